/*
 * Starts the app once under Robolectric with native graphics and checks its first screen. It waits
 * until the memo list holds the seven seeded memos, then compares the toolbar title and the first
 * and last memo titles with string resources. It scrolls back to the top before collecting the
 * drawn texts, so the first memo's title is among the visible views. Finally it prints those texts
 * and the path of the saved screenshot.
 */
package net.pt106.audiomemo.android

import androidx.appcompat.widget.Toolbar
import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start: MainApplication → Dagger component → MainActivity → seeded memo list. Run on
 * its own (README), it prints the texts on screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun firstStartShowsTheSeededMemoList() {
        val activity = TestApp.start()
        val app = TestApp.app
        // Asserting before the count reaches 7 could read a list that is not filled yet.
        TestApp.waitFor { TestApp.memoList(activity)!!.adapter!!.itemCount == 7 }

        val toolbar = TestApp.views(activity.window.decorView).filterIsInstance<Toolbar>().single()
        assertEquals(app.getString(R.string.memo_list_filter_all), toolbar.title)
        val memos = (TestApp.memoList(activity)!!.adapter as MemoListAdapter).currentList
        assertEquals(app.getString(R.string.init_memo_1_title), memos.first().title)
        assertEquals(app.getString(R.string.init_memo_7_title), memos.last().title)
        TestApp.memoList(activity)!!.scrollToPosition(0)
        TestApp.waitFor { true }
        val texts = TestApp.texts(activity.window.decorView)
        assertTrue(texts.toString(), app.getString(R.string.init_memo_1_title) in texts)

        println("Texts on screen: $texts")
        println("Screenshot: ${TestApp.screenshot(activity, "start").absolutePath}")
    }
}
