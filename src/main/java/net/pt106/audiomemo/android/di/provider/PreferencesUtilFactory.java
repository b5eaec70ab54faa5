/*
 * create() or the constructor keeps the DataModule and providers for a Context and an AppConfig.
 * get() pulls one of each and passes them to providePreferencesUtilChecked, which calls
 * DataModule.providePreferencesUtil and throws a NullPointerException with a fixed message if that
 * returns null.
 */
package net.pt106.audiomemo.android.di.provider;

import android.content.Context;

import net.pt106.audiomemo.android.database.config.AppConfig;
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil;

/**
 * Builds the PreferencesUtil through DataModule from a Context and an AppConfig.
 */
public final class PreferencesUtilFactory implements dagger.internal.Factory<PreferencesUtil> {
    private final DataModule module;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<AppConfig> configProvider;

    public PreferencesUtilFactory(DataModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppConfig> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    /**
     * Same as the constructor; neither provider is called until get().
     */
    public static PreferencesUtilFactory create(DataModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppConfig> configProvider) {
        return new PreferencesUtilFactory(module, contextProvider, configProvider);
    }

    /**
     * Static so the same step can run with both inputs already in hand, without a factory
     * instance.
     */
    public static PreferencesUtil providePreferencesUtilChecked(DataModule module, Context context, AppConfig config) {
        // Exceptions from providePreferencesUtil reach the caller unchanged, since nothing is
        // caught here. A module that returns null makes get() throw rather than hand out a null
        // PreferencesUtil.
        PreferencesUtil preferencesUtil = module.providePreferencesUtil(context, config);
        dagger.internal.Preconditions.checkNotNull(preferencesUtil, "Cannot return null from a non-@Nullable @Provides method");
        return preferencesUtil;
    }

    @Override
    public PreferencesUtil get() {
        // Java evaluates arguments left to right, so the Context is fetched before the AppConfig,
        // and both are fetched again on each call.
        return providePreferencesUtilChecked(module, contextProvider.get(), configProvider.get());
    }
}
