package net.pt106.audiomemo.android.component;

import android.content.Context;

import net.pt106.audiomemo.android.feature.notification.LocalNotificationHelper;

/**
 * Provides a LocalNotificationHelper via provideLocalNotification, though the class and method
 * names say NotificationManager.
 */
public final class NotificationManagerFactory implements f.a.c_2<LocalNotificationHelper> {
    private final AppModule module;

    private final i.a.a<Context> contextProvider;

    public NotificationManagerFactory(AppModule module, i.a.a<Context> contextProvider) {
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
                                                    i.a.a<Context> contextProvider) {
        return new NotificationManagerFactory(module, contextProvider);
    }

    public static LocalNotificationHelper provideNotificationManager(AppModule instance, Context context) {
        return f.a.f_2.c(instance.provideLocalNotification(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
