/*
 * Picks each drawer item from a freshly started MainActivity and checks its visible effect: a
 * navigation destination, a list dialog, a started intent, a toast, a written file or an analytics
 * property. Helpers wrap the repeated steps. pick asserts the drawer closed, dialog finds a
 * DialogFragment's AlertDialog by using its class's canonical name as tag, choose checks a row and
 * confirms, and chosen unwraps a chooser. nextStartedActivity consumes each intent it returns, so
 * tests read started intents in the order the app started them.
 */
package net.pt106.audiomemo.android

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import app.ui.dialog.ListDialogFragment
import app.ui.dialog.TitledDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import net.pt106.android.commonmodule.util.CommonUtil
import net.pt106.audiomemo.android.feature.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Issue 6: each drawer item, picked from the app's start as a user would. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private lateinit var activity: MainActivity
    private val app get() = TestApp.app

    @Before
    fun start() {
        activity = TestApp.start()
    }

    /** Picks the item; every item closes the drawer. */
    private fun pick(itemId: Int) {
        TestApp.pickDrawerItem(activity, itemId)
        assertFalse(activity.findViewById<DrawerLayout>(R.id.drawer_layout)!!.isDrawerOpen(GravityCompat.START))
    }

    /**
     * A missing fragment makes the cast of null throw, which fails the test at the lookup.
     */
    private fun dialog(tag: Class<*>): AlertDialog =
        (activity.supportFragmentManager.findFragmentByTag(tag.canonicalName) as DialogFragment).dialog as AlertDialog

    /**
     * Clicking the row only checks it and the positive button applies the choice. Waiting until
     * the fragment is gone keeps the next pick from finding the old dialog.
     */
    private fun choose(position: Int) {
        dialog(ListDialogFragment::class.java).listView.performItemClick(null, position, position.toLong())
        dialog(ListDialogFragment::class.java).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.waitFor { activity.supportFragmentManager.findFragmentByTag(ListDialogFragment::class.java.canonicalName) == null }
    }

    /**
     * Read right after pick, this is the preselected row, which shows what the app had stored.
     */
    private fun checked() = dialog(ListDialogFragment::class.java).listView.checkedItemPosition

    private fun playList() = TestApp.views(activity.window.decorView).filterIsInstance<ImageView>()
        .single { it.contentDescription == app.getString(R.string.button_play) }.performClick()

    /**
     * Each call consumes one intent, so two calls read two different starts.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    /** The intent inside the chooser that was started, after checking the chooser's title. */
    private fun chosen(title: Int): Intent = started().let {
        assertEquals(Intent.ACTION_CHOOSER, it.action)
        assertEquals(app.getString(title), it.getStringExtra(Intent.EXTRA_TITLE))
        // A chooser with no wrapped intent gives null here, and the !! then fails the test.
        it.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun groupsOpensTheGroupList() {
        pick(R.id.to_group)
        assertEquals(R.id.group_list_fragment, activity.findNavController(R.id.nav_fragment).currentDestination!!.id)
    }

    @Test
    fun repeatModeIsPreselectedStoredAndRecorded() {
        pick(R.id.to_repeat_mode)
        assertEquals(listOf(app.getString(R.string.repeat_mode_on), app.getString(R.string.repeat_mode_off)),
            (0..1).map { dialog(ListDialogFragment::class.java).listView.adapter.getItem(it) })
        // Off, row 1, is preselected before any choice. Choosing On, row 0, must record the user
        // property "on" and preselect row 0 on the next open.
        assertEquals(1, checked())
        choose(0)
        assertEquals("on", FirebaseAnalytics.getInstance(app).userProperties["repeat_mode"])
        pick(R.id.to_repeat_mode)
        assertEquals(0, checked())
    }

    @Test
    fun speechSpeedIsPreselectedStoredAndUsedAsTheNextRate() {
        pick(R.id.to_speech_speed)
        // Row 1 is preselected by default. Row 2 is chosen twice, the second time while it is
        // already the stored choice.
        assertEquals(1, checked())
        choose(2)
        pick(R.id.to_speech_speed)
        assertEquals(2, checked())
        choose(2)
        playList()
        TestApp.waitFor { true }
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        assertTrue(shadowOf(tts).spokenTextList.isNotEmpty())
        // The speed is read back from TextToSpeech's private mParams bundle by reflection. It is
        // stored as rate times 100, so 150 is a rate of 1.5.
        assertEquals(150, ReflectionHelpers.getField<Bundle>(tts, "mParams").getInt(TextToSpeech.Engine.KEY_PARAM_RATE))
    }

    @Test
    fun speechSpeedUnknownStoredValuePreselectsTheFirst() {
        // commit writes synchronously, so the unknown value is stored before the dialog reads it.
        // A value matching no row must preselect row 0.
        app.getSharedPreferences("Audio-Memo", 0).edit().putString("SpeechSpeed", "1").commit()
        pick(R.id.to_speech_speed)
        assertEquals(0, checked())
    }

    @Test
    fun shareOpensAChooserWithTheMessage() {
        pick(R.id.to_tweet)
        // The expected text is the message and the link joined by one space.
        val message = app.getString(R.string.select_social_twitter_message) + " " + app.getString(R.string.select_social_tweet_bitly)
        assertEquals(message, chosen(R.string.select_social_tweet_title).getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aboutAndOtherAppsOpenTheirUrls() {
        pick(R.id.to_app_about)
        // peek leaves the intent queued, so started on the next line still reads the same one.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).peekNextStartedActivity().action)
        assertEquals(app.getString(R.string.AppAboutUrl), started().dataString)
        pick(R.id.to_other_app)
        assertEquals(app.getString(R.string.other_app_url), started().dataString)
    }

    @Test
    fun urlWithNoAppToOpenItShowsTheCommonError() {
        // With checkActivities(true), startActivity throws when no activity resolves the intent.
        // That throw is the path that must show the common error toast.
        shadowOf(app).checkActivities(true)
        pick(R.id.to_other_app)
        assertEquals(app.getString(R.string.error_message_common), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contactMailEndsWithTheFooterAndTheUserName() {
        pick(R.id.to_contact_form)
        val mail = chosen(R.string.support_mail_choose)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The footer is followed directly by the user name, with no separator between them.
        assertEquals(app.getString(R.string.support_mail_footer) + CommonUtil(app).userName, mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun privacyPolicyFromAnotherScreen() {
        // Leaving the start screen first shows that the policy item works from another
        // destination.
        pick(R.id.to_group)
        pick(R.id.to_privacy_policy)
        assertTrue(app.getString(R.string.PrivacyPolicy) in TestApp.texts(activity.window.decorView))
    }

    @Test
    fun exportWritesEveryMemoAndSharesTheFile() {
        // Exporting before all seven memos are loaded would write fewer lines than the test
        // expects.
        TestApp.waitFor { TestApp.memoList(activity)!!.adapter!!.itemCount == 7 }
        pick(R.id.to_export)
        // The share intent comes after the export has run, so the file is read only once an intent
        // has been started.
        TestApp.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val share = chosen(R.string.export_title)
        val lines = File(app.filesDir, "document/export.tsv").readLines()
        // One line per memo, with title and detail joined by a tab.
        assertEquals(7, lines.size)
        assertTrue(app.getString(R.string.init_memo_1_title) + "\t" + app.getString(R.string.init_memo_1_detail) in lines)
        // The file is shared through a content URI of the app's file provider under the document
        // path. The receiver is granted read permission.
        assertEquals(Uri.parse("content://net.pt106.audiomemo.android.fileprovider/document/export.tsv"), share.getParcelableExtra(Intent.EXTRA_STREAM))
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun versionDialogShowsTheVersionAndOkClosesIt() {
        pick(R.id.to_app_version)
        val texts = TestApp.texts(dialog(TitledDialogFragment::class.java).window!!.decorView)
        assertTrue(texts.toString(), app.getString(R.string.app_version) in texts && "1.0" in texts)
        val fragment = activity.supportFragmentManager.findFragmentByTag(TitledDialogFragment::class.java.canonicalName) as TitledDialogFragment
        val clicks = mutableListOf<String>()
        // The listener is set after the dialog is shown, so the click must reach the listener the
        // fragment holds at click time.
        fragment.setListener(object : TitledDialogFragment.TitledDialogListener {
            override fun onPositiveClick() { clicks += "positive" }
            override fun onNegativeClick() { clicks += "negative" }
        })
        dialog(TitledDialogFragment::class.java).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.waitFor { true }
        // Exactly one positive call and no negative call, and the dialog fragment is removed
        // afterwards.
        assertEquals(listOf("positive"), clicks)
        assertNull(activity.supportFragmentManager.findFragmentByTag(TitledDialogFragment::class.java.canonicalName))
    }

    @Test
    fun pickingAnItemWhileTheListPlaysDoesNotSkipOn() {
        // Playing speaks the first memo title. Picking a drawer item must not advance playback, so
        // the spoken list still holds only that title.
        playList()
        pick(R.id.to_repeat_mode)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals(listOf(app.getString(R.string.init_memo_1_title)), tts.spokenTextList)
    }
}
