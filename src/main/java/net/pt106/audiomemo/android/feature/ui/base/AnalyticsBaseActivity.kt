/*
 * Base activity that forwards event and screen logging to an injected AnalyticsTracker, passing
 * itself as the activity for screen tracking.
 */
package net.pt106.audiomemo.android.feature.ui.base

import app.ui.dialog.BaseActivity
import javax.inject.Inject
import net.pt106.audiomemo.android.data.AnalyticsTracker
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper

/**
 * Subclasses get analyticsRepository by injection, and it must be set before logEvent or logScreen
 * runs.
 */
abstract class AnalyticsBaseActivity : BaseActivity() {
    @Inject
    lateinit var analyticsRepository: AnalyticsTracker

    /**
     * Reading the lateinit field before injection throws UninitializedPropertyAccessException.
     */
    fun logEvent(event: AnalyticsHelper.AnalyticsEvent) {
        analyticsRepository.trackEvent(event)
    }

    fun logScreen(screen: AnalyticsHelper.ScreenName) {
        analyticsRepository.trackScreen(this, screen)
    }
}
