package net.pt106.audiomemo.android.di.provider;

import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil;
import net.pt106.audiomemo.android.speech.voice.SpeechManager;

/**
 * Builds the SpeechManager through DataModule's provideSettings from an AnalyticsTracker and a
 * PreferencesUtil.
 */
public final class SyncServiceFactory implements dagger.internal.Factory<SpeechManager> {
    private final DataModule module;
    private final javax.inject.Provider<AnalyticsTracker> networkServiceProvider;
    private final javax.inject.Provider<PreferencesUtil> localStorageProvider;

    public SyncServiceFactory(DataModule module, javax.inject.Provider<AnalyticsTracker> networkServiceProvider, javax.inject.Provider<PreferencesUtil> localStorageProvider) {
        this.module = module;
        this.networkServiceProvider = networkServiceProvider;
        this.localStorageProvider = localStorageProvider;
    }

    public static SyncServiceFactory create(DataModule module, javax.inject.Provider<AnalyticsTracker> networkServiceProvider, javax.inject.Provider<PreferencesUtil> localStorageProvider) {
        return new SyncServiceFactory(module, networkServiceProvider, localStorageProvider);
    }

    /**
     * Static so the same step can run with both inputs already in hand, without a factory
     * instance.
     */
    public static SpeechManager provideSettingsChecked(DataModule module, AnalyticsTracker analyticsTracker, PreferencesUtil preferencesUtil) {
        SpeechManager settings = module.provideSettings(analyticsTracker, preferencesUtil);
        dagger.internal.Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        return settings;
    }

    @Override
    public SpeechManager get() {
        // The AnalyticsTracker is fetched before the PreferencesUtil; both are fetched again on
        // each call, and nothing is cached here.
        return provideSettingsChecked(module, networkServiceProvider.get(), localStorageProvider.get());
    }
}
