package net.pt106.audiomemo.android.feature.ui.memo.read;

import app.memo.repository.MemoRepository;
import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.data.GroupRepository;
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil;
import net.pt106.audiomemo.android.speech.voice.SpeechManager;

/**
 * Builds a MemoReadViewModel from five providers. Each get() call asks every provider again and
 * constructs a new view model, so nothing is cached at this level.
 */
public final class ReadViewModel_Factory implements f.a.c_2<MemoReadViewModel> {
  private final i.a.a<AnalyticsTracker> analyticsTrackerProvider;

  private final i.a.a<SpeechManager> readControlProvider;

  private final i.a.a<PreferencesUtil> preferencesUtilProvider;

  private final i.a.a<MemoRepository> appProvider;

  private final i.a.a<GroupRepository> audioPlayerProvider;

  public ReadViewModel_Factory(i.a.a<AnalyticsTracker> analyticsTrackerProvider,
      i.a.a<SpeechManager> readControlProvider,
      i.a.a<PreferencesUtil> preferencesUtilProvider, i.a.a<MemoRepository> appProvider,
      i.a.a<GroupRepository> audioPlayerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.readControlProvider = readControlProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.appProvider = appProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public MemoReadViewModel get() {
    // Arguments are passed in the same order as newInstance's parameters: tracker, speech manager,
    // preferences, memo repository, group repository.
    return newInstance(analyticsTrackerProvider.get(), readControlProvider.get(),
        preferencesUtilProvider.get(), appProvider.get(), audioPlayerProvider.get());
  }

  public static ReadViewModel_Factory create(i.a.a<AnalyticsTracker> analyticsTrackerProvider,
      i.a.a<SpeechManager> readControlProvider,
      i.a.a<PreferencesUtil> preferencesUtilProvider, i.a.a<MemoRepository> appProvider,
      i.a.a<GroupRepository> audioPlayerProvider) {
    return new ReadViewModel_Factory(analyticsTrackerProvider, readControlProvider,
        preferencesUtilProvider, appProvider, audioPlayerProvider);
  }

  /**
   * This static path takes ready-made dependencies and never touches the providers.
   */
  public static MemoReadViewModel newInstance(AnalyticsTracker analyticsTracker,
      SpeechManager readControl, PreferencesUtil preferencesUtil, MemoRepository app,
      GroupRepository audioPlayer) {
    return new MemoReadViewModel(analyticsTracker, readControl, preferencesUtil, app, audioPlayer);
  }
}
