/*
 * Goes through the read, edit and detail screens of a memo and checks each action against the memo
 * table. openRead starts the app and opens the seeded memo with id 3 on the read screen. row reads
 * one memo's group_id, title, detail, is_favorite and updated_at as strings, in that order.
 * Screens are told apart by the type that screen() returns, and text fields by their order among
 * the EditText views, title first and text second.
 */
package net.pt106.audiomemo.android

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import androidx.cardview.widget.CardView
import app.util.getFormatDate
import java.util.Date
import net.pt106.audiomemo.android.feature.ui.MainActivity
import net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailFragment
import net.pt106.audiomemo.android.feature.ui.memo.edit.MemoEditFragment
import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListFragment
import net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Issue 4: the read, edit and detail screens, from the app's start, against the real database. */
@RunWith(RobolectricTestRunner::class)
class MemoScreensTest {
    private val app get() = TestApp.app
    private fun str(id: Int) = app.getString(id)
    private fun texts(activity: MainActivity) = TestApp.texts(activity.window.decorView)
    private fun edits(activity: MainActivity) = TestApp.views(activity.window.decorView).filterIsInstance<EditText>()
    private fun spinner(activity: MainActivity) = TestApp.views(activity.window.decorView).filterIsInstance<Spinner>().single()
    /**
     * singleOrNull gives null once the memo is gone, which the delete test waits for.
     */
    private fun row(id: Long) = Ui.query("SELECT group_id, title, detail, is_favorite, updated_at FROM memo WHERE memo_id = ?", "$id").singleOrNull()
    private fun count() = Ui.query("SELECT count(*) FROM memo")[0][0]!!.toInt()
    private fun tap(activity: MainActivity, description: Int) = Ui.tap(activity, str(description))
    /**
     * The read screen is expected to hold exactly one CardView, and single fails otherwise.
     */
    private fun tapCard(activity: MainActivity) = TestApp.views(activity.window.decorView).single { it is CardView }.performClick()

    /** Opens the read screen of the seeded "Favorites" memo (id 3) from the list. */
    private fun openRead(): MainActivity = TestApp.start().also { activity ->
        Ui.open(activity, R.id.show_memo_read_fragment, 3)
        TestApp.waitFor { "Favorites" in texts(activity) }
    }

    @Test
    fun readScreenShowsTheMemoAndItsButtonsWork() {
        val activity = openRead()
        // Index 2 is the detail and index 4 is updated_at, following row's column order.
        val detail = row(3)!![2]!!
        val updated = Date(row(3)!![4]!!.toLong()).getFormatDate()
        TestApp.waitFor { texts(activity).containsAll(listOf(str(R.string.memo_list_filter_all), "Favorites", updated, detail)) }

        // Each tap flips is_favorite between "1" and "0".
        tap(activity, R.string.button_favorite)
        TestApp.waitFor { row(3)!![3] == "1" }
        tap(activity, R.string.button_favorite)
        TestApp.waitFor { row(3)!![3] == "0" }

        tap(activity, R.string.button_share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps an intent whose EXTRA_TEXT is the memo's detail.
        assertEquals(detail, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // The card opens the edit screen. Back returns to the read screen, whose edit button opens
        // the detail screen instead.
        tapCard(activity)
        TestApp.waitFor { activity.screen() is MemoEditFragment }
        activity.onBackPressed()
        TestApp.waitFor { activity.screen() is MemoReadFragment }
        tap(activity, R.string.button_edit)
        TestApp.waitFor { activity.screen() is MemoDetailFragment && "Favorites" in texts(activity) }
    }

    @Test
    fun editScreenSavesOnLeavingAndOnSave() {
        val activity = openRead()
        tapCard(activity)
        TestApp.waitFor { activity.screen() is MemoEditFragment && edits(activity).single().text.toString() == row(3)!![2] }
        edits(activity).single().setText("Changed on leaving")
        TestApp.withBusyIo { // the screen is gone before its save reaches the database
            activity.onBackPressed()
            TestApp.waitFor { activity.screen() is MemoReadFragment }
        }
        TestApp.waitFor { row(3)!![2] == "Changed on leaving" }

        tapCard(activity)
        TestApp.waitFor { activity.screen() is MemoEditFragment && edits(activity).single().text.toString() == "Changed on leaving" }
        // Taken before the save, so the stored updated_at must be no older than this moment.
        val before = System.currentTimeMillis()
        edits(activity).single().setText("Changed text")
        tap(activity, R.string.button_save)
        TestApp.waitFor { row(3)!![2] == "Changed text" }
        assertEquals(str(R.string.common_saved), ShadowToast.getTextOfLatestToast())
        assertTrue(row(3)!![4]!!.toLong() >= before)
    }

    @Test
    fun detailScreenNewMemoSaveRules() {
        val activity = TestApp.start()
        tap(activity, R.string.button_add)
        TestApp.waitFor { activity.screen() is MemoDetailFragment && spinner(activity).adapter?.count == 2 }

        // A new memo with neither a title nor text shows an error dialog, and the count stays at
        // the seeded 7.
        tap(activity, R.string.button_save)
        TestApp.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(str(R.string.error_message_not_title_and_memo) in TestApp.texts(dialog.window!!.decorView))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(7, count())

        // The two fields in layout order: title, then text.
        val (title, text) = edits(activity)
        text.setText("Buy milk")
        spinner(activity).setSelection(1)
        tap(activity, R.string.button_favorite)
        tap(activity, R.string.button_save)
        TestApp.waitFor { count() == 8 }
        assertEquals(str(R.string.common_saved), ShadowToast.getTextOfLatestToast())
        // With only text typed, the title falls back to the default title. The compared columns
        // are group_id 1, title, text and favourite 1.
        assertEquals(listOf("1", str(R.string.common_default_title), "Buy milk", "1"), row(8)!!.take(4))
        // The unsaved label goes away once the new memo is stored, and the chosen group stays
        // selected.
        TestApp.waitFor { str(R.string.common_unsaved) !in texts(activity) }
        assertEquals(1, spinner(activity).selectedItemPosition)

        title.setText("Shopping")
        spinner(activity).setSelection(0)
        tap(activity, R.string.button_save)
        TestApp.waitFor { row(8)!![1] == "Shopping" }
        assertEquals(listOf("0", "Shopping", "Buy milk", "1"), row(8)!!.take(4))
        // The second save updates memo 8 instead of inserting, so the count stays 8.
        assertEquals(8, count())
        title.setText("Other")
        // Restore brings back the stored title and group and drops the unsaved edit.
        tap(activity, R.string.button_restore)
        TestApp.waitFor { title.text.toString() == "Shopping" }
        assertEquals(0, spinner(activity).selectedItemPosition)

        TestApp.pickDrawerItem(activity, R.id.to_group) // coming back rebuilds the screen's views: a save still updates memo 8
        activity.onBackPressed()
        TestApp.waitFor { activity.screen() is MemoDetailFragment && "Shopping" in edits(activity).map { it.text.toString() } }
        edits(activity)[0].setText("Shopping list")
        tap(activity, R.string.button_save)
        TestApp.waitFor { row(8)!![1] == "Shopping list" }
        assertEquals(8, count())
    }

    @Test
    fun detailScreenStoredMemoRestoreClearShareDelete() {
        val activity = openRead()
        tap(activity, R.string.button_edit)
        TestApp.waitFor { activity.screen() is MemoDetailFragment && "Favorites" in texts(activity) }
        val detail = row(3)!![2]!!
        val (title, text) = edits(activity)
        assertEquals(detail, text.text.toString())

        // Clear empties only the text, and restore then brings back both the stored text and the
        // title.
        tap(activity, R.string.button_clear)
        TestApp.waitFor { text.text.isEmpty() }
        title.setText("Other")
        tap(activity, R.string.button_restore)
        TestApp.waitFor { text.text.toString() == detail && title.text.toString() == "Favorites" }

        tap(activity, R.string.button_share)
        // On a stored memo's detail screen, share starts a VIEW intent with the detail as its
        // data, not the read screen's chooser.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(detail, view.dataString)

        tap(activity, R.string.button_delete)
        // Deleting removes memo 3 and returns to the list screen.
        TestApp.waitFor { row(3) == null && activity.screen() is MemoListFragment }
        assertEquals(str(R.string.common_deleted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tappingTheBlankAreaHidesTheKeyboard() {
        val activity = TestApp.start()
        tap(activity, R.string.button_add)
        TestApp.waitFor { activity.screen() is MemoDetailFragment }
        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val title = edits(activity).first()
        title.requestFocus()
        imm.showSoftInput(title, 0)
        assertTrue(shadowOf(imm).isSoftInputVisible)

        // The ScrollView stands for the blank area. A down touch at (1, 1) inside it must hide the
        // soft keyboard.
        val blank = TestApp.views(activity.window.decorView).filterIsInstance<ScrollView>().single()
        blank.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        TestApp.waitFor { !shadowOf(imm).isSoftInputVisible }
    }
}
