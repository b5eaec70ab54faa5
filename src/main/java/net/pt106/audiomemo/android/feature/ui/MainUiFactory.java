package net.pt106.audiomemo.android.feature.ui;

import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class MainUiFactory implements Factory<MainViewModel> {
  private final Provider<LocalNotificationHelper> notificationProvider;

  /**
   * Despite its name, this field supplies the PreferencesUtil, which becomes the second
   * constructor argument.
   */
  private final Provider<PreferencesUtil> memoRepositoryProvider;

  private final Provider<SpeechManager> speechControllerProvider;

  private final Provider<CommonUtil> commonUtilProvider;

  private final Provider<MemoRepository> databaseProvider;

  private final Provider<GroupRepository> stateProvider;

  public MainUiFactory(Provider<LocalNotificationHelper> notificationProvider,
      Provider<PreferencesUtil> memoRepositoryProvider, Provider<SpeechManager> speechControllerProvider,
      Provider<CommonUtil> commonUtilProvider, Provider<MemoRepository> databaseProvider,
      Provider<GroupRepository> stateProvider) {
    this.notificationProvider = notificationProvider;
    this.memoRepositoryProvider = memoRepositoryProvider;
    this.speechControllerProvider = speechControllerProvider;
    this.commonUtilProvider = commonUtilProvider;
    this.databaseProvider = databaseProvider;
    this.stateProvider = stateProvider;
  }

  public static MainUiFactory create(Provider<LocalNotificationHelper> notificationProvider,
      Provider<PreferencesUtil> memoRepositoryProvider, Provider<SpeechManager> speechControllerProvider,
      Provider<CommonUtil> commonUtilProvider, Provider<MemoRepository> databaseProvider,
      Provider<GroupRepository> stateProvider) {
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
