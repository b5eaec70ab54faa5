package net.pt106.audiomemo.android.feature.ui.base

import app.ui.dialog.BaseFragment
import javax.inject.Inject
import net.pt106.audiomemo.android.data.AnalyticsTracker
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper

abstract class TrackedScreenFragment : BaseFragment() {

    @Inject
    lateinit var analyticsRepository: AnalyticsTracker

    /**
     * Subclasses must assign this before onResume runs, because onResume reads it and an unset lateinit
     * property throws.
     */
    lateinit var screen: AnalyticsHelper.ScreenName

    private fun trackScreen(screen: AnalyticsHelper.ScreenName) {
        analyticsRepository.trackScreen(requireActivity(), screen)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(screen)
    }
}
