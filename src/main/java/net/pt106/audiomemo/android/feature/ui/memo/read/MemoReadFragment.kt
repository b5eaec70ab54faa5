/*
 * Shows one memo for reading, loaded through the memo_id navigation argument with a localized
 * string as initial text. The view model drives actions through events: a cloud event shares its
 * text through CommonUtils.shareText, detail and edit events navigate with the emitted memo id,
 * and a refresh event pops back. Each navigation runs only while the current destination is still
 * this fragment. That way a late or repeated event does not navigate twice or fail on an action
 * unknown to another destination.
 */
package net.pt106.audiomemo.android.feature.ui.memo.read

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import net.pt106.android.commonmodule.util.CommonUtils
import net.pt106.audiomemo.android.databinding.ResourceIds
import net.pt106.audiomemo.android.databinding.StringResources
import net.pt106.audiomemo.android.databinding.FragmentMemoReadBinding
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper.ScreenName
import net.pt106.audiomemo.android.feature.ui.base.TrackedScreenFragment

class MemoReadFragment : TrackedScreenFragment() {

    private val viewModel: MemoReadViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        screen = ScreenName.MemoRead

        val binding = FragmentMemoReadBinding.inflate(
            inflater,
            container,
            false
        )
            .apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@MemoReadFragment.viewModel
            }

        observeViewModel(viewModel)

        // navArgs builds the arguments lazily through MemoReadFragmentArgs.fromBundle, which
        // throws if memo_id is absent.
        val args: MemoReadFragmentArgs by navArgs()
        val memoId = args.memoId
        val initialText = getString(StringResources.memo_list_filter_all)
        viewModel.loadMemo(memoId, initialText)

        return binding.root
    }

    override fun onPause() {
        // Speech is stopped before super.onPause, not after.
        viewModel.stopSpeech()
        super.onPause()
    }

    private fun observeViewModel(viewModel: MemoReadViewModel) {
        // The observer is empty, but it keeps ttsEvent active for the life of the view.
        viewModel.ttsEvent.observe(viewLifecycleOwner, EmptyObserver)

        viewModel.cloudEvent.observe(viewLifecycleOwner, Observer {
            CommonUtils.shareText(requireActivity(), "", it)
        })

        viewModel.detailEvent.observe(viewLifecycleOwner, Observer {
            if (findNavController().currentDestination?.id == ResourceIds.memo_read_fragment) {
                findNavController().navigate(
                    MemoReadFragmentDirections.toShowMemoDetail(
                        it
                    )
                )
            }
        })

        viewModel.editEvent.observe(viewLifecycleOwner, Observer {
            if (findNavController().currentDestination?.id == ResourceIds.memo_read_fragment) {
                findNavController().navigate(MemoReadFragmentDirections.toShowMemoEdit(it))
            }
        })

        // A refresh event leaves this screen instead of reloading the memo in place.
        viewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
            if (findNavController().currentDestination?.id == ResourceIds.memo_read_fragment) {
                findNavController().popBackStack()
            }
        })
    }

    private object EmptyObserver : Observer<Unit> {
        override fun onChanged(o: Unit?) {}
    }
}
