/*
 * Shared helpers that launch the app as the launcher does, run Robolectric's main looper until a
 * condition holds, and find and tap views by what a user sees. TestApp handles starting and
 * waiting. The View and MainActivity extensions find views and the current nav screen. Ui wraps
 * dialogs, navigation, list rows and direct database reads. Every action that changes the app ends
 * in a waitFor, so the next lookup sees the settled screen, while Room and coroutines finish on
 * their own threads in real time.
 */
package net.pt106.audiomemo.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.pt106.audiomemo.android.feature.ui.MainActivity
import net.pt106.audiomemo.android.feature.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app the way Android does (launcher intent → SplashActivity → MainActivity) and drives
 * the main looper while Room and the coroutines work on their own threads.
 */
object TestApp {
    /**
     * A getter, so each test gets the application of its own Robolectric environment.
     */
    val app: MainApplication get() = RuntimeEnvironment.getApplication() as MainApplication

    fun start(): MainActivity = startControlled().get()

    /**
     * Starts the app and hands back MainActivity's controller, so a test can pause, stop and resume
     * it. A first start waits until the seven seeded memos are listed.
     */
    fun startControlled(): ActivityController<MainActivity> {
        // A missing database file marks a first start, when exactly the seven seeded memos are
        // awaited; later starts only need a non-empty list.
        val firstStart = !app.getDatabasePath("audio-memo-db").exists()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The intent the splash started is used to build MainActivity, so MainActivity receives
        // whatever the splash put into it.
        val next: Intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        waitFor { (memoList(main.get())?.adapter?.itemCount ?: 0).let { if (firstStart) it == 7 else it > 0 } }
        return main
    }

    /** Runs the main looper until [done] holds, letting background threads finish their work. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // idle() runs every task due now on the main looper; the sleep below lets worker
            // threads post their results before the next round.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The timeout is wall-clock time, 10 s by default, and fails the test with an
            // AssertionError.
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMs}ms")
            Thread.sleep(20)
        }
    }

    /** Runs [block] while every Dispatchers.IO thread is busy, so work the app hands to IO waits. */
    fun withBusyIo(block: () -> Unit) {
        val release = CountDownLatch(1)
        // Dispatchers.IO allows 64 threads by default (more on machines with more cores).
        val busy = CountDownLatch(64)
        repeat(64) { GlobalScope.launch(Dispatchers.IO) { busy.countDown(); release.await() } }
        // Returns only once all 64 tasks run at the same time, holding every IO thread; the
        // finally releases them even if block throws.
        busy.await()
        try { block() } finally { release.countDown() }
    }

    /**
     * The first RecyclerView in depth-first order; null before the list screen has laid out.
     */
    fun memoList(activity: MainActivity): RecyclerView? =
        views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull()

    /**
     * Depth-first, each parent before its children, the root included.
     */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The texts a user sees: every shown, non-empty TextView. */
    fun texts(root: View): List<String> =
        views(root).filter { it.isShown && it is TextView && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }

    fun screenshot(activity: MainActivity, name: String): File {
        val view = activity.window.decorView
        // Draws the decor view at its laid-out size; the PNG goes under target/ relative to the
        // working directory.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/** Opens the drawer (as a swipe would), taps the item with [itemId] and lets the drawer's animation run. */
fun TestApp.pickDrawerItem(activity: MainActivity, itemId: Int) {
    // false opens the drawer without its animation.
    activity.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)!!.openDrawer(androidx.core.view.GravityCompat.START, false)
    views(activity.findViewById<View>(R.id.navigation_view)!!)
        .filterIsInstance<com.google.android.material.internal.NavigationMenuItemView>()
        .single { it.itemData?.itemId == itemId }.performClick()
    animate(activity)
}

/** Advances the clock by a second, drawing a frame every 50ms (view animations such as the drawer's advance when drawn). */
fun TestApp.animate(activity: MainActivity) {
    // The canvas size does not matter: drawing only drives the animations.
    val canvas = Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
    // 20 frames × 50 ms = 1 s of clock.
    repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        activity.window.decorView.draw(canvas)
    }
    waitFor { true }
}

/** Taps, dialogs, navigation and database reads shared by the list and group tests. */
object Ui {
    fun shown(root: View): List<View> = TestApp.views(root).filter { it.isShown }

    /** Clicks the shown view a user finds by its content description, then lets the app settle. */
    fun tap(activity: MainActivity, description: String) {
        val view = activity.window.decorView.byDesc(description)
        // A disabled view fails the test instead of taking a click that does nothing.
        if (!view.isEnabled) throw AssertionError("$description is switched off")
        view.performClick()
        TestApp.waitFor { true }
    }

    /** Navigates with the app's own NavController, as a row or button of the current screen would. */
    fun open(activity: MainActivity, action: Int, memoId: Long) {
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_fragment)
            .navigate(action, android.os.Bundle().apply { putLong("memo_id", memoId) })
        TestApp.waitFor { activity.screen().view != null }
    }

    fun destination(activity: MainActivity): Int =
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_fragment).currentDestination!!.id

    /**
     * The cast fails if the latest dialog is not an AppCompat AlertDialog.
     */
    fun dialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

    /** Picks row [position] of the shown list dialog. */
    fun pick(position: Int) {
        val list = dialog().listView
        // getChildAt counts laid-out rows, which matches the position only while the dialog's list
        // is not scrolled.
        list.performItemClick(list.getChildAt(position), position, position.toLong())
        TestApp.waitFor { true }
    }

    /** Row [position] of the memo list, scrolled into view; frames are let pass so the list can lay out. */
    fun row(activity: MainActivity, position: Int): View {
        TestApp.memoList(activity)!!.scrollToPosition(position)
        TestApp.waitFor {
            // Each round moves the clock on 17 ms, about one frame, so the scroll and layout can
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17))
            TestApp.memoList(activity)?.findViewHolderForAdapterPosition(position) != null
        }
        return TestApp.memoList(activity)!!.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Rows of [sql] read straight from the app's database file. */
    fun query(sql: String, vararg args: String): List<List<String?>> =
        android.database.sqlite.SQLiteDatabase.openDatabase(TestApp.app.getDatabasePath("audio-memo-db").path, null, 1).use { db ->
            db.rawQuery(sql, args).use { c -> List(c.count) { c.moveToNext(); List(c.columnCount) { c.getString(it) } } }
        }
}

/** Views a user finds by their label or hint, and the screen the nav host shows. */
fun View.byDesc(text: String): View =
    TestApp.views(this).first { it.isShown && it.contentDescription?.toString() == text }

/**
 * Matches the text or the hint, so empty fields are found by their hint; throws if no shown view
 * matches.
 */
fun View.byText(text: String): TextView =
    TestApp.views(this).first { it.isShown && it is TextView && (it.text.toString() == text || it.hint?.toString() == text) } as TextView

/** Clicks this view, or the nearest one around it that takes clicks (a row's card), and lets the app work. */
fun View.tap() {
    (generateSequence(this) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: this).performClick()
    // The click goes to the view itself or its nearest ancestor with a click listener, and the
    // wait lets the app react before the next step.
    TestApp.waitFor { true }
}

/** The fragment the nav host shows now. */
fun MainActivity.screen(): androidx.fragment.app.Fragment =
    supportFragmentManager.findFragmentById(R.id.nav_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/**
 * Every fragment in the nav host's child manager, including dialogs shown there such as the quick
 * memo.
 */
fun MainActivity.navFragments(): List<androidx.fragment.app.Fragment> =
    supportFragmentManager.findFragmentById(R.id.nav_fragment)!!.childFragmentManager.fragments

