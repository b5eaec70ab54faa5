package net.pt106.audiomemo.android.di.provider;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper;

/**
 * Builds the AnalyticsHelper through DataModule from a FirebaseAnalytics instance.
 */
public final class AnalyticsTrackerFactory implements f.a.c_2<AnalyticsHelper> {
    private final DataModule module;
    private final i.a.a<FirebaseAnalytics> analyticsProvider;

    public AnalyticsTrackerFactory(DataModule module, i.a.a<FirebaseAnalytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static AnalyticsTrackerFactory create(DataModule module, i.a.a<FirebaseAnalytics> analyticsProvider) {
        return new AnalyticsTrackerFactory(module, analyticsProvider);
    }

    /**
     * Static so the same step can run with an analytics instance already in hand, without a
     * factory.
     */
    public static AnalyticsHelper provideAnalyticsHelperChecked(DataModule module, FirebaseAnalytics analytics) {
        AnalyticsHelper analyticsHelper = module.provideAnalyticsHelper(analytics);
        f.a.f_2.c(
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
