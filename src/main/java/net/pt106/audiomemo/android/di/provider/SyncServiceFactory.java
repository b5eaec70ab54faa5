package net.pt106.audiomemo.android.di.provider;

import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil;
import net.pt106.audiomemo.android.speech.voice.SpeechManager;

/**
 * Builds the SpeechManager through DataModule's provideSettings from an AnalyticsTracker and a
 * PreferencesUtil.
 */
public final class SyncServiceFactory implements f.a.c_2<SpeechManager> {
    private final DataModule module;
    private final i.a.a<AnalyticsTracker> networkServiceProvider;
    private final i.a.a<PreferencesUtil> localStorageProvider;

    public SyncServiceFactory(DataModule module, i.a.a<AnalyticsTracker> networkServiceProvider, i.a.a<PreferencesUtil> localStorageProvider) {
        this.module = module;
        this.networkServiceProvider = networkServiceProvider;
        this.localStorageProvider = localStorageProvider;
    }

    public static SyncServiceFactory create(DataModule module, i.a.a<AnalyticsTracker> networkServiceProvider, i.a.a<PreferencesUtil> localStorageProvider) {
        return new SyncServiceFactory(module, networkServiceProvider, localStorageProvider);
    }

    /**
     * Static so the same step can run with both inputs already in hand, without a factory
     * instance.
     */
    public static SpeechManager provideSettingsChecked(DataModule module, AnalyticsTracker analyticsTracker, PreferencesUtil preferencesUtil) {
        SpeechManager settings = module.provideSettings(analyticsTracker, preferencesUtil);
        f.a.f_2.c(settings, "Cannot return null from a non-@Nullable @Provides method");
        return settings;
    }

    @Override
    public SpeechManager get() {
        // The AnalyticsTracker is fetched before the PreferencesUtil; both are fetched again on
        // each call, and nothing is cached here.
        return provideSettingsChecked(module, networkServiceProvider.get(), localStorageProvider.get());
    }
}
