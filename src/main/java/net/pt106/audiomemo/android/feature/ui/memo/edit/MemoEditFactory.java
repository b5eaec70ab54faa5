/*
 * Creates MemoEditViewModel objects from an AnalyticsTracker and a MemoRepository, each obtained
 * from a Provider. The providers are stored by the constructor or create, and get() reads both
 * only when invoked, passing them through newInstance to the constructor.
 */
package net.pt106.audiomemo.android.feature.ui.memo.edit;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.pt106.audiomemo.android.data.AnalyticsTracker;
import app.memo.repository.MemoRepository;

@SuppressWarnings("all")
public final class MemoEditFactory implements Factory<MemoEditViewModel> {
  private final Provider<AnalyticsTracker> ownerProvider;

  private final Provider<MemoRepository> databaseProvider;

  public MemoEditFactory(Provider<AnalyticsTracker> ownerProvider, Provider<MemoRepository> databaseProvider) {
    this.ownerProvider = ownerProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MemoEditFactory create(Provider<AnalyticsTracker> ownerProvider,
      Provider<MemoRepository> databaseProvider) {
    return new MemoEditFactory(ownerProvider, databaseProvider);
  }

  public static MemoEditViewModel newInstance(AnalyticsTracker owner, MemoRepository database) {
    return new MemoEditViewModel(owner, database);
  }

  @Override
  public MemoEditViewModel get() {
    // Every call yields a new view model built from freshly requested provider values.
    return newInstance(ownerProvider.get(), databaseProvider.get());
  }
}
