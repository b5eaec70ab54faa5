package net.pt106.audiomemo.android.feature.ui.memo.detail;

import android.content.Context;
import f.a.c_2;
import i.a.a;
import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.data.GroupRepository;
import net.pt106.audiomemo.android.feature.notification.LocalNotificationHelper;
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil;
import net.pt106.audiomemo.android.speech.voice.SpeechManager;
import app.memo.repository.MemoRepository;

/**
 * Seven-dependency factory; the only one here whose view model takes both a Context and a
 * LocalNotificationHelper.
 */
@SuppressWarnings("all")
public final class MemoDetailFactory implements c_2<MemoDetailViewModel> {
  private final a<AnalyticsTracker> ownerProvider;

  private final a<Context> contextProvider;

  private final a<LocalNotificationHelper> notificationProvider;

  private final a<SpeechManager> speechControllerProvider;

  private final a<MemoRepository> databaseProvider;

  private final a<GroupRepository> stateProvider;

  /**
   * Supplies the PreferencesUtil, passed last to MemoDetailViewModel.
   */
  private final a<PreferencesUtil> memoRepositoryProvider;

  public MemoDetailFactory(a<AnalyticsTracker> ownerProvider, a<Context> contextProvider,
      a<LocalNotificationHelper> notificationProvider,
      a<SpeechManager> speechControllerProvider, a<MemoRepository> databaseProvider,
      a<GroupRepository> stateProvider, a<PreferencesUtil> memoRepositoryProvider) {
    this.ownerProvider = ownerProvider;
    this.contextProvider = contextProvider;
    this.notificationProvider = notificationProvider;
    this.speechControllerProvider = speechControllerProvider;
    this.databaseProvider = databaseProvider;
    this.stateProvider = stateProvider;
    this.memoRepositoryProvider = memoRepositoryProvider;
  }

  public static MemoDetailFactory create(a<AnalyticsTracker> ownerProvider,
      a<Context> contextProvider, a<LocalNotificationHelper> notificationProvider,
      a<SpeechManager> speechControllerProvider, a<MemoRepository> databaseProvider,
      a<GroupRepository> stateProvider, a<PreferencesUtil> memoRepositoryProvider) {
    return new MemoDetailFactory(ownerProvider, contextProvider, notificationProvider, speechControllerProvider, databaseProvider, stateProvider, memoRepositoryProvider);
  }

  /**
   * PreferencesUtil comes last here but second in MainUiFactory; each order follows its own view
   * model constructor, not a shared convention.
   */
  public static MemoDetailViewModel newInstance(AnalyticsTracker owner, Context context,
      LocalNotificationHelper notification, SpeechManager speechController,
      MemoRepository database, GroupRepository state, PreferencesUtil memoRepository) {
    return new MemoDetailViewModel(owner, context, notification, speechController, database, state, memoRepository);
  }

  @Override
  public MemoDetailViewModel get() {
    // All seven sources are read in parameter order on every call, producing a new
    // MemoDetailViewModel each time.
    return newInstance(ownerProvider.get(), contextProvider.get(), notificationProvider.get(), speechControllerProvider.get(), databaseProvider.get(), stateProvider.get(), memoRepositoryProvider.get());
  }
}
