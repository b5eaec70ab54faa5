/*
 * Builds an AnalyticsTracker on request: get() takes an AnalyticsHelper from its provider and
 * passes it, with the stored RepositoryModule, to the static checked method, which calls
 * provideAnalyticsRepository and rejects a null result.
 */
package net.pt106.audiomemo.android.di.provider;

import net.pt106.audiomemo.android.data.AnalyticsTracker;
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory<AnalyticsTracker> {
    private final RepositoryModule module;
    private final javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider;

    public AnalyticsTrackerFactory(RepositoryModule module, javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.module = module;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    public static AnalyticsTrackerFactory create(RepositoryModule module, javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new AnalyticsTrackerFactory(module, analyticsHelperProvider);
    }

    public static AnalyticsTracker provideAnalyticsRepositoryChecked(RepositoryModule module, AnalyticsHelper analyticsHelper) {
        AnalyticsTracker analyticsTracker = module.provideAnalyticsRepository(analyticsHelper);
        // A null from the module throws NullPointerException here, so the fault shows up at
        // injection rather than at first use.
        dagger.internal.Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable @Provides method");
        return analyticsTracker;
    }

    @Override
    public AnalyticsTracker get() {
        // Nothing is cached here; every call asks the provider and the module again.
        return provideAnalyticsRepositoryChecked(module, analyticsHelperProvider.get());
    }
}
