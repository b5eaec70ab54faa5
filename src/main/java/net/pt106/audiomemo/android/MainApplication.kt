/*
 * Starts the app: builds and injects the dependency graph, then creates a notification channel
 * through the injected helper.
 */
package net.pt106.audiomemo.android

import app.BaseApplication
import javax.inject.Inject
import net.pt106.audiomemo.android.component.AppInjector
import net.pt106.audiomemo.android.feature.notification.LocalNotificationHelper

class MainApplication : BaseApplication() {
    @Inject
    lateinit var localNotification: LocalNotificationHelper

    override fun onCreate() {
        super.onCreate()
        AppInjector.initialize(this)
        // This must come after initialize, because the lateinit helper is unset before injection
        // and reading it would throw.
        localNotification.createNotificationChannel(getString(R.string.notification_channel_id_1))
    }
}
