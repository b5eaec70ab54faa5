/*
 * Backs a screen that shows one memo, reads it aloud and toggles its favorite flag. loadMemo sets
 * memoId, which drives a chain of switchMap and map steps: memo from the repository, its groupId,
 * the group, and a display name. Click handlers log an analytics event. Edit, detail and cloud
 * clicks also stop speech and post an id or the memo text on a trigger for the view to observe.
 * Playback is tracked in isPlaying and playIcon, which are updated from the speech engine's state
 * events. Favorite, play and cloud clicks read memo.value with !!, so the memo must have loaded
 * before they are used.
 */
package net.pt106.audiomemo.android.feature.ui.memo.read

import androidx.arch.core.util.Function
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.memo.repository.MemoRepository
import app.util.PendingObservableLiveData
import kotlinx.coroutines.launch
import net.pt106.audiomemo.android.data.AnalyticsTracker
import net.pt106.audiomemo.android.data.GroupRepository
import net.pt106.audiomemo.android.databinding.AppDrawables
import net.pt106.audiomemo.android.feature.ui.base.BaseViewModel
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Memo
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil
import net.pt106.audiomemo.android.speech.voice.SpeechManager

class MemoReadViewModel(
        private val analyticsRepository: AnalyticsTracker,
        private val speechEngine: SpeechManager,
        private val preferencesUtil: PreferencesUtil,
    private val memoRepository: MemoRepository,
    private val groupRepository: GroupRepository
) : BaseViewModel() {

  private class GroupIdMapper : Function<Memo, Long> {
    /**
     * A null memo maps to group id 0, so the group lookup still receives an id.
     */
    override fun apply(memo: Memo?): Long = memo?.groupId ?: 0
  }

  private val detailTrigger = PendingObservableLiveData<Long>()
  val detailEvent: LiveData<Long> = detailTrigger

  private val cloudTrigger = PendingObservableLiveData<String>()
  val cloudEvent: LiveData<String> = cloudTrigger

  private val editTrigger = PendingObservableLiveData<Long>()
  val editEvent: LiveData<Long> = editTrigger

  private val refreshTrigger = PendingObservableLiveData<Unit>()
  val refreshEvent: LiveData<Unit> = refreshTrigger

  private var groupAllName = ""
  val isFavorite = MediatorLiveData<Boolean>()

  private val memoId = MediatorLiveData<Long>()
  val memo = memoId.switchMap { memoRepository.getMemo(it) }
  private val groupId = Transformations.map(memo, GroupIdMapper())
  private val group = groupId.switchMap { groupRepository.getGroupById(it) }
  /**
   * If the group lookup emits null, the name passed to loadMemo is shown instead; otherwise the
   * group's title is shown.
   */
  val groupName = group.map { if (it == null) groupAllName else it.title }

  val playIcon = ObservableInt(AppDrawables.ic_play_arrow_24px_white)
  val ttsEvent = MediatorLiveData<Unit>()

  init {
    // When no memo is emitted for the id, a refresh event is raised instead of updating the
    // favorite flag.
    isFavorite.addSource(memo) {
      if (it == null) {
        refreshTrigger.value = Unit
      } else {
        isFavorite.value = it.isFavorite
      }
    }
    ttsEvent.addSource(speechEngine.stateEvents)
    {
      when(it) {
        SpeechManager.UiEvent.TextToSpeechStart -> updatePlayIcon()
        SpeechManager.UiEvent.TextToSpeechStop -> syncPlayback()
        SpeechManager.UiEvent.RestButton -> updatePlayIcon()
        else -> {}
      }
    }
  }

  private fun updatePlayIcon() {
    when {
      // Until the engine reports TTS ready, the icon is left unchanged.
      !speechEngine.isTtsReady -> {
      }
      speechEngine.textToSpeech?.isSpeaking == true -> playIcon.set(AppDrawables.ic_pause_24px_white)
      else -> playIcon.set(AppDrawables.ic_play_arrow_24px_white)
    }
  }

  private var isPlaying = false

  /**
   * Throws if the memo has not loaded yet.
   */
  private fun speakMemo() { speechEngine.speak(memo.value!!.detail) }

  private fun syncPlayback() {
    when {
      // If playback was already stopped through stopSpeech, only the icon is refreshed.
      !isPlaying -> {}
      // In repeat mode the memo is spoken again once speech stops.
      preferencesUtil.isRepeatMode -> {
        speakMemo()
        // Returning skips the icon update, so the pause icon stays while the memo repeats.
        return
      }
      else -> {
        isPlaying = false
      }
    }
    updatePlayIcon()
  }

  private fun updateFavoriteMemo(memoItem: Memo) {
    // Every field is written back as loaded except the favorite flag, which comes from isFavorite,
    // so isFavorite must be set before this call.
    viewModelScope.launch { memoRepository.updateMemo(
      memoItem.memoId,
      memoItem.groupId,
      memoItem.title,
      memoItem.detail,
      memoItem.isNotify,
      memoItem.notifyTime,
      isFavorite.value!!,
      memoItem.deleted,
      memoItem.updatedAt
    )
    }
  }

  fun onEditClick() {
    stopSpeech()
    analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapMemoReadEdit)
    editTrigger.value = memoId.value
  }

  fun onFavoriteClick() {
    analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapMemoReadFavorite)
    // The flag is flipped first so the screen updates at once and updateFavoriteMemo writes the
    // new value.
    isFavorite.value = !isFavorite.value!!
    updateFavoriteMemo(memo.value!!)
  }

  fun onPlayClick() {
    analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapMemoReadPlay)
    when {
      // A second tap stops speech; a later TextToSpeechStop event then finds isPlaying false and
      // resets the icon.
      isPlaying -> stopSpeech()
      else -> {
        isPlaying = true
        speakMemo()
      }
    }
  }

  fun onCloudClick() {
    stopSpeech()
    analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapMemoReadCloud)
    cloudTrigger.value = memo.value!!.detail
  }

  fun loadMemo(id: Long, groupAllName: String) {
    // Setting the id starts the memo, group and name lookups.
    memoId.value = id
    this.groupAllName = groupAllName
    updatePlayIcon()
  }

  fun stopSpeech() {
    // The flag is cleared before stopping, so a stop event does not restart speech in repeat mode.
    isPlaying = false
    speechEngine.stopSpeaking()
  }

  fun onDetailClick() {
    stopSpeech()
    analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapMemoReadDetail)
    detailTrigger.value = memoId.value
  }
}
