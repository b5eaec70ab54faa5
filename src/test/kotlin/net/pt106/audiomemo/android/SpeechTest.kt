/*
 * Exercises text-to-speech and speech recognition through Robolectric's shadows: reading one memo
 * or the whole list aloud, repeat mode, dictation, the quick voice memo and the microphone check
 * on resume. Recognition is only available once RECORD_AUDIO is granted and a recognition service
 * resolves, which allowRecognition sets up. Results are injected into the latest SpeechRecognizer
 * shadow and spoken text is read from the latest TextToSpeech shadow, so checks rely on the app
 * having made fresh engines where expected. Repeat mode keeps posting work, so those tests click
 * with performClick and step the main looper one task at a time instead of idling it.
 */
package net.pt106.audiomemo.android

import android.Manifest.permission.RECORD_AUDIO
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import net.pt106.audiomemo.android.database.config.AppConfig
import net.pt106.audiomemo.android.feature.ui.MainActivity
import net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailFragment
import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListAdapter
import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListViewModel
import net.pt106.audiomemo.android.feature.ui.memo.list.QuickMemoFragment
import net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadFragment
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Memo
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers

/** Issue 7: reading aloud, playing the list, dictation, quick voice memo, microphone permission. */
@RunWith(RobolectricTestRunner::class)
class SpeechTest {
    private val app get() = TestApp.app
    private fun label(id: Int) = app.getString(id)
    /**
     * The most recent engine, so after a resume re-creates it this refers to the new one.
     */
    private fun tts() = ShadowTextToSpeech.getLastTextToSpeechInstance()
    private fun spoken() = shadowOf(tts()).spokenTextList
    /**
     * A fresh PreferencesUtil each call; values are set before the app starts or between taps.
     */
    private fun prefs() = PreferencesUtil(app, AppConfig())
    /**
     * The adapter's list, which can lag behind the list view model's.
     */
    private fun memos(activity: MainActivity) = (TestApp.memoList(activity)!!.adapter as MemoListAdapter).currentList

    /** The user allows the microphone, on a device that has a recognition service. */
    private fun allowRecognition() {
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        // Any service that resolves for the recognition interface makes recognition count as
        // available.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "p"; name = "S" } })
    }

    private fun hear(text: String, partial: Boolean = false) {
        // A one-item bundle under RESULTS_RECOGNITION, the key recognition results are read from.
        val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).apply { if (partial) triggerOnPartialResults(results) else triggerOnResults(results) }
        // Lets the app's handling of the result run on the main looper.
        TestApp.waitFor { true }
    }

    /** Runs main-looper tasks one at a time: in repeat mode the looper never goes idle. */
    private fun step(done: () -> Boolean) {
        // At most 1000 tasks are run; then the test fails.
        repeat(1000) { if (done()) return; shadowOf(Looper.getMainLooper()).runOneTask() }
        throw AssertionError("not reached")
    }

    /**
     * The memo is taken from the row's adapter position rather than assumed to be item 0, and the
     * wait ends once the read screen shows its detail.
     */
    private fun openFirstMemo(activity: MainActivity): Memo {
        val list = TestApp.memoList(activity)!!
        val row = list.getChildAt(0)
        val memo = memos(activity)[list.getChildAdapterPosition(row)]
        row.tap()
        TestApp.waitFor { activity.screen() is MemoReadFragment && memo.detail in TestApp.texts(activity.window.decorView) }
        return memo
    }

    @Test
    fun microphonePermissionIsCheckedOnEveryResume() {
        val main = TestApp.startControlled()
        val activity = main.get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(RECORD_AUDIO), request.requestedPermissions.toList())
        // The permission request uses request code 10001.
        assertEquals(10001, request.requestCode)
        // Without the permission, recognition stays unavailable.
        assertFalse(activity.speechEngine.isRecognitionAvailable)

        allowRecognition()
        val oldTts = tts()
        // Pausing and resuming runs the permission check again.
        main.pause().resume()
        TestApp.waitFor { true }
        assertTrue(activity.speechEngine.isRecognitionAvailable)
        assertNotSame(oldTts, tts()) // initialised again, the old engine released
        assertTrue(shadowOf(oldTts).isShutdown)
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        main.pause().resume()
        // Another resume destroys the previous recognizer, so each resume replaces both engines.
        assertTrue(shadowOf(recognizer).isDestroyed)

        // After a refusal with rationale, recognition is off and nothing is asked again.
        shadowOf(app).denyPermissions(RECORD_AUDIO)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true)
        main.pause().resume()
        assertFalse(activity.speechEngine.isRecognitionAvailable)
        // The same request object means no new permission request was made.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun readOneMemoAloudAndRepeatIt() {
        // A speed of "1.5" becomes a rate of 150 in the engine's params: 1.5 × 100.
        prefs().speechSpeed = "1.5"
        val activity = TestApp.start()
        val memo = openFirstMemo(activity)
        val play = activity.window.decorView.byDesc(label(R.string.button_play))
        play.tap()
        assertEquals(listOf(memo.detail), spoken())
        // The rate is read from TextToSpeech's private mParams bundle by reflection.
        assertEquals(150, ReflectionHelpers.getField<Bundle>(tts(), "mParams").getInt("rate"))

        prefs().isRepeatMode = true
        // performClick rather than tap: tap idles the looper, which never finishes while repeat
        // mode keeps posting.
        play.performClick()
        step { spoken().size == 4 }
        play.tap() // a second tap stops the repeating
        // The stop tap comes after the fourth reading and adds no fifth.
        assertEquals(List(4) { memo.detail }, spoken())
    }

    @Test
    fun playTheWholeListAndRepeatIt() {
        val activity = TestApp.start()
        // Waits for the seven seeded memos.
        TestApp.waitFor { memos(activity).size == 7 }
        // The rows' memos as the list's view model holds them now (the adapter may hold an older copy, and a late reload from Room replaces them).
        fun memos() = ViewModelProvider(activity.screen())[MemoListViewModel::class.java].memoList.value!!
        val play = activity.window.decorView.byDesc(label(R.string.button_play))
        // performClick so the first row can be checked before the looper runs.
        play.performClick()
        assertTrue(memos()[0].dirty) // the row being read is highlighted
        TestApp.waitFor { true }
        // Each memo is read as its title, then its detail, in list order.
        assertEquals(memos().flatMap { listOf(it.title, it.detail) }, spoken())
        assertTrue(memos().none { it.dirty }) // the end of the list stops

        prefs().isRepeatMode = true
        play.performClick()
        // 14 = 7 memos × 2 texts per memo, so 28 for the first pass plus 1 for the first title of
        // the next.
        step { spoken().size == 14 * 2 + 1 }
        assertEquals(memos()[0].title, spoken().last()) // starts again from the top
        assertTrue(memos()[0].dirty)
        play.tap()
        // Stopping leaves exactly that count: nothing more is spoken.
        assertEquals(14 * 2 + 1, spoken().size)
        assertTrue(memos().none { it.dirty })
    }

    @Test
    fun dictateIntoAMemoAndPlayIt() {
        val main = TestApp.startControlled()
        val activity = main.get()
        val root = activity.window.decorView
        root.byDesc(label(R.string.button_add)).tap()
        TestApp.waitFor { activity.screen() is MemoDetailFragment }
        val mic = root.byDesc(label(R.string.button_speech))
        // Without the permission, the mic tap shows a dialog leading to the app's settings.
        mic.tap()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(label(R.string.error_message_to_setting_record_audio), shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        allowRecognition()
        // The resume grants recognition after allowRecognition.
        main.pause().resume()
        val text = root.byText(label(R.string.memo_detail_detail_hint)) as EditText
        text.setText("Note: ")
        mic.tap()
        hear("buy", partial = true)
        mic.tap() // stopped mid-sentence: the final result replaces the partial one
        hear("buy milk")
        // The final result replaces the partial one and is appended after the text already typed.
        assertEquals("Note: buy milk", text.text.toString())
        root.byDesc(label(R.string.button_play)).tap()
        // Playing on the detail screen speaks the whole field.
        assertEquals("Note: buy milk", shadowOf(tts()).lastSpokenText)
    }

    @Test
    fun quickVoiceMemo() {
        allowRecognition()
        val activity = TestApp.start()
        val quick = activity.window.decorView.byDesc(label(R.string.button_quick_memo))
        fun open(): QuickMemoFragment {
            quick.tap()
            assertTrue(activity.speechEngine.isListening) // listens at once
            // The dialog is found among the nav host's fragments.
            return activity.navFragments().filterIsInstance<QuickMemoFragment>().single()
        }
        // After a button press the dialog must be removed.
        fun QuickMemoFragment.press(id: Int) { requireView().byText(label(id)).tap(); assertFalse(isAdded) }

        // The negative button discards what was heard.
        open().apply { hear("never mind") }.press(R.string.quick_memo_negative_button)
        open().press(R.string.quick_memo_positive_button) // empty: nothing saved
        val dialog = open()
        hear("call mom")
        assertEquals("call mom", TestApp.views(dialog.requireView()).filterIsInstance<EditText>().single().text.toString())
        TestApp.withBusyIo { dialog.press(R.string.quick_memo_positive_button) } // closed before the insert runs
        TestApp.waitFor { memos(activity).any { it.detail == "call mom" } }
        // Seven seeded memos plus the new one.
        assertEquals(8, memos(activity).size)
        // Speech gives only the detail, so the memo gets the default title.
        assertEquals(label(R.string.common_default_title), memos(activity).single { it.detail == "call mom" }.title)
    }

    @Test
    fun speechStopsWhenTheScreenPausesAndWhenTheAppLeaves() {
        // Repeat mode is set before start so the read screen plays repeatedly.
        prefs().isRepeatMode = true
        val main = TestApp.startControlled()
        val activity = main.get()
        openFirstMemo(activity)
        activity.window.decorView.byDesc(label(R.string.button_play)).performClick()
        step { spoken().size == 2 }
        main.pause()
        // Steps until no task is queued, which only happens once repeat mode stops posting
        // readings.
        step { shadowOf(Looper.getMainLooper()).isIdle } // repeat mode no longer goes on
        assertEquals(2, spoken().size)
        val engine = tts()
        main.stop()
        assertTrue(shadowOf(engine).isShutdown)
        // Stopping shuts the engine down and drops the activity's reference to it.
        assertNull(activity.speechEngine.textToSpeech)
    }
}
