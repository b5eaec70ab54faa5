/*
 * Decides once per call whether to ask for a rating, and remembers the final answer as one boolean
 * in private shared preferences. show reads the flag first and returns before building any dialog
 * once it is set. Only the Rate and No buttons write it, so Later leaves the next show call free
 * to open the dialog again. Each button reports to the given Listener after its own preference
 * write, and Rate opens the store page before its callback.
 */
package review.prompt.dialog

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import net.pt106.audiomemo.android.R

/**
 * Asks the user to rate the app. Shown on each call until the user answers Rate or No; Later
 * leaves it to show again next time.
 */
object ReviewPrompt {

    interface Listener {
        fun onDeclined()
        fun onLater()
        fun onRate()
    }

    private const val PREFERENCES_NAME = "review_prompt"
    private const val KEY_ANSWERED = "answered"

    fun show(context: Context, listener: Listener) {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        // A missing key reads as false, so a fresh install shows the dialog.
        if (preferences.getBoolean(KEY_ANSWERED, false)) return

        AlertDialog.Builder(context, R.style.AppDialogStyle)
            .setTitle(R.string.rate_dialog_title)
            .setMessage(R.string.rate_dialog_message)
            .setPositiveButton(R.string.rate_dialog_ok) { _, _ ->
                preferences.edit().putBoolean(KEY_ANSWERED, true).apply()
                // The flag is written before the store is opened, so the answer stays kept even
                // when no app can show the store page.
                openStore(context)
                listener.onRate()
            }
            .setNeutralButton(R.string.rate_dialog_cancel) { _, _ ->
                listener.onLater()
            }
            .setNegativeButton(R.string.rate_dialog_no) { _, _ ->
                preferences.edit().putBoolean(KEY_ANSWERED, true).apply()
                listener.onDeclined()
            }
            .show()
    }

    private fun openStore(context: Context) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.appirator_market_url))))
        } catch (e: ActivityNotFoundException) {
            // No app can open the store page; the answer is still kept.
        }
    }
}
