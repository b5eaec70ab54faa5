/*
 * Builds a MainViewModel from six dependencies, each supplied by its own Provider. The providers
 * are held from construction, but nothing is fetched from them until get() runs. get() then asks
 * every provider for a value and hands the six results to newInstance, which calls the view
 * model's constructor. Because get() fetches and constructs anew each time, every call returns a
 * separate MainViewModel.
 */
package net.pt106.audiomemo.android.feature.ui;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.pt106.android.commonmodule.util.CommonUtil;
import net.pt106.audiomemo.android.data.GroupRepository;
import net.pt106.audiomemo.android.feature.notification.LocalNotificationHelper;
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil;
import net.pt106.audiomemo.android.speech.voice.SpeechManager;
import app.memo.repository.MemoRepository;

@SuppressWarnings("all")
public final class MainUiFactory implements Factory<MainViewModel> {
  private final Provider<LocalNotificationHelper> localNotificationProvider;

  private final Provider<PreferencesUtil> preferencesUtilProvider;

  private final Provider<SpeechManager> speechEngineProvider;

  private final Provider<CommonUtil> commonUtilProvider;

  private final Provider<MemoRepository> memoRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  /**
   * Only stores the providers; no provider is called here, so a provider that cannot yet produce
   * its value does no harm until get().
   */
  public MainUiFactory(Provider<LocalNotificationHelper> localNotificationProvider,
      Provider<PreferencesUtil> preferencesUtilProvider, Provider<SpeechManager> speechEngineProvider,
      Provider<CommonUtil> commonUtilProvider, Provider<MemoRepository> memoRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    this.localNotificationProvider = localNotificationProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.speechEngineProvider = speechEngineProvider;
    this.commonUtilProvider = commonUtilProvider;
    this.memoRepositoryProvider = memoRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, returning a new factory around the same six providers.
   */
  public static MainUiFactory create(Provider<LocalNotificationHelper> localNotificationProvider,
      Provider<PreferencesUtil> preferencesUtilProvider, Provider<SpeechManager> speechEngineProvider,
      Provider<CommonUtil> commonUtilProvider, Provider<MemoRepository> memoRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    return new MainUiFactory(localNotificationProvider, preferencesUtilProvider, speechEngineProvider, commonUtilProvider, memoRepositoryProvider, groupRepositoryProvider);
  }

  /**
   * Builds directly from ready values, bypassing providers; arguments pass through in the same
   * order the MainViewModel constructor takes them.
   */
  public static MainViewModel newInstance(LocalNotificationHelper localNotification,
      PreferencesUtil preferencesUtil, SpeechManager speechEngine, CommonUtil commonUtil,
      MemoRepository memoRepository, GroupRepository groupRepository) {
    return new MainViewModel(localNotification, preferencesUtil, speechEngine, commonUtil, memoRepository, groupRepository);
  }

  @Override
  public MainViewModel get() {
    // Provider calls happen left to right in argument order, localNotificationProvider first and
    // groupRepositoryProvider last.
    return newInstance(localNotificationProvider.get(), preferencesUtilProvider.get(), speechEngineProvider.get(), commonUtilProvider.get(), memoRepositoryProvider.get(), groupRepositoryProvider.get());
  }
}
