package net.pt106.audiomemo.android.feature.ui.memo.list;

import android.content.Context;
import f.a.c_2;
import i.a.a;
import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil;
import net.pt106.audiomemo.android.speech.voice.SpeechManager;
import app.memo.repository.MemoRepository;

/**
 * Builds QuickMemoViewModel, which, unlike MemoListViewModel, takes no GroupRepository.
 */
@SuppressWarnings("all")
public final class MemoListHolderFactory implements c_2<QuickMemoViewModel> {
  private final a<AnalyticsTracker> ownerProvider;

  private final a<Context> contextProvider;

  private final a<SpeechManager> speechControllerProvider;

  private final a<MemoRepository> databaseProvider;

  private final a<PreferencesUtil> memoRepositoryProvider;

  public MemoListHolderFactory(a<AnalyticsTracker> ownerProvider, a<Context> contextProvider,
      a<SpeechManager> speechControllerProvider, a<MemoRepository> databaseProvider,
      a<PreferencesUtil> memoRepositoryProvider) {
    this.ownerProvider = ownerProvider;
    this.contextProvider = contextProvider;
    this.speechControllerProvider = speechControllerProvider;
    this.databaseProvider = databaseProvider;
    this.memoRepositoryProvider = memoRepositoryProvider;
  }

  public static MemoListHolderFactory create(a<AnalyticsTracker> ownerProvider,
      a<Context> contextProvider, a<SpeechManager> speechControllerProvider,
      a<MemoRepository> databaseProvider, a<PreferencesUtil> memoRepositoryProvider) {
    return new MemoListHolderFactory(ownerProvider, contextProvider, speechControllerProvider, databaseProvider, memoRepositoryProvider);
  }

  /**
   * MemoRepository precedes PreferencesUtil here, the reverse of MemoListFactory's order.
   */
  public static QuickMemoViewModel newInstance(AnalyticsTracker owner, Context context,
      SpeechManager speechController, MemoRepository database, PreferencesUtil memoRepository) {
    return new QuickMemoViewModel(owner, context, speechController, database, memoRepository);
  }

  @Override
  public QuickMemoViewModel get() {
    // The five sources are read on every call, producing a new QuickMemoViewModel each time.
    return newInstance(ownerProvider.get(), contextProvider.get(), speechControllerProvider.get(), databaseProvider.get(), memoRepositoryProvider.get());
  }
}
