package net.pt106.audiomemo.android.feature.ui.memo.edit;

import f.a.c_2;
import i.a.a;
import net.pt106.audiomemo.android.data.AnalyticsTracker;
import app.memo.repository.MemoRepository;

/**
 * Creates a MemoEditViewModel from an AnalyticsTracker and a MemoRepository only.
 */
@SuppressWarnings("all")
public final class MemoEditFactory implements c_2<MemoEditViewModel> {
  private final a<AnalyticsTracker> ownerProvider;

  private final a<MemoRepository> databaseProvider;

  public MemoEditFactory(a<AnalyticsTracker> ownerProvider, a<MemoRepository> databaseProvider) {
    this.ownerProvider = ownerProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MemoEditFactory create(a<AnalyticsTracker> ownerProvider,
      a<MemoRepository> databaseProvider) {
    return new MemoEditFactory(ownerProvider, databaseProvider);
  }

  public static MemoEditViewModel newInstance(AnalyticsTracker owner, MemoRepository database) {
    return new MemoEditViewModel(owner, database);
  }

  @Override
  public MemoEditViewModel get() {
    // Both sources are read on every call, and a new view model is returned each time.
    return newInstance(ownerProvider.get(), databaseProvider.get());
  }
}
