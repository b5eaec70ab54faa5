/*
 * Shows the memo list screen. It inflates the binding and gives the adapter the view model as its
 * item listener. It then observes the view model's LiveData to submit lists, open the sort,
 * filter, quick memo and delete dialogs, navigate, set the action bar title and show messages.
 * Dialog choices go back to the view model. Observers are attached before loadPreferences is
 * called, and playback is stopped when the fragment is destroyed or the activity's done event
 * fires.
 */
package net.pt106.audiomemo.android.feature.ui.memo.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.dialog.ListDialogFragment
import app.ui.dialog.YesNoDialogFragment
import net.pt106.android.commonmodule.util.CommonUtils
import net.pt106.audiomemo.android.R
import net.pt106.audiomemo.android.databinding.FragmentMemoListBinding
import net.pt106.audiomemo.android.feature.ui.MainActivity
import net.pt106.audiomemo.android.feature.ui.MainViewModel
import net.pt106.audiomemo.android.feature.ui.base.TrackedScreenFragment
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper

/**
 * A fragment showing the list of memos.
 *
 * @see MemoListViewModel
 */
internal class MemoListFragment : TrackedScreenFragment() {
    /**
     * Scoped to this fragment and created through viewModelFactory.
     */
    private val viewModel by viewModels<MemoListViewModel> { viewModelFactory }

    /**
     * The stored sort keys and their shown labels are read in parallel, so both arrays must keep
     * the same order. A dialog row chosen from sortValues is mapped back through sortOptions by
     * index.
     */
    private val sortOptions by lazy { resources.getStringArray(R.array.dialog_sort_id) }
    private val sortValues by lazy { resources.getStringArray(R.array.dialog_sort_value) }

    /**
     * @return root view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the analytics screen name before the view is built.
        screen = AnalyticsHelper.ScreenName.MemoList

        // Scoped to the activity, so it is the same instance that the activity and other fragments
        // using activityViewModels see.
        val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
        // Item clicks on the list go straight to the view model, which implements MemoListener.
        val adapter = MemoListAdapter(viewModel)
        val binding: FragmentMemoListBinding =
            FragmentMemoListBinding.inflate(inflater, container, false).apply {
                // Bound LiveData then follows the view's lifecycle, not the fragment's, so updates
                // stop while the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@MemoListFragment.viewModel
                memoRecyclerView.adapter = adapter
            }

        observeViewModel(mainViewModel, viewModel, adapter)

        viewModel.loadPreferences()

        return binding.root
    }

    /**
     * Playback stops on fragment destruction, not on view destruction, so it keeps running across
     * view recreation.
     */
    override fun onDestroy() {
        viewModel.stopPlayback()
        super.onDestroy()
    }

    /**
     * Public so other code can ask the view model to refresh the play button.
     */
    fun updatePlayButton() {
        viewModel.updatePlayButton()
    }

    /**
     * Shows a dialog to filter the memo list.
     */
    private fun showFilterDialog(viewModel: MemoListViewModel) {
        // Throws if the groups have not been loaded yet.
        val groups = viewModel.groups.value!!
        // This index is taken from groups but shown against filterOptions, whose first row is
        // "All", so it is shifted by one. A group id with no match gives -1 + 1, the "All" row.
        // This throws if groups or groupId is still null.
        val checkedIndex = groups
            .indexOfFirst { it.groupId == viewModel.groupId.value!! }
            .plus(1)

        val fragment = ListDialogFragment.create(
            getString(R.string.memo_list_filter_title),
            viewModel.filterOptions.toTypedArray(),
            checkedIndex
        ).apply {
            setListener(object : ListDialogFragment.ItemSelectListener {
                override fun onItemSelected(position: Int) {
                    // The raw dialog row is passed on, using the same shifted numbering as
                    // checkedIndex.
                    viewModel.selectGroup(position)
                }
            })
        }

        fragment.show(parentFragmentManager, ListDialogFragment::class.java.canonicalName)
    }

    /**
     * Shows a dialog for sorting order.
     */
    private fun showSortDialog(viewModel: MemoListViewModel) {
        // A stored order not found in sortOptions gives -1, which is raised to 0, so the first
        // option is checked. Throws if sortOrder is still null.
        val checkedIndex = sortOptions
            .indexOfFirst { it == viewModel.sortOrder.value!! }
            .coerceAtLeast(0)

        val fragment = ListDialogFragment.create(
            getString(R.string.memo_list_sort),
            sortValues,
            checkedIndex
        ).apply {
            setListener(object : ListDialogFragment.ItemSelectListener {
                override fun onItemSelected(position: Int) {
                    // The position is a row of sortValues and is turned back into the matching
                    // sort key before saving.
                    viewModel.saveSortOrder(sortOptions[position])
                }
            })
        }

        fragment.show(parentFragmentManager, ListDialogFragment::class.java.canonicalName)
    }

    /**
     * Observes events from view model.
     *
     * @param mainViewModel MainViewModel instance
     * @param viewModel MemoListViewModel instance
     * @param adapter entries adapter
     */
    private fun observeViewModel(
        mainViewModel: MainViewModel,
        viewModel: MemoListViewModel,
        adapter: MemoListAdapter
    ) {
        // Any done event from the main view model stops playback, whatever its payload.
        mainViewModel.doneEventLiveData.observe(viewLifecycleOwner) {
            viewModel.stopPlayback()
        }

        viewModel.speechEvents.observe(viewLifecycleOwner) {
        }

        // Rebuilds filter options with the updated list when groups change
        viewModel.groups.observe(viewLifecycleOwner) {
            viewModel.buildFilterOptions()
            viewModel.updateFilterLabel()
        }

        // The play button and filter label are refreshed on every new list. submitList then diffs
        // against the previous list with MemoDiffCallback.
        viewModel.memoList.observe(viewLifecycleOwner) {
            viewModel.updatePlayButton()
            viewModel.updateFilterLabel()
            adapter.submitList(it)
        }
        viewModel.quickMemoRequests.observe(viewLifecycleOwner) {
            val fragment = QuickMemoFragment.newInstance(it)
            fragment.show(parentFragmentManager, QuickMemoFragment::class.java.canonicalName)
        }

        viewModel.sortRequests.observe(viewLifecycleOwner) {
            showSortDialog(viewModel)
        }
        viewModel.filterRequests.observe(viewLifecycleOwner) {
            showFilterDialog(viewModel)
        }

        // Rebinds every row without diffing, unlike submitList.
        viewModel.listChanges.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        viewModel.memoClickIds.observe(viewLifecycleOwner) {
            findNavController().run {
                // Navigating only from the list destination skips a second click event arriving
                // after the first navigation, when this action could not be resolved from the new
                // destination.
                if (currentDestination?.id == R.id.memo_list_fragment) {
                    navigate(MemoListDirections.showMemoReadFragment(it))
                }
            }
        }
        viewModel.editMemoIds.observe(viewLifecycleOwner) {
            findNavController().run {
                // Same guard as for the read screen, here for the detail screen.
                if (currentDestination?.id == R.id.memo_list_fragment) {
                    navigate(MemoListDirections.showMemoDetailFragment(it))
                }
            }
        }
        // Throws if the host is not a MainActivity or it has no support action bar.
        viewModel.filterLabels.observe(viewLifecycleOwner) {
            (requireActivity() as MainActivity).supportActionBar!!.title = it
        }

        viewModel.deleteMemoRequests.observe(viewLifecycleOwner) { memo ->
            // show confirm delete dialog
            val param = YesNoDialogFragment.Parameters(
                getString(R.string.memo_list_do_delete),
                getString(R.string.dialogYes),
                getString(R.string.dialogNo)
            )
            val fragment = YesNoDialogFragment.create(param).apply {
                // Back press and outside taps cannot dismiss the dialog, so it closes only through
                // Yes or No.
                isCancelable = false
                setListener(object : YesNoDialogFragment.YesNoListener {
                    override fun onPositiveClick() {
                        // The memo captured from the request is deleted only on Yes. No just
                        // closes the dialog.
                        viewModel.deleteMemo(memo)
                    }

                    override fun onNegativeClick() {
                    }
                })
            }
            fragment.show(parentFragmentManager, YesNoDialogFragment::class.java.canonicalName)
        }

        viewModel.messageResIds.observe(viewLifecycleOwner) {
            // Each value is a string resource id.
            CommonUtils.showMessage(requireActivity(), it)
        }
    }
}
