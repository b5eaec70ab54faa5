/*
 * Builds MemoReadViewModel instances for Dagger's Factory interface. The constructor stores five
 * javax.inject.Provider objects. Each get() asks every provider for a value and passes all five,
 * in a fixed order, to newInstance, which calls the MemoReadViewModel constructor. create() is a
 * static wrapper around the constructor. newInstance can also be called directly with dependencies
 * that are already built.
 */
package net.pt106.audiomemo.android.feature.ui.memo.read;

import app.memo.repository.MemoRepository;
import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.data.GroupRepository;
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil;
import net.pt106.audiomemo.android.speech.voice.SpeechManager;

public final class ReadViewModel_Factory implements dagger.internal.Factory<MemoReadViewModel> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final javax.inject.Provider<SpeechManager> readControlProvider;

  private final javax.inject.Provider<PreferencesUtil> preferencesUtilProvider;

  /**
   * appProvider supplies the MemoRepository and audioPlayerProvider supplies the GroupRepository,
   * so go by each field's type parameter when wiring them.
   */
  private final javax.inject.Provider<MemoRepository> appProvider;

  private final javax.inject.Provider<GroupRepository> audioPlayerProvider;

  public ReadViewModel_Factory(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<SpeechManager> readControlProvider,
      javax.inject.Provider<PreferencesUtil> preferencesUtilProvider, javax.inject.Provider<MemoRepository> appProvider,
      javax.inject.Provider<GroupRepository> audioPlayerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.readControlProvider = readControlProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.appProvider = appProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public MemoReadViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), readControlProvider.get(),
        preferencesUtilProvider.get(), appProvider.get(), audioPlayerProvider.get());
  }

  public static ReadViewModel_Factory create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<SpeechManager> readControlProvider,
      javax.inject.Provider<PreferencesUtil> preferencesUtilProvider, javax.inject.Provider<MemoRepository> appProvider,
      javax.inject.Provider<GroupRepository> audioPlayerProvider) {
    return new ReadViewModel_Factory(analyticsTrackerProvider, readControlProvider,
        preferencesUtilProvider, appProvider, audioPlayerProvider);
  }

  /**
   * The argument order must follow the MemoReadViewModel constructor. All five types differ, so a
   * swapped argument fails to compile rather than miswiring silently.
   */
  public static MemoReadViewModel newInstance(AnalyticsTracker analyticsTracker,
      SpeechManager readControl, PreferencesUtil preferencesUtil, MemoRepository app,
      GroupRepository audioPlayer) {
    return new MemoReadViewModel(analyticsTracker, readControl, preferencesUtil, app, audioPlayer);
  }
}
