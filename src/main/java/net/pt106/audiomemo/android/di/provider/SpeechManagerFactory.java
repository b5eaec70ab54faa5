/*
 * create() or the constructor keeps the DataModule and providers for an AnalyticsTracker and a
 * PreferencesUtil. get() pulls one of each and hands them to provideSpeechManagerChecked, which
 * calls provideSpeechManager and rejects a null result with a NullPointerException carrying a
 * fixed message.
 */
package net.pt106.audiomemo.android.di.provider;

import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil;
import net.pt106.audiomemo.android.speech.voice.SpeechManager;

/**
 * Builds the SpeechManager through DataModule's provideSpeechManager from an AnalyticsTracker and
 * a PreferencesUtil.
 */
public final class SpeechManagerFactory implements dagger.internal.Factory<SpeechManager> {
    private final DataModule module;
    private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * This holds a Provider rather than an instance, so the PreferencesUtil is resolved only when
     * get() runs.
     */
    private final javax.inject.Provider<PreferencesUtil> preferencesUtilProvider;

    public SpeechManagerFactory(DataModule module, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<PreferencesUtil> preferencesUtilProvider) {
        this.module = module;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.preferencesUtilProvider = preferencesUtilProvider;
    }

    /**
     * Equivalent to the constructor; no provider is called until get().
     */
    public static SpeechManagerFactory create(DataModule module, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<PreferencesUtil> preferencesUtilProvider) {
        return new SpeechManagerFactory(module, analyticsTrackerProvider, preferencesUtilProvider);
    }

    /**
     * Static so the same step can run with both inputs already in hand, without a factory
     * instance.
     */
    public static SpeechManager provideSpeechManagerChecked(DataModule module, AnalyticsTracker analyticsTracker, PreferencesUtil preferencesUtil) {
        // Exceptions from provideSpeechManager reach the caller unchanged, and only a null result
        // is checked. A module that returns null makes get() throw instead of handing out null.
        SpeechManager speechManager = module.provideSpeechManager(analyticsTracker, preferencesUtil);
        dagger.internal.Preconditions.checkNotNull(speechManager, "Cannot return null from a non-@Nullable @Provides method");
        return speechManager;
    }

    @Override
    public SpeechManager get() {
        // The AnalyticsTracker is fetched before the PreferencesUtil; both are fetched again on
        // each call, and nothing is cached here.
        return provideSpeechManagerChecked(module, analyticsTrackerProvider.get(), preferencesUtilProvider.get());
    }
}
