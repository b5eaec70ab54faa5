/*
 * create() or the constructor stores the module and the analytics provider, and only get() pulls
 * from that provider. Both paths end in provideAnalyticsHelperChecked, which calls
 * DataModule.provideAnalyticsHelper and throws a NullPointerException with a fixed message when it
 * returns null.
 */
package net.pt106.audiomemo.android.di.provider;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper;

/**
 * Builds the AnalyticsHelper through DataModule from a FirebaseAnalytics instance.
 */
public final class AnalyticsHelperFactory implements dagger.internal.Factory<AnalyticsHelper> {
    private final DataModule module;
    private final javax.inject.Provider<FirebaseAnalytics> analyticsProvider;

    public AnalyticsHelperFactory(DataModule module, javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Equivalent to the constructor; no provider is called until get().
     */
    public static AnalyticsHelperFactory create(DataModule module, javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
        return new AnalyticsHelperFactory(module, analyticsProvider);
    }

    /**
     * Static so the same step can run with an analytics instance already in hand, without a
     * factory.
     */
    public static AnalyticsHelper provideAnalyticsHelperChecked(DataModule module, FirebaseAnalytics analytics) {
        // Exceptions thrown by provideAnalyticsHelper pass straight to the caller, since nothing
        // here catches them.
        AnalyticsHelper analyticsHelper = module.provideAnalyticsHelper(analytics);
        dagger.internal.Preconditions.checkNotNull(
                analyticsHelper,
                "Cannot return null from a non-@Nullable @Provides method");
        return analyticsHelper;
    }

    @Override
    public AnalyticsHelper get() {
        // Each call fetches the analytics instance and asks the module again; nothing is cached
        // here.
        return provideAnalyticsHelperChecked(module, analyticsProvider.get());
    }
}
