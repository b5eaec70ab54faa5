/*
 * Reports to Firebase Analytics using fixed string keys held in enums. Events are logged by name
 * only, screens are set against an activity, and two settings are recorded as user properties.
 * Callers pass enum constants, so every reported name comes from an enum in this class. Changing a
 * key string changes what appears in analytics, while renaming a constant does not.
 */
package net.pt106.audiomemo.android.speech.voice

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsHelper(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logEvent(event: AnalyticsEvent) {
        // The null bundle means an event carries only its name with no parameters; for example,
        // logEvent(TapMemoListPlay) records an event named tap_memo_list_play.
        firebaseAnalytics.logEvent(event.key, null)
    }

    fun logScreen(activity: Activity, screen: ScreenName) {
        // Records the screen's key as the current screen for the given activity; the null leaves
        // the screen class argument unset.
        firebaseAnalytics.setCurrentScreen(activity, screen.key, null)
    }

    fun logPermissionSpeech(permissionSpeech: SpeechPermissionState) {
        // A user property stays on the user rather than on one event: logPermissionSpeech(On) sets
        // permission_speech to "on", and a later call overwrites it.
        firebaseAnalytics.setUserProperty(LogKey.PermissionSpeech.key, permissionSpeech.key)
    }

    fun logRepeatMode(repeatMode: RepeatModeState) {
        // Uses the same mechanism, for example logRepeatMode(Off) sets the repeat_mode property to
        // "off".
        firebaseAnalytics.setUserProperty(LogKey.RepeatMode.key, repeatMode.key)
    }

    /**
     * Both state enums use the same two values, so both properties report the strings "on" and
     * "off".
     */
    enum class RepeatModeState(val key: String) {
        On("on"),
        Off("off")
    }

    enum class SpeechPermissionState(val key: String) {
        On("on"),
        Off("off")
    }

    /**
     * User property names, passed as the first argument of setUserProperty.
     */
    enum class LogKey(val key: String) {
        PermissionNotification("permission_notification"),
        PermissionRecordAudio("permission_record_audio"),
        PermissionSpeech("permission_speech"),
        RepeatMode("repeat_mode")
    }

    /**
     * Event names sent by logEvent, grouped by screen under the comments in the list. Some keys do
     * not mirror their constant name: TapQuickMemoCancel reports tap_memo_quick_memo_cancel and
     * TapMemoDetailNotifyNow reports tap_memo_detail_notification. Match analytics data to code by
     * key, not by constant name.
     */
    enum class AnalyticsEvent(val key: String) {
        // review
        TapReviewRate("tap_review_rate"),
        TapReviewLater("tap_review_later"),
        TapReviewDeclined("tap_review_declined"),
        // memo list
        TapMemoListFavorite("tap_memo_list_favorite"),
        TapMemoListPlay("tap_memo_list_play"),
        TapMemoListQuick("tap_memo_list_quick"),
        TapMemoListAdd("tap_memo_list_add"),
        TapMemoListSort("tap_memo_list_sort"),
        TapMemoListFilter("tap_memo_list_filter"),
        TapMemoListItem("tap_memo_list_item"),
        TapMemoListDetail("tap_memo_list_detail"),
        TapMemoListOption("tap_memo_list_option"),
        TapMemoListDeleteDialog("tap_memo_list_delete_dialog"),
        TapMemoListDelete("tap_memo_list_delete"),
        // memo quick
        TapQuickMemoCancel("tap_memo_quick_memo_cancel"),
        TapQuickMemoSubmit("tap_memo_quick_memo_submit"),
        // memo read
        TapMemoReadFavorite("tap_memo_read_favorite"),
        TapMemoReadPlay("tap_memo_read_play"),
        TapMemoReadCloud("tap_memo_read_cloud"),
        TapMemoReadDetail("tap_memo_read_detail"),
        TapMemoReadEdit("tap_memo_read_edit"),
        // memo edit
        TapMemoEditSave("tap_memo_edit_save"),
        // memo detail
        TapMemoDetailFavorite("tap_memo_detail_favorite"),
        TapMemoDetailSpeech("tap_memo_detail_speech"),
        TapMemoDetailTextPlay("tap_memo_detail_text_play"),
        TapMemoDetailRestore("tap_memo_detail_restore"),
        TapMemoDetailClear("tap_memo_detail_clear"),
        TapMemoDetailNotifyNow("tap_memo_detail_notification"),
        TapMemoDetailCloud("tap_memo_detail_cloud"),
        TapMemoDetailNotificationDate("tap_memo_detail_notification_date"),
        TapMemoDetailNotificationTime("tap_memo_detail_notification_time"),
        TapMemoDetailSave("tap_memo_detail_save"),
        TapMemoDetailDelete("tap_memo_detail_delete"),
        TapMemoDetailSaveNotificationOn("tap_memo_detail_save_notification_on"),
        TapMemoDetailSaveNotificationOff("tap_memo_detail_save_notification_off"),
        // group list
        TapGroupListItem("tap_group_list_item"),
        TapGroupListAdd("tap_group_list_add"),
        // group detail
        TapGroupDetailSave("tap_group_detail_save"),
        TapGroupDetailDelete("tap_group_detail_delete"),
        // option
        TapMemoOptionGroup("tap_memo_option_group"),
        TapMemoOptionRepeatMode("tap_memo_option_repeat_mode"),
        TapMemoOptionSpeechSpeed("tap_memo_option_speech_speed"),
        TapMemoOptionShare("tap_memo_option_share"),
        TapMemoOptionAboutApp("tap_memo_option_about_app"),
        TapMemoOptionOurApp("tap_memo_option_our_app"),
        TapMemoOptionContact("tap_memo_option_contact"),
        TapMemoOptionPrivacy("tap_memo_option_privacy"),
        TapMemoOptionExport("tap_memo_option_export"),
        TapMemoOptionVersion("tap_memo_option_version"),
        // notification
        ReceiveNotification("receive_notification"),
    }

    /**
     * Screen keys used by logScreen, named like the screen groups of the events; for example,
     * MemoDetail reports memo_detail.
     */
    enum class ScreenName(val key: String) {
        Review("review"),
        MemoList("memo_list"),
        QuickMemo("quick_memo"),
        MemoRead("memo_read"),
        MemoEdit("memo_edit"),
        MemoDetail("memo_detail"),
        GroupList("group_list"),
        GroupDetail("group_detail"),
        Option("option"),
        PrivacyPolicy("privacy_policy")
    }

}
