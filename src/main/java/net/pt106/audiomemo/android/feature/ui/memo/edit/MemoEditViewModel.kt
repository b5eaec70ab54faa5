/*
 * Holds the edit state for one memo. A memo id set from the screen drives switchMap to load that
 * memo from MemoRepository, and detail copies the loaded memo's text for the layout to edit. save
 * writes the edited detail back only when it differs from the loaded text, then posts a saved
 * message. Save and message events go out through PendingObservableLiveData for the screen to
 * observe.
 */
package net.pt106.audiomemo.android.feature.ui.memo.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.util.PendingObservableLiveData
import app.memo.repository.MemoRepository
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import java.util.Date
import net.pt106.audiomemo.android.R
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper.AnalyticsEvent
import net.pt106.audiomemo.android.data.AnalyticsTracker
import net.pt106.audiomemo.android.feature.ui.base.BaseViewModel

class MemoEditViewModel(
    private val analyticsRepository: AnalyticsTracker,
    private val memoRepository: MemoRepository
) : BaseViewModel() {

    private val saveTrigger = PendingObservableLiveData<Unit>()
    val saveEvent: LiveData<Unit> = saveTrigger

    private val messageTrigger = PendingObservableLiveData<Int>()
    val message: LiveData<Int> = messageTrigger

    private var memoId = MediatorLiveData<Long>()
    /**
     * Each new id swaps the memo source, so only the latest id's memo feeds detail.
     */
    private val memo = memoId.switchMap { id -> memoRepository.getMemo(id) }

    /**
     * Starts as an empty string and is overwritten whenever memo emits a non-null value, so a
     * later emission replaces unsaved text.
     */
    var detail = MediatorLiveData<String>().apply {
        value = ""
        addSource(memo) {
            if (it == null) return@addSource
            value = memo.value!!.detail
        }
    }
        private set

    fun notifySaveEvent() {
        saveTrigger.value = Unit
    }

    fun setMemoId(id: Long) {
        memoId.value = id
    }

    fun onClickSave() {
        save()
    }

    fun save() {
        // The tap is tracked on every call, including the early returns below.
        analyticsRepository.trackEvent(AnalyticsEvent.TapMemoEditSave)
        if (memo.value == null) return
        // Example: loaded detail "abc" with detail still "abc" returns here, so nothing is written
        // and no message is posted.
        if (memo.value?.detail == detail.value) return
        // Leaving the screen saves and then clears this view model, so the update runs outside its
        // scope's cancellation.
        viewModelScope.launch(NonCancellable) {
            // Every field except detail and the updated time is copied unchanged from the loaded
            // memo; the edit moves the updated time to now.
            memoRepository.updateMemo(
                memoId = memo.value!!.memoId,
                groupId = memo.value!!.groupId,
                title = memo.value!!.title,
                detail = detail.value!!,
                isNotify = memo.value!!.isNotify,
                notifyTime = memo.value!!.notifyTime,
                isFavorite = memo.value!!.isFavorite,
                deleted = memo.value!!.deleted,
                updatedAt = Date()
            )
        }
        // The message is set as soon as the update is launched, before the repository call
        // finishes.
        messageTrigger.value = R.string.common_saved
    }
}
