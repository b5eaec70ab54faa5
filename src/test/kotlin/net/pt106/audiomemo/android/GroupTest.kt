/*
 * Runs the group list and group detail screens from the drawer and checks each action against the
 * memo_group table. openGroupList starts the app and navigates to the list. openNewGroup goes on
 * to an empty detail screen, and save types into the two fields found by their hints before
 * tapping save. One group is seeded, so a count of 1 means only the seeded group and 2 means the
 * seeded group plus the new one. Rows come back ordered by group_id, so index 1 is always the
 * newest group.
 */
package net.pt106.audiomemo.android

import android.widget.EditText
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.util.getFormatDate
import com.google.android.material.navigation.NavigationView
import java.util.Date
import net.pt106.audiomemo.android.feature.ui.MainActivity
import net.pt106.audiomemo.android.feature.ui.group.detail.GroupDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Issue 5: the group list and group detail, reached from the drawer's "group" item. */
@RunWith(RobolectricTestRunner::class)
class GroupTest {
    private val app get() = TestApp.app

    private fun groups() = Ui.query("SELECT group_id, title, detail FROM memo_group ORDER BY group_id")
    /**
     * A group_id argument of 0 marks a new group, and a stored group carries its row id.
     */
    private fun groupId(a: MainActivity) = Navigation.findNavController(a, R.id.nav_fragment).currentBackStackEntry!!.arguments!!.getLong("group_id")
    private fun texts(a: MainActivity) = TestApp.texts(a.window.decorView)
    /**
     * Fields are told apart by hint text, so single fails if two fields share a hint or none has
     * it.
     */
    private fun edit(a: MainActivity, hint: Int) = TestApp.views(a.window.decorView).filterIsInstance<EditText>().single { it.hint == app.getString(hint) }

    private fun openGroupList(): MainActivity {
        val a = TestApp.start()
        TestApp.views(a.window.decorView).filterIsInstance<NavigationView>().single().menu.performIdentifierAction(R.id.to_group, 0)
        TestApp.waitFor { Ui.destination(a) == R.id.group_list_fragment }
        return a
    }

    private fun openNewGroup(): MainActivity = openGroupList().also { a ->
        Ui.tap(a, app.getString(R.string.button_add))
        TestApp.waitFor { Ui.destination(a) == R.id.group_detail_fragment && app.getString(R.string.common_unsaved) in texts(a) }
        assertEquals(0L, groupId(a))
    }

    private fun save(a: MainActivity, title: String, detail: String) {
        edit(a, R.string.group_detail_title_hint).setText(title)
        edit(a, R.string.group_detail_detail_hint).setText(detail)
        Ui.tap(a, app.getString(R.string.button_save))
    }

    @Test
    fun groupListShowsRowsAndTheEmptyTextAndOpensDetails() {
        val a = openGroupList()
        val seeded = Ui.query("SELECT title, detail, updated_at FROM memo_group")[0]
        // Row 0 shows the seeded group's title, its detail and its update time in the app's date
        // format.
        assertEquals(listOf(seeded[0], seeded[1], Date(seeded[2]!!.toLong()).getFormatDate()), TestApp.texts(Ui.row(a, 0)))
        assertFalse(app.getString(R.string.group_list_empty) in texts(a))
        // Written straight into the database file with SQLiteDatabase, outside the app's screens.
        // After the seeded group is deleted below, the list must still show its empty text while
        // this row exists.
        android.database.sqlite.SQLiteDatabase.openDatabase(app.getDatabasePath("audio-memo-db").path, null, 0).use { // a soft-deleted group stays hidden
            it.execSQL("INSERT INTO memo_group (title, detail, deleted, updated_at, created_at) VALUES ('Old', '', 1, 0, 0)")
        }

        Ui.row(a, 0).performClick()
        TestApp.waitFor { Ui.destination(a) == R.id.group_detail_fragment && seeded[0] in texts(a) }
        // The seeded group has id 1.
        assertEquals(1L, groupId(a))
        Ui.tap(a, app.getString(R.string.button_delete)) // back on the list, now with no group
        TestApp.waitFor { Ui.destination(a) == R.id.group_list_fragment && app.getString(R.string.group_list_empty) in texts(a) }

        Ui.tap(a, app.getString(R.string.button_add))
        TestApp.waitFor { Ui.destination(a) == R.id.group_detail_fragment }
        assertEquals(0L, groupId(a))
    }

    @Test
    fun groupDetailInsertsRenamesAndDeletes() {
        val a = openNewGroup()
        save(a, "Work", "Things to do")
        // The list holds two rows once the insert has landed, and the saved toast follows it.
        TestApp.waitFor { groups().size == 2 }
        assertEquals(app.getString(R.string.common_saved), ShadowToast.getTextOfLatestToast())
        val id = groups()[1][0]!!
        val screen = a.supportFragmentManager.findFragmentById(R.id.nav_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        // The rename below relies on the detail screen's view model holding the new id. Saving
        // before that could insert a second row.
        TestApp.waitFor { ViewModelProvider(screen)[GroupDetailViewModel::class.java].group.value?.groupId == id.toLong() }
        assertEquals(listOf(id, "Work", "Things to do"), groups()[1])
        TestApp.pickDrawerItem(a, R.id.to_group) // coming back rebuilds the screen's views
        a.onBackPressed()
        TestApp.waitFor { Ui.destination(a) == R.id.group_detail_fragment && "Work" in texts(a) }

        save(a, "Office", "Things to do") // the screen holds the new id, so this renames it
        TestApp.waitFor { groups()[1] == listOf(id, "Office", "Things to do") }
        // Still two rows, because the rename updated the existing row.
        assertEquals(2, groups().size)

        Ui.tap(a, app.getString(R.string.button_delete))
        TestApp.waitFor { Ui.destination(a) == R.id.group_list_fragment && groups().size == 1 }
        assertEquals(app.getString(R.string.common_deleted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newGroupWithEmptyTitleSavesNothingAndCannotBeDeleted() {
        val a = openNewGroup()
        // An empty title on a new group saves nothing and leaves the delete button disabled. That
        // is why no toast appears and the screen does not change.
        save(a, "", "Only a detail")
        val delete = Ui.shown(a.window.decorView).single { it.contentDescription == app.getString(R.string.button_delete) }
        assertFalse(delete.isEnabled)
        delete.performClick()
        TestApp.waitFor { true }
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(1, groups().size)
        assertEquals(R.id.group_detail_fragment, Ui.destination(a))
    }

    @Test
    fun newGroupShowsInTheMemoListFilterAndTheMemoDetailSpinner() {
        val a = openNewGroup()
        save(a, "Travel", "")
        TestApp.waitFor { groups().size == 2 }
        a.onBackPressed()
        // Two backs: from the detail screen to the group list, then to the memo list.
        a.onBackPressed()
        TestApp.waitFor { Ui.destination(a) == R.id.memo_list_fragment }

        TestApp.waitFor { // Room reloads the groups a moment after the list is back
            Ui.tap(a, app.getString(R.string.button_filter))
            // Each try opens the filter dialog, reads its rows and dismisses it, so the next try
            // starts with no dialog open.
            val list = Ui.dialog().listView
            (0 until list.count).map { list.adapter.getItem(it) }.contains("Travel").also { Ui.dialog().dismiss() }
        }
        Ui.tap(a, app.getString(R.string.button_add))
        TestApp.waitFor { Ui.destination(a) == R.id.memo_detail_fragment }
        val spinner = TestApp.views(a.window.decorView).filterIsInstance<Spinner>().single()
        // The spinner receives its groups later, hence the wait for "Travel".
        TestApp.waitFor { (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) }.contains("Travel") }
    }
}
