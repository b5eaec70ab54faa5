/*
 * Shows a dialog where a short memo can be typed or dictated. The fragment inflates the binding,
 * hands it the view model, and reports the screen to analytics. When the view model fires its
 * action event after cancel or submit, the fragment stops speech and dismisses itself. onPause
 * does the same, so the dialog never outlives a pause.
 */
package net.pt106.audiomemo.android.feature.ui.memo.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import app.viewmodel.ViewModelCreatorMarker
import net.pt106.audiomemo.android.databinding.FragmentQuickMemoBinding
import net.pt106.audiomemo.android.data.AnalyticsTracker
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper.ScreenName

/**
 * Build through newInstance, which stores KEY_CAN_SPEECH_TO_TEXT; onCreateView passes that flag on, and when
 * it is false listening is never started.
 */
class QuickMemoFragment : DialogFragment(), ViewModelCreatorMarker {

    /**
     * Field-injected, and it must be set before viewModel is first read, because the viewModels
     * delegate calls this factory lazily on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsRepository: AnalyticsTracker

    private val viewModel: QuickMemoViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        analyticsRepository.trackScreen(requireActivity(), ScreenName.QuickMemo)
        val binding = FragmentQuickMemoBinding.inflate(
            inflater,
            container,
            false
        )
            .apply {
                viewModel = this@QuickMemoFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }

        observeViewModel(viewModel)

        // requireArguments throws if the fragment has no arguments at all. A bundle without the
        // key reads as false, so in that case onSpeechToTextAvailable starts nothing.
        viewModel.onSpeechToTextAvailable(requireArguments().getBoolean(KEY_CAN_SPEECH_TO_TEXT))

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops listening whenever onPause runs, not only after cancel or submit.
        viewModel.stopSpeech()
        dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Stretch the dialog to the full screen width
        dialog?.window?.attributes?.width = resources.displayMetrics.widthPixels
    }

    private fun observeViewModel(viewModel: QuickMemoViewModel) {
        // The observer does nothing, but a MediatorLiveData listens to its sources only while it
        // has an active observer. Without this, speech results would never reach detail.
        viewModel.state
            .observe(viewLifecycleOwner, EmptyObserver)

        viewModel.actionEvents
            .observe(viewLifecycleOwner, Observer {
                viewModel.stopSpeech()
                dismiss()
            })
    }

    companion object Factory {
        const val KEY_CAN_SPEECH_TO_TEXT = "KEY_CAN_SPEECH_TO_TEXT"

        fun newInstance(canSpeechToText: Boolean): QuickMemoFragment {
            return QuickMemoFragment().apply {
                arguments = bundleOf(
                    KEY_CAN_SPEECH_TO_TEXT to canSpeechToText
                )
            }
        }
    }

    private object EmptyObserver : Observer<QuickMemoViewModel.DetailState> {
        override fun onChanged(o: QuickMemoViewModel.DetailState?) {}
    }
}
