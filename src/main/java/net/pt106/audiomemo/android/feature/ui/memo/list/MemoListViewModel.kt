/*
 * Drives the memo list screen: it loads memos for the selected group and sort order, turns user
 * taps into one-way LiveData requests for the screen, and reads memos aloud through the speech
 * engine. Selecting a group in groupId makes memoList re-query the repository with the current
 * sortOrder, so sortOrder must hold a value before groupId is set. Playback is a small state
 * machine over currentIndex, playing and advancing: each TextToSpeechStop event from the speech
 * engine calls advancePlayback for the next piece of text. Most tap handlers stop playback first.
 */
package net.pt106.audiomemo.android.feature.ui.memo.list

import android.content.Context
import androidx.arch.core.util.Function
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.memo.repository.MemoRepository
import app.util.PendingObservableLiveData
import net.pt106.audiomemo.android.R
import net.pt106.audiomemo.android.data.AnalyticsTracker
import net.pt106.audiomemo.android.data.GroupRepository
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil
import net.pt106.audiomemo.android.speech.voice.SpeechManager
import net.pt106.audiomemo.android.feature.ui.base.BaseViewModel
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Group
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Memo

/**
 * Private mutable inputs are exposed only as read-only LiveData, so only this class can emit
 * requests.
 */
class MemoListViewModel(private val analyticsRepository: AnalyticsTracker, private val context: Context, private val speechEngine: SpeechManager, private val preferencesUtil: PreferencesUtil, private val memoRepository: MemoRepository, groupRepository: GroupRepository) : BaseViewModel(), MemoListAdapter.MemoListener {

    private val memoClickIdInput = PendingObservableLiveData<Long>()
    val memoClickIds: LiveData<Long> = this.memoClickIdInput

    private val editMemoIdInput = PendingObservableLiveData<Long>()
    val editMemoIds: LiveData<Long> = this.editMemoIdInput

    private val deleteMemoInput = PendingObservableLiveData<Memo>()
    val deleteMemoRequests: LiveData<Memo> = this.deleteMemoInput

    private val messageResIdInput = PendingObservableLiveData<Int>()
    val messageResIds: LiveData<Int> = this.messageResIdInput

    private val quickMemoRequestInput = PendingObservableLiveData<Boolean>()
    val quickMemoRequests: LiveData<Boolean> = this.quickMemoRequestInput

    private val sortRequestInput = PendingObservableLiveData<Unit>()
    val sortRequests: LiveData<Unit> = this.sortRequestInput

    private val filterRequestInput = PendingObservableLiveData<Unit>()
    val filterRequests: LiveData<Unit> = this.filterRequestInput

    private val listChangeInput = PendingObservableLiveData<Unit>()
    val listChanges: LiveData<Unit> = this.listChangeInput

    /**
     * Starts empty until updateFilterLabel has run.
     */
    private val filterLabelInput = MutableLiveData<String>("")
    val filterLabels: LiveData<String> = this.filterLabelInput

    val groupId: MutableLiveData<Long>
    val groups: LiveData<List<Group>>
    /**
     * Index 0 holds the "all" label and index i holds groups[i - 1], which is the same mapping
     * selectGroup uses.
     */
    val filterOptions: ArrayList<String> = ArrayList()
    val memoList: LiveData<List<Memo>>
    val hasMemos: LiveData<Boolean>
    /**
     * As a MediatorLiveData, it reacts to speech events only while something observes it.
     */
    val speechEvents = MediatorLiveData<Unit>()
    val sortOrder: MutableLiveData<String>

    init {
        groupId = MutableLiveData()
        groups = groupRepository.getAllGroups()
        // A group id of 0 means all groups. Every new groupId value reruns the query, including
        // one equal to the old value.
        memoList = Transformations.switchMap(groupId) { groupId ->
            if (groupId == 0L) {
                memoRepository.getAllMemosSorted(sortOrder.value!!)
            } else {
                memoRepository.getMemosSorted(groupId, sortOrder.value!!)
            }
        }
        // Gives true only for a non-null, non-empty list.
        hasMemos = Transformations.map(memoList, NotEmptyListMapper())
        sortOrder = MutableLiveData()

        speechEvents.addSource(speechEngine.stateEvents, object : Observer<SpeechManager.UiEvent> {
            override fun onChanged(event: SpeechManager.UiEvent?) {
                if (event == null) {
                    return
                }
                when (event) {
                    SpeechManager.UiEvent.TextToSpeechStart -> updatePlayButton()
                    // The end of each utterance triggers the next step, so the title and the
                    // detail are read in turn without polling.
                    SpeechManager.UiEvent.TextToSpeechStop -> advancePlayback()
                    SpeechManager.UiEvent.RestButton -> updatePlayButton()
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Index of the memo being read. While playing it runs from 0 up to list size.
     */
    private var currentIndex: Int = 0
    private var playing: Boolean = false
    /**
     * When true, the next step reads a title. When false, it reads the current memo's detail.
     */
    private var advancing: Boolean = false
    val playButtonIcon = ObservableInt(R.drawable.ic_play_arrow_24px_white)

    /**
     * Clears every memo's dirty flag and tells observers the list contents changed.
     */
    private fun clearSelection() {
        val list = memoList.value
        if (list != null) {
            for (item in list) {
                item.dirty = false
            }
        }
        listChangeInput.value = Unit
    }

    /**
     * Acts as a toggle: it stops when playing and starts from the first memo otherwise. It does
     * nothing if the list is null or empty.
     */
    private fun togglePlayback() {
        val list = memoList.value ?: return
        if (list.isEmpty()) return

        if (playing) {
            stopPlayback()
            clearSelection()
            return
        }

        currentIndex = 0
        playing = true
        advancing = true
        list[currentIndex].dirty = false
        listChangeInput.value = Unit
        updatePlayButton()
        advancePlayback()
    }

    // Reads the title of the current memo, then its detail, then moves on to the next memo.
    private fun advancePlayback() {
        // Example with 2 memos: title 0, then detail 0 (index becomes 1), then title 1 (memo 0
        // unflagged), then detail 1 (index becomes 2). At the next stop event, 2 equals the size,
        // so playback ends.
        val list = memoList.value
        // After stopPlayback, the stop event that follows only refreshes the icon.
        if (!playing) {
            updatePlayButton()
            return
        }

        val total = list!!.size
        if (total == currentIndex) {
            playing = false
            clearSelection()
            // playing is already false here, so togglePlayback starts again from index 0 instead
            // of stopping.
            if (preferencesUtil.isRepeatMode) {
                togglePlayback()
            } else {
                updatePlayButton()
            }
            return
        }

        if (advancing) {
            advancing = false
            if (currentIndex != 0) {
                list[currentIndex - 1].dirty = false
            }
            // Flags the memo whose title is being read. The memo read before it is unflagged.
            list[currentIndex].dirty = true
            listChangeInput.value = Unit
            speechEngine.speak(list[currentIndex].title)
        } else {
            advancing = true
            speechEngine.speak(list[currentIndex].detail)
            // Moves on only after the detail is queued, so the next step reads the following
            // memo's title.
            currentIndex++
        }
    }

    /**
     * The memo was already changed in place by the caller. This only saves its fields in the
     * background.
     */
    private fun updateFavoriteMemo(memo: Memo) {
        viewModelScope.launch {
            memoRepository.updateMemo(memo.memoId, memo.groupId, memo.title, memo.detail, memo.isNotify, memo.notifyTime, memo.isFavorite, memo.deleted, memo.updatedAt)
        }
    }

    fun deleteMemo(memo: Memo) {
        analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapMemoListDelete)
        viewModelScope.launch {
            memoRepository.deleteMemo(memo.memoId)
            // Set after the delete call returns inside the coroutine, so the message follows the
            // deletion.
            messageResIdInput.value = R.string.common_deleted
        }
    }

    fun buildFilterOptions() {
        filterOptions.clear()
        filterOptions.add(context.getString(R.string.memo_list_filter_all))
        // Needs groups to be loaded already, or the non-null assertion throws.
        for (group in groups.value!!) {
            filterOptions.add(group.title)
        }
    }

    fun onFilterClick() {
        stopPlayback()
        analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapMemoListFilter)
        filterRequestInput.value = Unit
    }

    fun onPlayClick() {
        analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapMemoListPlay)
        togglePlayback()
    }

    fun onQuickClick() {
        stopPlayback()
        analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapMemoListQuick)
        // Emits whether speech recognition is available, rather than a fixed value.
        quickMemoRequestInput.value = speechEngine.isRecognitionAvailable
    }

    fun onSortClick() {
        stopPlayback()
        analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapMemoListSort)
        sortRequestInput.value = Unit
    }

    fun onAddClick() {
        stopPlayback()
        analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapMemoListAdd)
        // Id 0 is emitted as the edit request for the add button.
        editMemoIdInput.value = 0L
    }

    fun loadPreferences() {
        // Sort order is set first because setting groupId triggers the query, which reads
        // sortOrder.value!!.
        sortOrder.value = preferencesUtil.selectedSort
        groupId.value = preferencesUtil.selectedListGroup
    }

    fun updatePlayButton() {
        // If TTS is not ready, the icon is left as it is.
        if (speechEngine.isTtsReady) {
            if (playing) {
                playButtonIcon.set(R.drawable.ic_pause_24px_white)
            } else {
                playButtonIcon.set(R.drawable.ic_play_arrow_24px_white)
            }
        }
    }

    fun updateFilterLabel() {
        var title = context.getString(R.string.memo_list_filter_all)
        // Looks for a group name only when a specific group is selected and groups are loaded. If
        // no group id matches, the "all" label stays.
        if ((groupId.value == null || groupId.value != 0L) && groups.value != null) {
            for (i in groups.value!!.indices) {
                val groupItem = groups.value!![i]
                if (groupItem.groupId == groupId.value) {
                    title = groups.value!![i].title
                    break
                }
            }
        }
        filterLabelInput.value = title
    }

    fun selectGroup(index: Int) {
        // Index 0 maps to group id 0 (all). Example: index 2 maps to groups[1].groupId.
        val selectedGroupId = if (index == 0) {
            index.toLong()
        } else {
            groups.value!![index - 1].groupId
        }
        groupId.value = selectedGroupId
        preferencesUtil.selectedListGroup = groupId.value!!
    }

    fun saveSortOrder(sortId: String) {
        sortOrder.value = sortId
        preferencesUtil.selectedSort = sortId
        // Setting the same id again re-triggers the switchMap, so the list is queried again with
        // the new sort.
        groupId.value = groupId.value
    }

    fun stopPlayback() {
        playing = false
        // playing is cleared before stopping, so a stop event caused by this call does not move
        // playback forward.
        speechEngine.stopSpeaking()
        clearSelection()
    }

    override fun onReadClick(memo: Memo) {
        stopPlayback()
        analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapMemoListItem)
        memoClickIdInput.value = memo.memoId
    }

    override fun onFavoriteClick(memo: Memo) {
        analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapMemoListFavorite)
        // Changes the shared Memo object, then saves it and signals a list change so the row
        // redraws.
        memo.isFavorite = !memo.isFavorite
        updateFavoriteMemo(memo)
        listChangeInput.value = Unit
    }

    override fun onDetailClick(memo: Memo) {
        stopPlayback()
        analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapMemoListDetail)
        editMemoIdInput.value = memo.memoId
    }

    override fun onLongClick(memo: Memo): Boolean {
        stopPlayback()
        analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapMemoListDeleteDialog)
        deleteMemoInput.value = memo
        // Returns true after emitting the delete request.
        return true
    }

    private class NotEmptyListMapper : Function<List<Memo>?, Boolean> {
        override fun apply(input: List<Memo>?): Boolean {
            return !(input == null || input.isEmpty())
        }
    }
}
