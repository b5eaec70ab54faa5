/*
 * Dagger factory for LocalNotificationHelper: create() or the constructor stores the AppModule and
 * a Context provider, and get() hands a Context from that provider to
 * AppModule.provideLocalNotification. The static provideLocalNotification makes that module call
 * and rejects a null result with a NullPointerException carrying a fixed message.
 */
package net.pt106.audiomemo.android.component;

import android.content.Context;

import net.pt106.audiomemo.android.feature.notification.LocalNotificationHelper;

public final class LocalNotificationHelperFactory implements dagger.internal.Factory<LocalNotificationHelper> {
    private final AppModule module;

    private final javax.inject.Provider<Context> contextProvider;

    public LocalNotificationHelperFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Depends on a Context provider rather than the application, so the context is fetched on each
     * get.
     */
    @Override
    public LocalNotificationHelper get() {
        return provideLocalNotification(module, contextProvider.get());
    }

    public static LocalNotificationHelperFactory create(AppModule module,
                                                        javax.inject.Provider<Context> contextProvider) {
        return new LocalNotificationHelperFactory(module, contextProvider);
    }

    /**
     * Nothing is cached here, so whether callers share one helper depends on the module alone.
     */
    public static LocalNotificationHelper provideLocalNotification(AppModule instance, Context context) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideLocalNotification(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
