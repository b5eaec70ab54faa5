package net.pt106.audiomemo.android.feature.ui.group.list;

import f.a.c_2;
import i.a.a;
import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.data.GroupRepository;

/**
 * Creates a GroupListViewModel from an AnalyticsTracker and a GroupRepository.
 */
@SuppressWarnings("all")
public final class GroupListFactory implements c_2<GroupListViewModel> {
  private final a<AnalyticsTracker> ownerProvider;

  private final a<GroupRepository> stateProvider;

  public GroupListFactory(a<AnalyticsTracker> ownerProvider, a<GroupRepository> stateProvider) {
    this.ownerProvider = ownerProvider;
    this.stateProvider = stateProvider;
  }

  public static GroupListFactory create(a<AnalyticsTracker> ownerProvider,
      a<GroupRepository> stateProvider) {
    return new GroupListFactory(ownerProvider, stateProvider);
  }

  public static GroupListViewModel newInstance(AnalyticsTracker owner, GroupRepository state) {
    return new GroupListViewModel(owner, state);
  }

  @Override
  public GroupListViewModel get() {
    // Both sources are read on every call, and a new view model is returned each time.
    return newInstance(ownerProvider.get(), stateProvider.get());
  }
}
