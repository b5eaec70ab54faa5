package net.pt106.audiomemo.android.feature.ui.memo.read

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.u
import androidx.navigation.fragment.navArgs
import net.pt106.android.commonmodule.util.CommonUtils
import net.pt106.audiomemo.android.databinding.ResourceIds
import net.pt106.audiomemo.android.databinding.StringResources
import net.pt106.audiomemo.android.databinding2.FragmentMemoReadBinding
import net.pt106.audiomemo.android.speech.voice.ScreenName
import net.pt106.audiomemo.android.feature.ui.base.TrackedScreenFragment

class MemoReadFragment : TrackedScreenFragment() {

    private val viewModel: MemoReadViewModel by viewModels { viewModelFactory }

    override fun I0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        trackScreen(ScreenName.MemoRead)

        val binding = FragmentMemoReadBinding.inflate(
            inflater,
            container,
            false
        )
            .apply {
                lifecycleOwner = m0()
                viewModel = this@MemoReadFragment.viewModel
            }

        observeViewModel(viewModel)

        // fromBundle throws IllegalArgumentException if memo_id is absent, since it has no
        // default.
        val args: MemoReadFragmentArgs by navArgs()
        val memoId = args.memoId
        // The memo_list_filter_all string is passed to loadMemo as the initial text.
        val initialText = j0(StringResources.memo_list_filter_all)
        viewModel.loadMemo(memoId, initialText)

        return binding.root
    }

    override fun U0() {
        // Speech is stopped before super.U0, not after.
        viewModel.stopSpeech()
        super.U0()
    }

    private fun observeViewModel(viewModel: MemoReadViewModel) {
        // The no-op observer keeps ttsEvent active; its values are ignored.
        viewModel.ttsEvent.observe(m0(), EmptyObserver)

        viewModel.cloudEvent.observe(m0(), u {
            CommonUtils.shareText(C1(), "", it)
        })

        viewModel.detailEvent.observe(m0(), u {
            // Navigation happens only while the id check still matches memo_read_fragment. An
            // event that arrives after that id has changed, for example from a repeated tap, does
            // nothing. The same guard is used for edit and refresh.
            if (androidx.navigation.fragment.a.a(this).h()?.m() == ResourceIds.memo_read_fragment) {
                androidx.navigation.fragment.a.a(this).s(
                    MemoReadFragmentDirections.toShowMemoDetail(
                        it
                    )
                )
            }
        })

        viewModel.editEvent.observe(m0(), u {
            if (androidx.navigation.fragment.a.a(this).h()?.m() == ResourceIds.memo_read_fragment) {
                androidx.navigation.fragment.a.a(this).s(MemoReadFragmentDirections.toShowMemoEdit(it))
            }
        })

        viewModel.refreshEvent.observe(m0(), u {
            if (androidx.navigation.fragment.a.a(this).h()?.m() == ResourceIds.memo_read_fragment) {
                androidx.navigation.fragment.a.a(this).v()
            }
        })
    }

    private object EmptyObserver : u<Unit> {
        override fun d(o: Unit?) {}
    }
}
