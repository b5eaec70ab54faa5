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
import net.pt106.audiomemo.android.feature.ui.MainActivity
import net.pt106.audiomemo.android.feature.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app the way Android does (launcher intent → SplashActivity → MainActivity) and drives
 * the main looper while Room and the coroutines work on their own threads.
 */
object TestApp {
    val app: MainApplication get() = RuntimeEnvironment.getApplication() as MainApplication

    fun start(): MainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val next: Intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor { memoList(main)?.adapter?.itemCount ?: 0 > 0 }
        return main
    }

    /** Runs the main looper until [done] holds, letting background threads finish their work. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMs}ms")
            Thread.sleep(20)
        }
    }

    fun memoList(activity: MainActivity): RecyclerView? =
        views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull()

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The texts a user sees: every shown, non-empty TextView. */
    fun texts(root: View): List<String> =
        views(root).filter { it.isShown && it is TextView && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }

    fun screenshot(activity: MainActivity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/** Views a user finds by their label or hint, and the screen the nav host shows. */
fun View.byDesc(text: String): View =
    TestApp.views(this).first { it.isShown && it.contentDescription?.toString() == text }

fun View.byText(text: String): TextView =
    TestApp.views(this).first { it.isShown && it is TextView && (it.text.toString() == text || it.hint?.toString() == text) } as TextView

/** Clicks this view, or the nearest one around it that takes clicks (a row's card), and lets the app work. */
fun View.tap() {
    (generateSequence(this) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: this).performClick()
    TestApp.waitFor { true }
}

fun MainActivity.screen(): androidx.fragment.app.Fragment = navFragments()[0]

fun MainActivity.navFragments(): List<androidx.fragment.app.Fragment> =
    supportFragmentManager.findFragmentById(R.id.nav_fragment)!!.childFragmentManager.fragments

/** Like start(), but hands back MainActivity's controller, so a test can pause, stop and resume it. */
fun TestApp.startControlled(): org.robolectric.android.controller.ActivityController<MainActivity> {
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
    waitFor { memoList(main.get())?.adapter?.itemCount ?: 0 > 0 }
    return main
}
