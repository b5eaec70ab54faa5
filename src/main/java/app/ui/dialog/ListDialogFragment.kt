/*
 * Shows a titled list dialog in which one entry is preselected and each tap reports its index to a
 * listener. Callers build it through create(), which stores the title, items and default index in
 * the fragment arguments, and onCreateDialog reads them back when the dialog is built. The
 * listener is a plain field, not an argument, so it must be set through setListener and is not
 * kept when the fragment is recreated.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import net.pt106.audiomemo.android.databinding.StringResources
import app.R.style as StyleResources

class ListDialogFragment: DialogFragment() {

    interface ItemSelectListener {
        fun onItemSelected(position: Int)
    }

    private var listener : ItemSelectListener? = null

    companion object Factory {

        private const val titleKey = "key_title"
        private const val itemsKey = "key_items"
        private const val defaultPositionKey = "KEY_DEFAULT_POSITION"

        /**
         * For items ["A","B","C"] with defaultPosition 1, "B" starts checked.
         */
        fun create(title: String, items: Array<String>, defaultPosition: Int) : ListDialogFragment {
            val fragment = ListDialogFragment()
            val bundle = Bundle()
            bundle.putString(titleKey, title)
            bundle.putStringArray(itemsKey, items)
            bundle.putInt(defaultPositionKey, defaultPosition)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * requireArguments throws if the fragment was not made by create(), and a missing default
     * position reads as 0.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = requireArguments().getString(titleKey)
        val items = requireArguments().getStringArray(itemsKey)
        val defaultPosition = requireArguments().getInt(defaultPositionKey)
        val builder = AlertDialog.Builder(requireContext(), StyleResources.AppDialogStyle)
        builder.setTitle(title)
        builder.setItems(items) { dialog, which ->
            listener?.onItemSelected(which)
        }
        // Both item handlers forward the same index, so the listener may be told about one tap
        // through either path.
        builder.setSingleChoiceItems(items, defaultPosition) { dialog, which ->
            // which is the selected position
            listener?.onItemSelected(which)
        }
        // Only this button closes the dialog.
        builder.setPositiveButton(getString(StringResources.dialogOk)) { dialog: DialogInterface, which: Int ->
            dismiss()
        }

        return builder.create()
    }

    fun setListener(listener: ItemSelectListener) {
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
