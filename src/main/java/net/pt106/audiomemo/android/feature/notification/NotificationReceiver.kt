/*
 * Extends BaseNotificationReceiver and answers its createContentIntent request with an Intent that
 * targets MainActivity, built from the Context passed in.
 */
package net.pt106.audiomemo.android.feature.notification

import android.content.Context
import android.content.Intent
import app.notification.BaseNotificationReceiver
import net.pt106.audiomemo.android.feature.ui.MainActivity

class NotificationReceiver : BaseNotificationReceiver() {
    override fun createContentIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
    }
}
