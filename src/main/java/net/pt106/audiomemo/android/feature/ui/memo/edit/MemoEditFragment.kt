/*
 * Shows the memo edit screen and wires it to MemoEditViewModel through data binding. onCreateView
 * binds the layout, registers observers and passes the memo id from the navigation arguments to
 * the view model. onPause saves the memo and then fires the save event, whose observer hides the
 * keyboard and moves focus to the root layout. onResume asks for the soft keyboard on the content
 * field. Message ids from the view model are shown as toasts.
 */
package net.pt106.audiomemo.android.feature.ui.memo.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import net.pt106.android.commonmodule.util.CommonUtils
import net.pt106.audiomemo.android.databinding.FragmentMemoEditBinding
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper.ScreenName
import net.pt106.audiomemo.android.feature.ui.base.TrackedScreenFragment
import net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadFragmentArgs

class MemoEditFragment : TrackedScreenFragment() {

    private lateinit var binding: FragmentMemoEditBinding
    private val viewModel: MemoEditViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        screen = ScreenName.MemoEdit
        binding = FragmentMemoEditBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Observers are registered before the memo id is set, so the first results of loading the
        // memo reach an observed view.
        observeViewModel(binding, viewModel)

        // The memo id is read through MemoReadFragmentArgs.
        val args: MemoReadFragmentArgs by navArgs()
        // Setting the id starts loading the memo in the view model, which fills the bound detail
        // text once it arrives.
        viewModel.setMemoId(args.memoId)

        return binding.root
    }

    private fun observeViewModel(binding: FragmentMemoEditBinding, viewModel: MemoEditViewModel) {
        // The observer is tied to viewLifecycleOwner, so it stops receiving events when the view
        // is destroyed.
        viewModel.saveEvent.observe(viewLifecycleOwner) {
            val view = binding.rootLayout
            CommonUtils.hideKeyboard(this, view.windowToken, requireActivity())
            // rootLayout must be focusable, or requestFocus cannot take focus off the content
            // field.
            view.isFocusable = true
            view.requestFocus()
        }

        viewModel.message.observe(viewLifecycleOwner) { CommonUtils.showToast(requireActivity(), it) }
    }

    // Saves the edited memo when leaving the screen
    override fun onPause() {
        // Saving comes before the save event, so the toast message is already queued when the
        // keyboard is hidden and focus leaves the field; super.onPause runs last.
        viewModel.save()
        viewModel.notifySaveEvent()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 makes a plain request to show the keyboard for the content field, with no forced
        // or implicit mode.
        inputMethodManager.showSoftInput(binding.contentEdit, 0)
    }
}
