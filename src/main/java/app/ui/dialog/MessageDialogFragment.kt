/*
 * Shows a message dialog that cannot be cancelled and has a single button that notifies a
 * listener. Its text, button label and optional font size travel through the fragment arguments
 * written by create(). The size is applied after the dialog is shown, once its message view
 * exists. The listener lives only in a field, so a recreated fragment has none until setListener
 * is called again.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.R.style as StyleResources

class MessageDialogFragment: DialogFragment() {

    private var listener : PositiveListener? = null

    interface PositiveListener {
        fun onPositiveClick()
    }

    /**
     * messageFontSize is a dimension resource id, and null keeps the theme's text size.
     */
    data class Parameters(
        val message : String,
        val positiveText : String,
        val messageFontSize: Int?
    )
    companion object Factory {
        fun create(parameters : Parameters) : MessageDialogFragment  {

            val fragment = MessageDialogFragment()
            val bundle = Bundle()
            bundle.putString("KEY_MESSAGE", parameters.message)
            bundle.putString("KEY_POSITIVE_TEXT", parameters.positiveText)
            bundle.putInt("KEY_MESSAGE_FONT_SIZE", parameters.messageFontSize ?: 0) // 0 means no custom size

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments fall back to empty strings rather than failing.
        val message = arguments?.getString("KEY_MESSAGE", "")?:""
        val positiveText = arguments?.getString("KEY_POSITIVE_TEXT", "")?:""
        val messageFontSize = arguments?.getInt("KEY_MESSAGE_FONT_SIZE", 0)!!

        val builder = AlertDialog.Builder(requireContext(), StyleResources.AppDialogStyle)
        // Both flags are set because DialogFragment reapplies its own cancelable flag to the
        // dialog, so only setting the builder's flag would not block back presses.
        builder.setCancelable(false)
        isCancelable = false
        builder.setMessage(message)
            .setPositiveButton(positiveText) { dialog, which ->
                listener?.onPositiveClick()
            }

        // The message TextView only exists after the dialog is shown, which the lookup below
        // depends on.
        val dialog = builder.show()

        if (messageFontSize != 0) { // Check if messageFontSize is specified
            val messageTextView = dialog.findViewById<TextView>(android.R.id.message)!!
            // The dimension comes back in pixels and the setter takes sp, so for example a 16sp
            // resource on a screen with density 2.0 gives 32 px, which becomes 16 again.
            messageTextView.textSize = resources.getDimension(messageFontSize) / resources.displayMetrics.density
        }

        return dialog
    }


    fun setListener(listener: PositiveListener) {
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
