/*
 * Produces GroupListViewModel objects. The constructor and the static create only store an
 * AnalyticsTracker provider and a GroupRepository provider; get() reads both at call time and
 * forwards them through newInstance to the view model's constructor in that order.
 */
package net.pt106.audiomemo.android.feature.ui.group.list;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.data.GroupRepository;

@SuppressWarnings("all")
public final class GroupListFactory implements Factory<GroupListViewModel> {
  private final Provider<AnalyticsTracker> ownerProvider;

  private final Provider<GroupRepository> stateProvider;

  public GroupListFactory(Provider<AnalyticsTracker> ownerProvider, Provider<GroupRepository> stateProvider) {
    this.ownerProvider = ownerProvider;
    this.stateProvider = stateProvider;
  }

  public static GroupListFactory create(Provider<AnalyticsTracker> ownerProvider,
      Provider<GroupRepository> stateProvider) {
    return new GroupListFactory(ownerProvider, stateProvider);
  }

  public static GroupListViewModel newInstance(AnalyticsTracker owner, GroupRepository state) {
    return new GroupListViewModel(owner, state);
  }

  @Override
  public GroupListViewModel get() {
    // A fresh GroupListViewModel results from every call; the providers are consulted again each
    // time rather than cached.
    return newInstance(ownerProvider.get(), stateProvider.get());
  }
}
