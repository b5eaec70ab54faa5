/*
 * Shows a two-button confirmation dialog and reports which button was pressed to a listener. The
 * message and both button labels go through the fragment arguments via create() and are read back
 * in onCreateDialog. The listener is held only in a field and must be set again through
 * setListener after the fragment is recreated.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.R.style as StyleResources

class YesNoDialogFragment: DialogFragment() {

    private var listener : YesNoListener? = null

    interface YesNoListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    data class Parameters(
        val message : String,
        val positiveText : String,
        val negativeText: String
    )
    companion object Factory {
        fun create(parameters : Parameters) : YesNoDialogFragment {

            val fragment = YesNoDialogFragment()
            val bundle = Bundle()
            // These plain key names must match the ones read in onCreateDialog, or the text comes
            // back empty.
            bundle.putString("message", parameters.message)
            bundle.putString("positiveText", parameters.positiveText)
            bundle.putString("negativeText", parameters.negativeText)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Each missing value becomes an empty string, so the dialog still builds, possibly with
        // blank labels.
        val message = arguments?.getString("message", "")?:""
        val positiveText = arguments?.getString("positiveText", "")?:""
        val negativeText = arguments?.getString("negativeText", "")?:""
        val builder = AlertDialog.Builder(context, StyleResources.AppDialogStyle)
        builder.setMessage(message)
            .setPositiveButton(positiveText) { dialog, which ->
                // User clicked OK
                listener?.onPositiveClick()
            }
            .setNegativeButton(negativeText) { dialog, which ->
                // User cancelled the dialog
                listener?.onNegativeClick()
            }
        // Unlike the other dialogs, this one is returned without being shown, and DialogFragment
        // shows it. Either button closes it after calling the listener.
        return builder.create()
    }

    fun setListener(listener: YesNoListener) {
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
