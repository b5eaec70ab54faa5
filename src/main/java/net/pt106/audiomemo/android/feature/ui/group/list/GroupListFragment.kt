/*
 * Sets up the group list screen. It gets a GroupListViewModel from the factory, binds it to the
 * layout and attaches an adapter whose click listener is that view model. The groups list is
 * pushed into the adapter. Each groupSelection id triggers navigation to the detail screen. The
 * analytics screen name is set before the view is built.
 */
package net.pt106.audiomemo.android.feature.ui.group.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper
import net.pt106.audiomemo.android.databinding.ResourceIds
import net.pt106.audiomemo.android.databinding.FragmentGroupListBinding
import net.pt106.audiomemo.android.feature.ui.base.TrackedScreenFragment

class GroupListFragment : TrackedScreenFragment() {
    private fun observeViewModel(groupListViewModel: GroupListViewModel, adapter: GroupListAdapter) {
        groupListViewModel.groupSelection.observe(viewLifecycleOwner) { groupId ->
            if (findNavController().currentDestination?.id == ResourceIds.group_list_fragment) {
                findNavController().navigate(GroupListDirections.showGroupDetail(groupId))
            }
        }

        groupListViewModel.groups.observe(viewLifecycleOwner) { groups ->
            adapter.submitList(groups)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        screen = AnalyticsHelper.ScreenName.GroupList

        val groupListViewModel by viewModels<GroupListViewModel> { viewModelFactory }

        // The view model itself acts as the click listener, so row taps arrive in its onItemClick.
        val adapter = GroupListAdapter(groupListViewModel)
        val groupListFragmentBinding = FragmentGroupListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = groupListViewModel
            // Set the recycler view adapter
            with(groupList) { this.adapter = adapter }
        }

        observeViewModel(groupListViewModel, adapter)

        return groupListFragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
