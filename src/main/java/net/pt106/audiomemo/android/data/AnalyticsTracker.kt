/*
 * Forwards analytics calls to the AnalyticsHelper it is given. Each track method passes its
 * argument, or the activity and screen, straight to the matching log method and returns nothing.
 */
package net.pt106.audiomemo.android.data

import android.app.Activity
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper

class AnalyticsTracker(private val analyticsHelper: AnalyticsHelper) {

    fun trackEvent(event: AnalyticsHelper.AnalyticsEvent) {
        analyticsHelper.logEvent(event)
    }

    fun trackScreen(activity: Activity, screen: AnalyticsHelper.ScreenName) {
        analyticsHelper.logScreen(activity, screen)
    }

    fun trackPermissionSpeech(permissionSpeech: AnalyticsHelper.SpeechPermissionState) {
        analyticsHelper.logPermissionSpeech(permissionSpeech)
    }

    fun trackRepeatMode(repeatMode: AnalyticsHelper.RepeatModeState) {
        analyticsHelper.logRepeatMode(repeatMode)
    }

}
