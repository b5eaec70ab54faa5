/*
 * Checks the rating prompt MainActivity shows at start and what the app records in
 * FirebaseAnalytics: event names, the current screen and user properties. The analytics instance
 * is cleared before each test, so its event list holds only that test's events, in order. The
 * tests start the app several times in a row, since whether the prompt appears again depends on
 * the answer given at an earlier start.
 */
package net.pt106.audiomemo.android

import android.app.AlertDialog
import android.content.Intent
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Issue 9: the review prompt shown at start, and what reaches the analytics stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReviewAnalyticsTest {
    private val app get() = TestApp.app
    private val analytics get() = FirebaseAnalytics.getInstance(app)

    @Before
    fun clear() = analytics.clear()

    /**
     * The latest dialog stays recorded after it is dismissed, so only one still showing counts as
     * a prompt.
     */
    private fun prompt(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    private fun answer(button: Int) {
        val dialog = prompt()!!
        assertEquals(app.getString(R.string.rate_dialog_title), shadowOf(dialog).title)
        dialog.getButton(button).performClick()
        // Waits until the click has dismissed the dialog, so a later prompt() cannot return this
        // one.
        TestApp.waitFor { !dialog.isShowing }
    }

    @Test
    fun laterShowsItAgainAndRateOpensTheStoreAndEndsIt() {
        TestApp.start()
        answer(AlertDialog.BUTTON_NEUTRAL)
        assertEquals(listOf("tap_review_later"), analytics.eventNames)
        // After "later", the next start shows the prompt again.
        val second = TestApp.start()
        answer(AlertDialog.BUTTON_POSITIVE)
        // Rating opens a VIEW intent for the store address held in the app's strings.
        val store: Intent = shadowOf(second).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(app.getString(R.string.appirator_market_url), store.dataString)
        assertEquals(listOf("tap_review_later", "tap_review_rate"), analytics.eventNames)
        // After "rate", a further start shows no prompt.
        TestApp.start()
        assertEquals(null, prompt())
    }

    @Test
    fun noEndsIt() {
        TestApp.start()
        answer(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(listOf("tap_review_declined"), analytics.eventNames)
        TestApp.start()
        assertEquals(null, prompt())
    }

    @Test
    fun screensEventsAndUserPropertiesReachAnalytics() {
        val activity = TestApp.start()
        assertEquals("memo_list", analytics.currentScreen)
        assertTrue("permission_speech" in analytics.userProperties)
        // Moving to the groups screen records both a screen change and a drawer tap event.
        TestApp.pickDrawerItem(activity, R.id.to_group)
        assertEquals("group_list", analytics.currentScreen)
        assertEquals("tap_memo_option_group", analytics.eventNames.last())
    }
}
