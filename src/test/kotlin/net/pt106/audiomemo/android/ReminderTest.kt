/*
 * Drives the app through Robolectric as a user would and checks what reaches the shadowed
 * AlarmManager and NotificationManager. It covers the channel and weekly reminder made at each
 * start, a memo's own reminder scheduled on save and dropped when switched off or deleted, and the
 * notify-now preview and the notification it posts. Helpers find alarms by their PendingIntent
 * request code and read the extras of the intent inside, so each check looks only at what the app
 * handed to the system. Every step goes through TestApp's waits, so assertions run after the main
 * looper and background work have settled.
 */
package net.pt106.audiomemo.android

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.widget.Switch
import androidx.lifecycle.ViewModelProvider
import com.wdullaer.materialdatetimepicker.R as MdtpR
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.Calendar
import net.pt106.audiomemo.android.feature.notification.NotificationReceiver
import net.pt106.audiomemo.android.feature.ui.MainActivity
import net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailFragment
import net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import org.robolectric.shadows.ShadowAlertDialog

/** Issue 8: the channel, the weekly reminder, memo reminders, notify now, delivery and tap. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app get() = TestApp.app
    private fun label(id: Int) = app.getString(id)
    /**
     * A getter, so every use looks up the shadow of the current application's service instead of
     * one captured when the test object was built.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * Gives null when no alarm has that request code, and also when two do, so a duplicated
     * schedule shows up as a missing alarm.
     */
    private fun alarmFor(code: Int): ScheduledAlarm? = alarms.scheduledAlarms.singleOrNull { shadowOf(it.operation).requestCode == code }
    /**
     * Reads an extra from the intent wrapped in the alarm's PendingIntent; the !! fails the test
     * at once if that intent has no extras.
     */
    private fun ScheduledAlarm.extra(key: String) = shadowOf(operation).savedIntent.extras!!.get(key)

    /** Opens a new memo from the list and types its title and text. */
    private fun newMemo(activity: MainActivity, title: String, detail: String): View {
        val root = activity.window.decorView
        root.byDesc(label(R.string.button_add)).tap()
        // The add tap navigates asynchronously; waiting for the detail screen keeps the hint
        // lookups below from searching the list screen.
        TestApp.waitFor { activity.screen() is MemoDetailFragment }
        // The empty fields are found by their hints, so they must be looked up before anything is
        // typed into them.
        root.byText(label(R.string.memo_detail_title_hint)).text = title
        root.byText(label(R.string.memo_detail_detail_hint)).text = detail
        return root
    }

    @Test
    fun eachStartMakesTheChannelAndReplacesTheWeeklyReminder() {
        // Bracketing the start with two clock reads lets the weekly trigger be checked against the
        // real moment it was scheduled.
        val before = System.currentTimeMillis()
        TestApp.start()
        val after = System.currentTimeMillis()
        // single() requires exactly one channel.
        val channel = notifications.notificationChannels.single() as NotificationChannel
        assertEquals(label(R.string.notification_channel_id_1), channel.id)
        assertEquals(label(R.string.push_channel_name), channel.name)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        val weekly = alarmFor(0)!!
        assertEquals(label(R.string.local_notification_alert_body), weekly.extra("DETAIL"))
        // The weekly reminder is due one week later: 7 × 24 × 3600 × 1000 = 604,800,000 ms after a
        // moment between before and after.
        assertTrue(weekly.triggerAtTime - 604_800_000L in before..after)
        TestApp.start()
        // After a second start exactly one alarm with code 0 must remain, or alarmFor gives null
        // and the !! fails, and its time is not earlier than the first one's.
        assertTrue(alarmFor(0)!!.triggerAtTime >= weekly.triggerAtTime)
    }

    /**
     * Sets a date and then a time through the picker dialogs, which are found by their class-name
     * tags in the screen's parent fragment manager.
     */
    private fun pick(activity: MainActivity, day: Calendar, hour: Int, minute: Int) {
        val root = activity.window.decorView
        val fm = activity.screen().parentFragmentManager
        root.byText(label(R.string.memo_detail_notify_date)).tap()
        val date = fm.findFragmentByTag(DatePickerDialog::class.java.canonicalName) as DatePickerDialog
        date.onDayOfMonthSelected(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        date.requireView().findViewById<View>(MdtpR.id.mdtp_ok)!!.tap()
        root.byText(label(R.string.memo_detail_notify_time)).tap()
        val time = fm.findFragmentByTag(TimePickerDialog::class.java.canonicalName) as TimePickerDialog
        // The clock face is found by walking the dialog's views, and setTime sets the hour and
        // minute directly instead of a drag.
        TestApp.views(time.requireView()).filterIsInstance<RadialPickerLayout>().single().setTime(Timepoint(hour, minute))
        time.requireView().findViewById<View>(MdtpR.id.mdtp_ok)!!.tap()
    }

    @Test
    fun memoReminderIsScheduledOnSaveAndCancelledWhenTurnedOff() {
        val activity = TestApp.start()
        val root = newMemo(activity, "Dentist", "Bring the card")
        // Only the date is used by pick; the hour and minute are set further down to build the
        // expected trigger time.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        pick(activity, tomorrow, 9, 30)
        // The detail screen has exactly one Switch, the reminder toggle; single() fails otherwise.
        val switch = TestApp.views(root).filterIsInstance<Switch>().single()
        switch.tap()
        val save = root.byDesc(label(R.string.button_save))
        save.tap()
        // The unsaved marker disappears once the save has gone through, so the alarm is looked up
        // only after that.
        TestApp.waitFor { label(R.string.common_unsaved) !in TestApp.texts(root) }
        // The memo's request code isn't known in advance, so its alarm is found by the title extra
        // and then followed by that code.
        val reminder = alarms.scheduledAlarms.single { it.extra("TITLE") == "Dentist" }
        val code = shadowOf(reminder.operation).requestCode
        assertEquals("Bring the card", reminder.extra("DETAIL"))
        assertEquals(NotificationReceiver::class.java.name, shadowOf(reminder.operation).savedIntent.component!!.className)
        tomorrow.apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // Expected trigger is tomorrow at 09:30:00.000, with one second allowed either way.
        assertTrue(reminder.triggerAtTime - tomorrow.timeInMillis in -1000L..1000L)
        root.byDesc(label(R.string.button_notify_now)).tap() // the one-second preview leaves the reminder in place
        // alarmFor gives null if the preview added a second alarm with this code, so this also
        // shows the preview used a different one.
        assertEquals(reminder.triggerAtTime, alarmFor(code)?.triggerAtTime)

        // Turning the switch off and saving again must remove the alarm with this code.
        switch.tap()
        save.tap()
        // The saved memo then reloads into the screen (which resets its reminder fields): let that pass before picking again.
        TestApp.waitFor { alarmFor(code) == null && ViewModelProvider(activity.screen())[MemoDetailViewModel::class.java].memo.value?.isNotify == false }

        // A time already past fires at once.
        pick(activity, Calendar.getInstance(), 0, 0)
        switch.tap()
        // The trigger must lie between this tap and the check, so it fires now rather than at
        // 00:00 today.
        val before = System.currentTimeMillis()
        save.tap()
        TestApp.waitFor { alarmFor(code) != null }
        assertTrue(alarmFor(code)!!.triggerAtTime in before..System.currentTimeMillis())
        root.byDesc(label(R.string.button_delete)).tap() // deleting the memo drops its reminder
        TestApp.waitFor { activity.screen() !is MemoDetailFragment }
        // Once the detail screen is left, no alarm with this code remains.
        assertEquals(null, alarmFor(code))
    }

    @Test
    fun notifyNowPostsTheMemoAndItsTapOpensTheApp() {
        val activity = TestApp.start()
        val root = newMemo(activity, "Call", "Ask about Friday")
        // The same button view is reused throughout, since the detail screen stays shown.
        val notifyNow = root.byDesc(label(R.string.button_notify_now))
        notifyNow.tap()
        // Only the weekly alarm exists, so the tap on an unsaved memo scheduled nothing.
        assertEquals(1, alarms.scheduledAlarms.size) // not for an unsaved memo
        root.byDesc(label(R.string.button_save)).tap()
        TestApp.waitFor { label(R.string.common_unsaved) !in TestApp.texts(root) }
        val before = System.currentTimeMillis()
        notifyNow.tap()
        val alarm = alarms.scheduledAlarms.single { it.extra("TITLE") == "Call" }
        // Notify-now schedules about a second ahead: at least 1000 ms after the tap, with up to
        // 500 ms more allowed for the tap's own work.
        assertTrue(alarm.triggerAtTime - before in 1000L..1500L)

        alarms.fireAlarm(alarm)
        alarms.fireAlarm(alarmFor(0)!!) // a later notification leaves the earlier one's tap working
        // Firing sends each PendingIntent to its receiver, and each delivery posts one
        // notification, two in all.
        TestApp.waitFor { notifications.allNotifications.size == 2 }
        val shown = notifications.allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "Call" }
        assertEquals("Call", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ask about Friday", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(label(R.string.notification_channel_id_1), shown.channelId)
        // The memo's notification is tapped after the weekly one was posted, so its own
        // PendingIntent must still start the app.
        shown.contentIntent.send()
        // The start is read from the application's shadow, where the PendingIntent's activity
        // start is recorded.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Both fields are found by their current text and emptied.
        root.byText("Call").text = ""
        root.byText("Ask about Friday").text = ""
        val count = alarms.scheduledAlarms.size
        notifyNow.tap()
        assertEquals(count, alarms.scheduledAlarms.size) // not for empty texts

        // With notifications turned off, the tap shows a dialog leading to the app's settings
        // instead of scheduling.
        notifications.setNotificationsEnabled(false)
        notifyNow.tap()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(label(R.string.error_message_to_setting_notification), shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Neither the dialog nor the settings screen added an alarm.
        assertEquals(count, alarms.scheduledAlarms.size)
    }
}
