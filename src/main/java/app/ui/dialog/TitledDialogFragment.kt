/*
 * Shows an alert dialog whose title and negative button are optional and whose message size can be
 * set from a dimension resource. create() packs every setting into the fragment arguments, and
 * onCreateDialog unpacks them, leaving out the title or negative button when its value is null.
 * The dialog is dismissed in onPause. Button clicks go to a listener set through setListener, and
 * that listener is not part of the arguments.
 */
package app.ui.dialog

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import app.R.style as StyleResources

class TitledDialogFragment: DialogFragment() {

    private var listener : TitledDialogListener? = null

    interface TitledDialogListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    companion object Factory {

        /**
         * A null title or negativeButtonText leaves that part out of the dialog, and a null
         * messageFontSize is stored as 0.
         */
        fun create(title: String?, message: String, positiveButtonText: String, negativeButtonText: String?,  messageFontSize: Int?) : TitledDialogFragment {
            val bundle = Bundle()
            bundle.putString("KEY_TITLE", title)
            bundle.putString("KEY_MESSAGE", message)
            bundle.putString("KEY_POSITIVE_BUTTON_TEXT", positiveButtonText)
            bundle.putString("KEY_NEGATIVE_BUTTON_TEXT", negativeButtonText)
            bundle.putInt("KEY_MESSAGE_FONT_SIZE", messageFontSize ?: 0) // 0 means no custom size
            val fragment = TitledDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // The dialog is not kept open while the screen is paused
    override fun onPause() {
        // Dismissing before super.onPause means a dialog that was open does not appear again when
        // the screen resumes.
        dismiss()
        super.onPause()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = requireArguments().getString("KEY_TITLE")
        val message = requireArguments().getString("KEY_MESSAGE", "")
        val positiveButtonText = requireArguments().getString("KEY_POSITIVE_BUTTON_TEXT", "")
        // The value is read without requireArguments, so an absent key simply leaves out the
        // negative button.
        val negativeButtonText = arguments?.getString("KEY_NEGATIVE_BUTTON_TEXT")
        // getInt returns 0 for an absent key, which leaves the text size unchanged.
        val messageFontSize = arguments?.getInt("KEY_MESSAGE_FONT_SIZE")!!
        val builder = AlertDialog.Builder(requireContext(), StyleResources.AppDialogStyle)
        builder.setMessage(message)
            .setPositiveButton(positiveButtonText) { dialogInterface, which ->
                listener?.onPositiveClick()
            }
        if (title != null) {
            builder.setTitle(title)
        }
        if ( negativeButtonText != null ) {
            builder.setNegativeButton(negativeButtonText) { dialogInterface: DialogInterface, i: Int ->
                listener?.onNegativeClick()
            }
        }

            // The dialog is shown here so that the message view can be found below.
            val alertDialog = builder.show()

        if (messageFontSize != 0) { // Check if messageFontSize is specified
            val messageTextView = alertDialog.findViewById<TextView>(android.R.id.message)

            // A dimension resolved to 30 px on a density-1.5 screen becomes a text size of 20.
            messageTextView!!.textSize = resources.getDimension(messageFontSize) / resources.displayMetrics.density
        }

        return alertDialog

    }

    /**
     * Passing null detaches the listener, so later clicks just close the dialog.
     */
    fun setListener(listener: TitledDialogListener?) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private var viewCache : HashMap<Any, Any>? = null
    fun clearViewCache() {
        viewCache?.let {
            viewCache!!.clear()
        }
    }


}
