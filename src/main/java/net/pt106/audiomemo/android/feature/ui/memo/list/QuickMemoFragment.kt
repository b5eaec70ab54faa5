package net.pt106.audiomemo.android.feature.ui.memo.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.e0
import androidx.lifecycle.u
import javax.inject.Inject
import app.viewmodel.ViewModelCreatorMarker
import net.pt106.audiomemo.android.databinding2.FragmentQuickMemoBinding
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper
import net.pt106.audiomemo.android.speech.voice.ScreenName

/**
 * Build through newInstance, which stores KEY_CAN_SPEECH_TO_TEXT; I0 passes that flag on, and when
 * it is false listening is never started.
 */
class QuickMemoFragment : DialogFragment(), ViewModelCreatorMarker {

    @Inject
    lateinit var viewModelFactory: e0.b

    @Inject
    lateinit var analyticsRepository: AnalyticsHelper

    private val viewModel: QuickMemoViewModel by viewModels { viewModelFactory }

    override fun I0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        analyticsRepository.trackScreen(C1(), ScreenName.QuickMemo)
        val binding = FragmentQuickMemoBinding.inflate(
            inflater,
            container,
            false
        )
            .apply {
                viewModel = this@QuickMemoFragment.viewModel
                lifecycleOwner = m0()
            }

        // Observers are attached before listening is started by onSpeechToTextAvailable below.
        observeViewModel(viewModel)

        viewModel.onSpeechToTextAvailable(D1().getBoolean(KEY_CAN_SPEECH_TO_TEXT))

        return binding.root
    }

    override fun U0() {
        super.U0()
        // Stops listening whenever U0 runs, not only after cancel or submit.
        viewModel.stopSpeech()
        T1()
    }

    override fun y0(savedInstanceState: Bundle?) {
        super.y0(savedInstanceState)

        // Stretch the dialog to the full screen width
        V1()?.window?.attributes?.width = d0().displayMetrics.widthPixels
    }

    private fun observeViewModel(viewModel: QuickMemoViewModel) {
        // The no-op observer keeps state active so that its addSource callback, which writes
        // detail, runs.
        viewModel.state
            .observe(m0(), EmptyObserver)

        viewModel.actionEvents
            .observe(m0(), u {
                // Cancel and submit already call stopListening before raising this event, so
                // listening is stopped twice on those paths.
                viewModel.stopSpeech()
                T1()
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

    /**
     * Ignores every value; it exists only to give state an observer.
     */
    private object EmptyObserver : u<QuickMemoViewModel.DetailState> {
        override fun d(o: QuickMemoViewModel.DetailState?) {}
    }
}
