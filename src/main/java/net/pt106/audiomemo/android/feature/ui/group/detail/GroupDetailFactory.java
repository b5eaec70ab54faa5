/*
 * Produces GroupDetailViewModel instances from an AnalyticsTracker provider and a GroupRepository
 * provider. get() fetches one value from each provider and passes them, tracker first, to
 * newInstance, which calls the constructor; create mirrors the constructor.
 */
package net.pt106.audiomemo.android.feature.ui.group.detail;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.data.GroupRepository;

@SuppressWarnings("all")
public final class GroupDetailFactory implements Factory<GroupDetailViewModel> {
  private final Provider<AnalyticsTracker> ownerProvider;

  private final Provider<GroupRepository> stateProvider;

  public GroupDetailFactory(Provider<AnalyticsTracker> ownerProvider, Provider<GroupRepository> stateProvider) {
    this.ownerProvider = ownerProvider;
    this.stateProvider = stateProvider;
  }

  public static GroupDetailFactory create(Provider<AnalyticsTracker> ownerProvider,
      Provider<GroupRepository> stateProvider) {
    return new GroupDetailFactory(ownerProvider, stateProvider);
  }

  public static GroupDetailViewModel newInstance(AnalyticsTracker owner, GroupRepository state) {
    return new GroupDetailViewModel(owner, state);
  }

  @Override
  public GroupDetailViewModel get() {
    // Each call constructs a new view model, so a caller wanting one shared instance has to keep
    // the result itself.
    return newInstance(ownerProvider.get(), stateProvider.get());
  }
}
