/*
 * Schedules and cancels one-shot local notification alarms through AlarmManager, with subclasses
 * supplying the broadcast Intent. scheduleNotification puts the request code, title and detail
 * into that Intent as extras and sets an RTC_WAKEUP alarm a given number of seconds from now.
 * cancelNotification builds a PendingIntent with the same request code so AlarmManager can match
 * and cancel it. scheduleDefaultNotification calls both for the default code, replacing any
 * earlier default alarm. createNotificationChannel registers the channel only on Android O and
 * later.
 */
package app.notification

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import app.R
import net.pt106.android.commonmodule.util.d
import java.util.Calendar

abstract class BaseLocalNotification(private val context: Context) {

    companion object {
        /**
         * Request code for the default alarm; scheduling and cancelling must use the same code to
         * match it.
         */
        val defaultRequestCode: Int = 0
        val EXTRA_REQUEST_CODE = "REQUEST_CODE"
        val EXTRA_TITLE = "TITLE"
        val EXTRA_DETAIL = "DETAIL"
    }

    /**
     * Must return an equivalent Intent on every call, or cancelNotification will not match the
     * scheduled PendingIntent.
     */
    abstract fun createIntent(context: Context): Intent

    fun cancelNotification(requestCode: Int): Unit {
        val intent = createIntent(context)
        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
        d("BaseLocalNotification cancelNotification OK$requestCode")
    }

    fun createNotificationChannel(channelId: String): Unit {
        // NotificationChannel exists only from API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH)
            channel.description = context.getString(R.string.push_channel_name_description)
            channel.lightColor = Color.BLUE
            channel.enableVibration(false)
            channel.setShowBadge(true)
            val channels = ArrayList<NotificationChannel>()
            channels.add(channel)

            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannels(channels)
        }
    }

    fun scheduleDefaultNotification(): Unit {
        // Cancelling first means a repeat call moves the alarm rather than stacking another.
        cancelNotification(defaultRequestCode)

        val title = context.getString(R.string.select_social_tweet_title)
        val detail = context.getString(R.string.local_notification_alert_body)

        // 7 days × 24 h × 60 min × 60 s = 604800 seconds, one week ahead.
        val second = 7 * 24 * 60 * 60

        scheduleNotification(second, defaultRequestCode, title, detail)
    }

    fun scheduleNotification(second: Int, requestCode: Int, title: String, detail: String): Unit {

        val applicationContext = context.applicationContext

        val intent = createIntent(applicationContext)
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode)
        intent.putExtra(EXTRA_TITLE, title)
        intent.putExtra(EXTRA_DETAIL, detail)

        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // The alarm time is the current wall-clock time plus the given seconds. For example, 60
        // gives one minute from now.
        calendar.add(Calendar.SECOND, second)

        // FLAG_UPDATE_CURRENT swaps the extras into an existing PendingIntent with this request
        // code.
        val pendingIntent = PendingIntent.getBroadcast(applicationContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        (applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)

        d("BaseLocalNotification setNotification OK $requestCode : $title : $detail : ")
    }

}
