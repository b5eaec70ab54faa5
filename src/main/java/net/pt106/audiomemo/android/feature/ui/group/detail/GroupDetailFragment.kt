/*
 * Shows one group for viewing or editing. It binds the layout to GroupDetailViewModel and passes
 * it the group id from the navigation arguments. The view model reaches this screen only through
 * three one-shot events, a toast message, a back navigation and a focus request, which the
 * fragment turns into UI actions. Touching the focus view and pausing the fragment both ask the
 * view model for focus, and that request comes back here as the focus event.
 */
package net.pt106.audiomemo.android.feature.ui.group.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import net.pt106.android.commonmodule.util.CommonUtils
import net.pt106.audiomemo.android.databinding.FragmentGroupDetailBinding
import net.pt106.audiomemo.android.feature.ui.base.TrackedScreenFragment
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper

class GroupDetailFragment : TrackedScreenFragment() {
    private val viewModel: GroupDetailViewModel by viewModels { viewModelFactory }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupFocusTouch(binding: FragmentGroupDetailBinding, viewModel: GroupDetailViewModel) {
        // Only the initial press (ACTION_DOWN) asks for focus. Returning false leaves the touch
        // unconsumed, so the view still handles it as usual.
        binding.viewFocus.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                viewModel.requestFocus()
            }
            false
        }
    }

    private fun observeViewModel(binding: FragmentGroupDetailBinding, viewModel: GroupDetailViewModel) {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again by each onCreateView, without piling up duplicates.
        viewModel.toastMessageEvent.observe(viewLifecycleOwner) { message ->
            CommonUtils.showMessage(requireActivity(), message)
        }
        viewModel.navigateBackEvent.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }
        viewModel.focusEvent.observe(viewLifecycleOwner) {
            CommonUtils.focus(this, binding.viewFocus.windowToken, requireActivity())
            // The view is made focusable first, because requestFocus does nothing on a view that
            // cannot take focus.
            binding.viewFocus.isFocusable = true
            binding.viewFocus.requestFocus()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is set first because TrackedScreenFragment reads the lateinit screen in onResume.
        screen = AnalyticsHelper.ScreenName.GroupDetail
        val binding = FragmentGroupDetailBinding.inflate(inflater, container, false)
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views, and it stops when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupFocusTouch(binding, viewModel)
        observeViewModel(binding, viewModel)

        // The arguments are read on first access here, through GroupDetailFragmentArgs.fromBundle,
        // which throws when group_id is missing.
        val args: GroupDetailFragmentArgs by navArgs()
        viewModel.setGroupId(args.groupId)
        return binding.root
    }

    override fun onPause() {
        // Focus is requested before super.onPause, while the view is still showing.
        viewModel.requestFocus()
        super.onPause()
    }
}
