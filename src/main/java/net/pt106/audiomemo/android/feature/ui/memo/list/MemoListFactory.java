package net.pt106.audiomemo.android.feature.ui.memo.list;

import android.content.Context;
import f.a.c_2;
import i.a.a;
import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.data.GroupRepository;
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil;
import net.pt106.audiomemo.android.speech.voice.SpeechManager;
import app.memo.repository.MemoRepository;

/**
 * Builds MemoListViewModel from six dependencies, including a Context but no
 * LocalNotificationHelper.
 */
@SuppressWarnings("all")
public final class MemoListFactory implements c_2<MemoListViewModel> {
  private final a<AnalyticsTracker> ownerProvider;

  private final a<Context> contextProvider;

  private final a<SpeechManager> speechControllerProvider;

  private final a<PreferencesUtil> memoRepositoryProvider;

  private final a<MemoRepository> databaseProvider;

  private final a<GroupRepository> stateProvider;

  public MemoListFactory(a<AnalyticsTracker> ownerProvider, a<Context> contextProvider,
      a<SpeechManager> speechControllerProvider, a<PreferencesUtil> memoRepositoryProvider,
      a<MemoRepository> databaseProvider, a<GroupRepository> stateProvider) {
    this.ownerProvider = ownerProvider;
    this.contextProvider = contextProvider;
    this.speechControllerProvider = speechControllerProvider;
    this.memoRepositoryProvider = memoRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.stateProvider = stateProvider;
  }

  public static MemoListFactory create(a<AnalyticsTracker> ownerProvider,
      a<Context> contextProvider, a<SpeechManager> speechControllerProvider,
      a<PreferencesUtil> memoRepositoryProvider, a<MemoRepository> databaseProvider,
      a<GroupRepository> stateProvider) {
    return new MemoListFactory(ownerProvider, contextProvider, speechControllerProvider, memoRepositoryProvider, databaseProvider, stateProvider);
  }

  /**
   * PreferencesUtil precedes MemoRepository here, the reverse of MemoListHolderFactory; keep each
   * matched to its own constructor.
   */
  public static MemoListViewModel newInstance(AnalyticsTracker owner, Context context,
      SpeechManager speechController, PreferencesUtil memoRepository, MemoRepository database,
      GroupRepository state) {
    return new MemoListViewModel(owner, context, speechController, memoRepository, database, state);
  }

  @Override
  public MemoListViewModel get() {
    // All sources are read on every call, so each call yields a new MemoListViewModel.
    return newInstance(ownerProvider.get(), contextProvider.get(), speechControllerProvider.get(), memoRepositoryProvider.get(), databaseProvider.get(), stateProvider.get());
  }
}
