/*
 * Hands a local notification helper to a MainApplication by writing its localNotification field
 * directly, with no null check.
 */
package net.pt106.audiomemo.android;

import net.pt106.audiomemo.android.feature.notification.LocalNotificationHelper;

public final class NotificationInjector {
    public static void injectLocalNotification(MainApplication mainApplication, LocalNotificationHelper localNotification) {
        mainApplication.localNotification = localNotification;
    }
}
