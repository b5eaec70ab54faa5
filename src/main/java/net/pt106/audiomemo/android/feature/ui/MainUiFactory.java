package net.pt106.audiomemo.android.feature.ui;

import f.a.c_2;
import i.a.a;
import net.pt106.android.commonmodule.util.CommonUtil;
import net.pt106.audiomemo.android.data.GroupRepository;
import net.pt106.audiomemo.android.feature.notification.LocalNotificationHelper;
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil;
import net.pt106.audiomemo.android.speech.voice.SpeechManager;
import app.memo.repository.MemoRepository;

/**
 * Builds a MainViewModel from six dependencies, reading each one again from its source on every
 * get() call.
 */
@SuppressWarnings("all")
public final class MainUiFactory implements c_2<MainViewModel> {
  private final a<LocalNotificationHelper> notificationProvider;

  /**
   * Despite its name, this field supplies the PreferencesUtil, which becomes the second
   * constructor argument.
   */
  private final a<PreferencesUtil> memoRepositoryProvider;

  private final a<SpeechManager> speechControllerProvider;

  private final a<CommonUtil> commonUtilProvider;

  private final a<MemoRepository> databaseProvider;

  private final a<GroupRepository> stateProvider;

  public MainUiFactory(a<LocalNotificationHelper> notificationProvider,
      a<PreferencesUtil> memoRepositoryProvider, a<SpeechManager> speechControllerProvider,
      a<CommonUtil> commonUtilProvider, a<MemoRepository> databaseProvider,
      a<GroupRepository> stateProvider) {
    this.notificationProvider = notificationProvider;
    this.memoRepositoryProvider = memoRepositoryProvider;
    this.speechControllerProvider = speechControllerProvider;
    this.commonUtilProvider = commonUtilProvider;
    this.databaseProvider = databaseProvider;
    this.stateProvider = stateProvider;
  }

  public static MainUiFactory create(a<LocalNotificationHelper> notificationProvider,
      a<PreferencesUtil> memoRepositoryProvider, a<SpeechManager> speechControllerProvider,
      a<CommonUtil> commonUtilProvider, a<MemoRepository> databaseProvider,
      a<GroupRepository> stateProvider) {
    return new MainUiFactory(notificationProvider, memoRepositoryProvider, speechControllerProvider, commonUtilProvider, databaseProvider, stateProvider);
  }

  /**
   * Every parameter has a distinct type, so an order that disagrees with the MainViewModel
   * constructor fails to compile rather than silently swapping values.
   */
  public static MainViewModel newInstance(LocalNotificationHelper notification,
      PreferencesUtil memoRepository, SpeechManager speechController, CommonUtil commonUtil,
      MemoRepository database, GroupRepository state) {
    return new MainViewModel(notification, memoRepository, speechController, commonUtil, database, state);
  }

  @Override
  public MainViewModel get() {
    // Every call constructs a new MainViewModel; the sources are read in parameter order.
    return newInstance(notificationProvider.get(), memoRepositoryProvider.get(), speechControllerProvider.get(), commonUtilProvider.get(), databaseProvider.get(), stateProvider.get());
  }
}
