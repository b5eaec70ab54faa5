/*
 * Checks the memo list screen against its Room database. Each test begins with start, which waits
 * until the list shows all seven seeded memos and the filter options hold "All" plus the one
 * seeded group. Expected orders are built with SQL on the memo table and compared with the
 * adapter's currentList, so every sort key is checked against the database's own ordering. Sort
 * and filter choices must survive a new start, which is why some tests call start a second time.
 */
package net.pt106.audiomemo.android

import android.app.AlertDialog
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.util.getFormatDate
import java.time.Duration
import java.util.Date
import net.pt106.audiomemo.android.databinding.ListItemMemoBinding
import net.pt106.audiomemo.android.feature.ui.MainActivity
import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListAdapter
import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Issue 3: the memo list, driven from the app's start against its Room database. */
@RunWith(RobolectricTestRunner::class)
class MemoListTest {
    private val app get() = TestApp.app

    private fun titles(a: MainActivity) = (TestApp.memoList(a)!!.adapter as MemoListAdapter).currentList.map { it.title }
    /**
     * The default order, newest update first with memo_id breaking ties, matches the list's
     * date_desc sort.
     */
    private fun dbTitles(order: String = "updated_at DESC, memo_id DESC") =
        Ui.query("SELECT title FROM memo ORDER BY $order").map { it[0] }
    private fun toolbarTitle(a: MainActivity) = TestApp.views(a.window.decorView).filterIsInstance<Toolbar>().single().title
    private fun star(a: MainActivity) = TestApp.views(Ui.row(a, 0)).first { it.contentDescription == app.getString(R.string.button_favorite) } as ImageView
    /**
     * createdFromResId tells which drawable resource the star currently draws.
     */
    private fun starRes(a: MainActivity) = shadowOf(star(a).drawable).createdFromResId
    private fun args(a: MainActivity) = Navigation.findNavController(a, R.id.nav_fragment).currentBackStackEntry!!.arguments!!
    private fun back(a: MainActivity) { a.onBackPressed(); TestApp.waitFor { Ui.destination(a) == R.id.memo_list_fragment } }

    private fun filters(a: MainActivity) = ViewModelProvider(a.screen())[MemoListViewModel::class.java].filterOptions // "All" and the groups, once Room has loaded them
    /**
     * ready defaults to all seven titles, and callers pass their own check when a stored filter
     * changes what the list should hold.
     */
    private fun start(ready: (MainActivity) -> Boolean = { titles(it).size == 7 }) = TestApp.start().also { TestApp.waitFor { ready(it) && filters(it).size == 2 } }

    @Test
    fun rowsShowTheMemoTheEmptyTextAndTheFilterLabel() {
        val a = start()
        // The memo with the highest memo_id is expected in row 0.
        val newest = Ui.query("SELECT title, detail, updated_at FROM memo ORDER BY memo_id DESC")[0]
        val row = Ui.row(a, 0)
        assertEquals(listOf(newest[0], newest[1], Date(newest[2]!!.toLong()).getFormatDate()), TestApp.texts(row))
        // The row's data binding is taken from its view tag, so its three text views can be
        // compared with the drawn texts.
        val binding = row.getTag(androidx.databinding.library.R.id.dataBinding) as ListItemMemoBinding
        assertEquals(TestApp.texts(row), listOf(binding.titleText, binding.bodyText, binding.dateText).map { it.text.toString() })
        assertEquals(R.drawable.ic_star_border_24px, starRes(a))
        assertFalse(app.getString(R.string.memo_list_empty) in TestApp.texts(a.window.decorView))
        assertEquals(app.getString(R.string.memo_list_filter_all), toolbarTitle(a))

        Ui.tap(a, app.getString(R.string.button_filter))
        Ui.pick(1) // the seeded group, which holds no memo
        // An empty group leaves the adapter with 0 items, shows the empty text and puts the
        // group's title in the toolbar.
        TestApp.waitFor { TestApp.memoList(a)!!.adapter!!.itemCount == 0 }
        assertTrue(app.getString(R.string.memo_list_empty) in TestApp.texts(a.window.decorView))
        assertEquals(app.getString(R.string.init_group_1_title), toolbarTitle(a))
    }

    @Test
    fun sortDialogSortsByEachKeyAndKeepsTheChoice() {
        var a = start()
        assertEquals(dbTitles(), titles(a)) // date_desc by default: all memos, newest first
        // Maps each sort id to the ORDER BY that must give the same titles, with memo_id breaking
        // ties in both date orders.
        val orders = mapOf("title_asc" to "title", "title_desc" to "title DESC",
            "date_desc" to "updated_at DESC, memo_id DESC", "date_asc" to "updated_at, memo_id")
        val ids = app.resources.getStringArray(R.array.dialog_sort_id)
        // Dialog positions follow the dialog_sort_id array, so position i selects ids[i].
        for ((position, id) in ids.withIndex()) {
            Ui.tap(a, app.getString(R.string.button_sort))
            val list = Ui.dialog().listView
            assertEquals(app.resources.getStringArray(R.array.dialog_sort_value).toList(), List(list.count) { list.adapter.getItem(it) })
            Ui.pick(position)
            Ui.dialog().dismiss()
            TestApp.waitFor { titles(a) == dbTitles(order = orders.getValue(id)) }
        }
        a = start() // the last choice, date_asc, is kept
        assertEquals(dbTitles(order = orders.getValue("date_asc")), titles(a))
        Ui.tap(a, app.getString(R.string.button_sort))
        // The preselected row is the stored choice, at its index in dialog_sort_id.
        assertEquals(ids.indexOf("date_asc"), Ui.dialog().listView.checkedItemPosition)
    }

    @Test
    fun filterPreselectsTheChoiceKeepsItAndTheListFollows() {
        val a = start()
        Ui.tap(a, app.getString(R.string.button_add)) // a memo in the seeded group, saved by the detail screen
        val spinner = TestApp.views(a.window.decorView).filterIsInstance<Spinner>().single()
        // Waits for both spinner entries before selecting row 1, the seeded group.
        TestApp.waitFor { spinner.adapter?.count == 2 }
        spinner.setSelection(1)
        TestApp.waitFor { true }
        TestApp.views(a.window.decorView).filterIsInstance<EditText>()[0].setText("In the group")
        Ui.tap(a, app.getString(R.string.button_save))
        // Eight rows mean the new memo was inserted.
        TestApp.waitFor { dbTitles().size == 8 }
        back(a)

        Ui.tap(a, app.getString(R.string.button_filter))
        val list = Ui.dialog().listView
        assertEquals(listOf(app.getString(R.string.memo_list_filter_all), app.getString(R.string.init_group_1_title)),
            List(list.count) { list.adapter.getItem(it) })
        // "All" stays preselected until a group is picked.
        assertEquals(0, list.checkedItemPosition)
        Ui.pick(1)
        TestApp.waitFor { titles(a) == listOf("In the group") }
        Ui.dialog().dismiss()
        Ui.tap(a, app.getString(R.string.button_filter))
        assertEquals(1, Ui.dialog().listView.checkedItemPosition)
        Ui.dialog().dismiss()

        val again = start { titles(it) == listOf("In the group") } // kept in preferences
        Ui.tap(again, app.getString(R.string.button_filter))
        Ui.pick(0) // "All"
        // Back on "All", all eight memos show in the default order.
        TestApp.waitFor { titles(again) == dbTitles() && titles(again).size == 8 }
    }

    @Test
    fun rowOpensReadScreenDetailIconAndAddOpenDetailScreen() {
        val a = start()
        // The top row's memo_id is passed on as the argument of both the read and detail screens,
        // while add passes 0 for a new memo.
        val id = Ui.query("SELECT memo_id FROM memo ORDER BY memo_id DESC")[0][0]!!.toLong()
        Ui.row(a, 0).performClick()
        TestApp.waitFor { Ui.destination(a) == R.id.memo_read_fragment }
        assertEquals(id, args(a).getLong("memo_id"))
        back(a)
        TestApp.views(Ui.row(a, 0)).first { it.contentDescription == app.getString(R.string.button_edit) }.performClick()
        TestApp.waitFor { Ui.destination(a) == R.id.memo_detail_fragment }
        assertEquals(id, args(a).getLong("memo_id"))
        back(a)
        Ui.tap(a, app.getString(R.string.button_add))
        TestApp.waitFor { Ui.destination(a) == R.id.memo_detail_fragment }
        assertEquals(0L, args(a).getLong("memo_id"))
    }

    @Test
    fun starTogglesTheFavouriteAndRedrawsAtOnce() {
        val a = start()
        val id = Ui.query("SELECT memo_id FROM memo ORDER BY memo_id DESC")[0][0]!!
        for ((flag, icon) in listOf("1" to R.drawable.ic_star_24px, "0" to R.drawable.ic_star_border_24px)) {
            // Two rounds: the first click sets the flag to 1 with the filled star, the second sets
            // 0 with the outline. The first wait advances the main looper by one 17 ms frame per
            // try, so the icon must change before the database does.
            star(a).performClick()
            TestApp.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)); starRes(a) == icon } // the next frame
            TestApp.waitFor { Ui.query("SELECT is_favorite FROM memo WHERE memo_id = ?", id)[0][0] == flag && starRes(a) == icon } // and after the list reloads
        }
    }

    @Test
    fun longPressAsksAndOnlyYesDeletes() {
        val a = start()
        // The title of the row that the long press targets.
        val first = titles(a)[0]
        Ui.row(a, 0).performLongClick()
        TestApp.waitFor { true }
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.memo_list_do_delete), shadowOf(ask).message)
        // The negative button leaves all seven memos in place.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        TestApp.waitFor { true }
        assertEquals(7, dbTitles().size)

        Ui.row(a, 0).performLongClick()
        TestApp.waitFor { true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Both the table and the shown list drop to six.
        TestApp.waitFor { dbTitles().size == 6 && titles(a).size == 6 }
        assertFalse(first in titles(a))
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.common_deleted) } // shown once the delete returns
    }
}
