/*
 * Turns a broadcast into a posted notification: onReceive reads the request code, title and detail
 * extras, looks up the app icon, builds the notification with NotificationCompat and posts it
 * under the request code. Subclasses supply only the Intent that a tap opens, through
 * createContentIntent, which is called once per received broadcast. On O and later the
 * notification goes to a channel named by a string resource and uses a fixed drawable as its small
 * icon. Earlier versions use the app icon as the small icon and set a high priority instead.
 */
package app.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import app.R

/**
 * Posts the notification scheduled by BaseLocalNotification from its request code, title and
 * detail extras.
 */
abstract class BaseNotificationReceiver : BroadcastReceiver() {

    /**
     * Called once while handling each broadcast, with the receiver's context. The returned Intent
     * is wrapped by PendingIntent.getActivity, so it must start an Activity.
     */
    abstract fun createContentIntent(context: Context): Intent

    override fun onReceive(context: Context, intent: Intent): Unit {

        // Request code doubles as the notification id, so a repeat replaces the shown
        // notification.
        val requestCode = intent.getIntExtra(BaseLocalNotification.EXTRA_REQUEST_CODE, BaseLocalNotification.defaultRequestCode)
        // Null when the extra is absent.
        val title = intent.getStringExtra(BaseLocalNotification.EXTRA_TITLE)
        val detail = intent.getStringExtra(BaseLocalNotification.EXTRA_DETAIL)

        // Needed only for the app icon; if lookup fails, nothing is posted.
        val appInfo = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return
        }
        // The app icon id serves as the large icon in both branches and as the small icon before
        // O.
        val iconId = appInfo.icon
        // May be null when the icon resource is not a bitmap.
        val largeIcon = BitmapFactory.decodeResource(context.resources, iconId)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must name a channel already created, or O+ shows nothing.
            val channelId = context.getString(R.string.notification_channel_id_1)
            val builder = NotificationCompat.Builder(context, channelId)
            // Title and detail are passed on as read, so an absent extra gives a notification
            // without that text.
            builder.setContentTitle(title)
            builder.setContentText(detail)
            builder.setSmallIcon(R.drawable.ic_update_black_48dp)
            builder.setLargeIcon(largeIcon)
            builder.setWhen(System.currentTimeMillis())
            // Auto-cancel removes the notification once the user taps it.
            builder.setAutoCancel(true)
            builder.setContentIntent(PendingIntent.getActivity(context, 0, createContentIntent(context), PendingIntent.FLAG_UPDATE_CURRENT))
            notificationManager.notify(requestCode, builder.build())
        } else {
            // FLAG_UPDATE_CURRENT keeps one PendingIntent for request 0, so earlier notifications
            // still open the app when tapped.
            val pendingIntent = PendingIntent.getActivity(context, 0, createContentIntent(context), PendingIntent.FLAG_UPDATE_CURRENT)
            // This builder takes no channel, which these versions do not need.
            val builder = NotificationCompat.Builder(context)
            builder.setContentIntent(pendingIntent) //通知をタップしたときに起動するActivityを設定
            builder.setSmallIcon(iconId)
            builder.setLargeIcon(largeIcon)
            builder.setContentTitle(title)
            builder.setContentText(detail)
            builder.setWhen(System.currentTimeMillis())
            // Ranks pre-O notifications; on O+ channel importance governs instead.
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setAutoCancel(true)
            notificationManager.notify(requestCode, builder.build())
        }

    }

}
