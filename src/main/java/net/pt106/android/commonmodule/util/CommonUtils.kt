/*
 * UI helpers shared across screens: a tagged debug log, alpha and enabled-state toggles for views,
 * short toasts, and launchers for the share, mail, browser and app-settings screens. The share,
 * mail and URL launchers go through start(), which logs and drops ActivityNotFoundException, so a
 * missing handler does nothing. openAppSettings calls startActivity itself.
 */
package net.pt106.android.commonmodule.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import net.pt106.audiomemo.android.R

/**
 * Log tag for d(), shared by the top-level function and the object member.
 */
private const val TAG = "CommonUtils"

/** Debug log. */
fun d(message: String) {
    Log.d(TAG, message)
}

object CommonUtils {

    /** Alpha of a view that is switched off. */
    private const val DIMMED_ALPHA = 0.4f

    /**
     * Needs the full package path to reach the top-level d, because this member has the same name.
     */
    fun d(message: String) = net.pt106.android.commonmodule.util.d(message)

    fun applyAlphaOnOff(view: View, on: Boolean) {
        // Only alpha changes, and clickability is untouched. For example, on = false gives 40%
        // opacity and the view stays visible.
        view.alpha = if (on) 1f else DIMMED_ALPHA
    }

    /**
     * Off means the view stays visible but dimmed and takes no taps.
     */
    fun applyClickableState(view: View, clickable: Boolean) {
        // Both isEnabled and isClickable are set, and the dimming follows the same flag, so true
        // restores alpha 1.
        view.isEnabled = clickable
        view.isClickable = clickable
        applyAlphaOnOff(view, clickable)
    }

    fun shareText(context: Context, title: String, message: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, message)
        // The title heads the chooser, from which the user picks a target app.
        start(context, Intent.createChooser(intent, title))
    }

    fun showMessage(context: Context, stringId: Int) = showToast(context, stringId)

    fun showToast(context: Context, stringId: Int) {
        Toast.makeText(context, context.getString(stringId), Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens a mail composer addressed to the support address.
     */
    fun sendMail(context: Context, subject: String, message: String) {
        // The mailto URI with the support address limits ACTION_SENDTO to apps that handle mail.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_mail)))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, message)
        start(context, Intent.createChooser(intent, context.getString(R.string.support_mail_choose)))
    }

    /**
     * The title is not shown: the URL opens directly in whatever app handles it.
     */
    fun openUrl(activity: Activity, title: String, url: String) {
        start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        activity.startActivity(intent)
    }

    fun hideKeyboard(fragment: Fragment, windowToken: IBinder?, activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags of 0 hide the keyboard whether it was shown explicitly or implicitly.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Hides the keyboard; the caller then moves focus itself.
     */
    fun focus(fragment: Fragment, windowToken: IBinder?, activity: Activity) {
        hideKeyboard(fragment, windowToken, activity)
    }

    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Only the action is logged, and the caller sees no error.
            d("no activity for ${intent.action}")
        }
    }
}
