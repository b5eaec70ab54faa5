/*
 * Holds the text of a quick memo and merges speech results into it. On creation it reads the
 * selected list group and subscribes to the speech manager's events. Each SpeechRecognizerResult
 * sets detail to the text saved when listening began plus the recognized text, and moves state to
 * SetDetail. Cancel and submit both stop listening and fire actionEvent; submit first saves a
 * non-empty memo in a coroutine.
 */
package net.pt106.audiomemo.android.feature.ui.memo.list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import app.util.PendingObservableLiveData
import app.memo.repository.MemoRepository
import net.pt106.audiomemo.android.databinding.StringResources
import net.pt106.audiomemo.android.data.AnalyticsTracker
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil
import net.pt106.audiomemo.android.speech.voice.SpeechManager
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper.AnalyticsEvent
import net.pt106.audiomemo.android.feature.ui.base.BaseViewModel

class QuickMemoViewModel(
    private val analyticsRepository: AnalyticsTracker,
    private val context: Context,
    private var speechEngine: SpeechManager,
    private val memoRepository: MemoRepository,
    preferencesUtil: PreferencesUtil
) : BaseViewModel() {

    enum class DetailState {
        Idle,
        SetDetail
    }

    private val actionEvent = PendingObservableLiveData<Unit>()
    val actionEvents: LiveData<Unit> = actionEvent

    private val mutableState = MediatorLiveData<DetailState>()
    val state: LiveData<DetailState> = mutableState

    /**
     * Read once at construction, so memos saved by this instance go to the group selected when it
     * was created.
     */
    val groupId: Long

    val detail = MutableLiveData("")

    /**
     * Text present when listening last started. Results are appended to it, so "buy " plus
     * recognized "milk" gives "buy milk" instead of replacing the earlier text.
     */
    private var savedDetail = ""

    init {
        groupId = preferencesUtil.selectedListGroup
        mutableState.addSource(speechEngine.stateEvents) {
            when (it) {
                SpeechManager.UiEvent.SpeechRecognizerResult -> {
                    detail.value = savedDetail + speechEngine.recognizedText
                    mutableState.value = DetailState.SetDetail
                }
                else -> {}
            }

        }
    }

    fun onCancelTapped() {
        analyticsRepository.trackEvent(AnalyticsEvent.TapQuickMemoCancel)

        speechEngine.stopListening()

        actionEvent.setValue(Unit)
    }

    fun onSubmitTapped() {
        analyticsRepository.trackEvent(AnalyticsEvent.TapQuickMemoSubmit)

        speechEngine.stopListening()

        saveMemo()

        actionEvent.setValue(Unit)
    }

    fun onSpeechToTextAvailable(isAvailable: Boolean) {
        if (isAvailable) {
            captureDetail()
        }
    }

    fun stopSpeech() {
        speechEngine.stopListening()
    }

    private fun saveMemo() {
        // An empty memo is skipped: nothing is inserted, and onSubmitTapped still fires the action
        // event.
        if (detail.value!!.isEmpty()) return

        // The dialog closes, and this view model's scope is cancelled, right after this call, so
        // the insert runs outside that scope's cancellation.
        viewModelScope.launch(NonCancellable) {
            val title = context.getString(StringResources.common_default_title)
            // Read inside the coroutine, so the value saved is the one current when the coroutine
            // runs.
            val detail = detail.value!!

            memoRepository.insertQuickMemo(groupId, title, detail)
        }
    }

    private fun captureDetail() {
        // The snapshot is taken before listening is toggled, so every later result appends to the
        // text as it stood at that moment.
        savedDetail = detail.value!!
        speechEngine.toggleListening()
    }
}
