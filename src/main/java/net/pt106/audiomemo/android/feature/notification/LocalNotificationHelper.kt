/*
 * Schedules and cancels local notifications on top of BaseLocalNotification, supplying an Intent
 * aimed at NotificationReceiver through createIntent. Callers can check, or require, that
 * notifications are enabled. They can then set a delayed reminder keyed by a memo's Long code, or
 * an immediate one under the negated code. Both setters drop invalid input with only a debug log.
 */
package net.pt106.audiomemo.android.feature.notification

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.notification.BaseLocalNotification
import net.pt106.android.commonmodule.util.CommonUtils
import net.pt106.android.commonmodule.util.InfoException
import net.pt106.audiomemo.android.R

class LocalNotificationHelper(private val context : Context) : BaseLocalNotification(context) {

    override fun createIntent(context: Context): Intent {
        return Intent(context, NotificationReceiver::class.java)
    }

    /**
     * Narrows the Long code with toInt, so codes beyond Int range wrap; for example, 4294967297
     * becomes 1.
     */
    fun cancelNotification(requestCode: Long) {
        super.cancelNotification(requestCode.toInt())
    }

    fun areNotificationsEnabled() : Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Either returns true or throws an InfoException whose first argument is empty and whose
     * second is the notification settings message.
     */
    @Throws(InfoException::class)
    fun ensureNotificationsEnabled(): Boolean {
        if (!areNotificationsEnabled()) {
            // What you need to do when Notifications are not enabled
            throw InfoException(
                "",
                context.getString(R.string.error_message_to_setting_notification)
            )
        }
        return true
    }

    fun setIntervalNotification(requestCode: Long, second: Int, title: String, detail: String) {

        // A zero code is rejected, while a delay of zero seconds still passes the next check.
        if (requestCode == 0L) {
            CommonUtils.d("LocalNotification setIntervalNotification requestCode == 0L")
            return
        }
        if (second < 0) {
            CommonUtils.d("LocalNotification setIntervalNotification second < 0")
            return
        }

        if (title.isEmpty() && detail.isEmpty()) {
            CommonUtils.d("LocalNotification setIntervalNotification title.isNullOrEmpty() && detail.isNullOrEmpty()")
            return
        }

        // Clears any notification already set under this code before scheduling the new one.
        cancelNotification(requestCode)

        scheduleNotification(second, requestCode.toInt(), title, detail)
    }


    fun setNowNotification(requestCode: Long, title: String, detail: String) {

        if (requestCode == 0L) {
            CommonUtils.d("LocalNotification setNowNotification requestCode == 0L")
            return
        }

        if (title.isEmpty() && detail.isEmpty()) {
            CommonUtils.d("LocalNotification setNowNotification title.isNullOrEmpty() && detail.isNullOrEmpty()")
            return
        }

        // Fires after one second under the negated code: an alarm set with the memo's own code
        // would replace the memo's scheduled reminder.
        scheduleNotification(1, -requestCode.toInt(), title, detail)
    }
}
