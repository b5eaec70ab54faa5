package net.pt106.audiomemo.android.component;

import android.content.Context;

import net.pt106.audiomemo.android.feature.notification.LocalNotificationHelper;

/**
 * Provides a LocalNotificationHelper via provideLocalNotification, though the class and method
 * names say NotificationManager.
 */
public final class NotificationManagerFactory implements dagger.internal.Factory<LocalNotificationHelper> {
    private final AppModule module;

    private final javax.inject.Provider<Context> contextProvider;

    public NotificationManagerFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Depends on a Context provider rather than the application, so the context is fetched on each
     * get.
     */
    @Override
    public LocalNotificationHelper get() {
        return provideNotificationManager(module, contextProvider.get());
    }

    public static NotificationManagerFactory create(AppModule module,
                                                    javax.inject.Provider<Context> contextProvider) {
        return new NotificationManagerFactory(module, contextProvider);
    }

    public static LocalNotificationHelper provideNotificationManager(AppModule instance, Context context) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideLocalNotification(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
