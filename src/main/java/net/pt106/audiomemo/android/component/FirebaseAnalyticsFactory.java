/*
 * Dagger factory for FirebaseAnalytics that stores an AppModule and a MainApplication provider,
 * and builds nothing until get is called. get then fetches the application and calls the static
 * provideFirebaseAnalytics, which delegates to the module.
 */
package net.pt106.audiomemo.android.component;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.pt106.audiomemo.android.MainApplication;

public final class FirebaseAnalyticsFactory implements dagger.internal.Factory<FirebaseAnalytics> {
    private final AppModule module;

    private final javax.inject.Provider<MainApplication> applicationProvider;

    public FirebaseAnalyticsFactory(AppModule module, javax.inject.Provider<MainApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics(module, applicationProvider.get());
    }

    public static FirebaseAnalyticsFactory create(AppModule module,
                                                  javax.inject.Provider<MainApplication> applicationProvider) {
        return new FirebaseAnalyticsFactory(module, applicationProvider);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(AppModule instance, MainApplication application) {
        // Dagger's checkNotNull throws NullPointerException with this message if the module
        // returns null, so callers of get never receive null.
        return dagger.internal.Preconditions.checkNotNull(instance.provideFirebaseAnalytics(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
