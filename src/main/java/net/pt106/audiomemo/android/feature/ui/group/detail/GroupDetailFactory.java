package net.pt106.audiomemo.android.feature.ui.group.detail;

import f.a.c_2;
import i.a.a;
import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.data.GroupRepository;

/**
 * Creates a GroupDetailViewModel from an AnalyticsTracker and a GroupRepository.
 */
@SuppressWarnings("all")
public final class GroupDetailFactory implements c_2<GroupDetailViewModel> {
  private final a<AnalyticsTracker> ownerProvider;

  private final a<GroupRepository> stateProvider;

  public GroupDetailFactory(a<AnalyticsTracker> ownerProvider, a<GroupRepository> stateProvider) {
    this.ownerProvider = ownerProvider;
    this.stateProvider = stateProvider;
  }

  public static GroupDetailFactory create(a<AnalyticsTracker> ownerProvider,
      a<GroupRepository> stateProvider) {
    return new GroupDetailFactory(ownerProvider, stateProvider);
  }

  public static GroupDetailViewModel newInstance(AnalyticsTracker owner, GroupRepository state) {
    return new GroupDetailViewModel(owner, state);
  }

  @Override
  public GroupDetailViewModel get() {
    // Both sources are read on every call, and a new view model is returned each time.
    return newInstance(ownerProvider.get(), stateProvider.get());
  }
}
