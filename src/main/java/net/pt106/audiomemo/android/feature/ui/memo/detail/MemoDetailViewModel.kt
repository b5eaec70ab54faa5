/*
 * Backs a memo detail screen: it loads one memo by id, keeps its editable fields, saves or deletes
 * it through MemoRepository and schedules or cancels its local notification. Setting memoId drives
 * the memo LiveData through switchMap, and populateFromMemo copies the loaded memo into the
 * editable title, detail, favorite, notify and calendar state. Button visibility and icons are
 * rebuilt by updateButtons from the speech engine and notification state. One-off requests to the
 * screen, such as toasts, pickers, errors and finished deletes, go out through read-only LiveData
 * backed by PendingObservableLiveData.
 */
package net.pt106.audiomemo.android.feature.ui.memo.detail

import android.content.Context
import android.text.format.DateUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.util.PendingObservableLiveData
import app.memo.repository.MemoRepository
import kotlinx.coroutines.launch
import net.pt106.android.commonmodule.util.InfoException
import net.pt106.audiomemo.android.R
import net.pt106.audiomemo.android.data.AnalyticsTracker
import net.pt106.audiomemo.android.data.GroupRepository
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper.AnalyticsEvent
import net.pt106.audiomemo.android.speech.voice.PreferencesUtil
import net.pt106.audiomemo.android.speech.voice.SpeechManager
import net.pt106.audiomemo.android.speech.voice.SpeechManager.UiEvent
import net.pt106.audiomemo.android.feature.notification.LocalNotificationHelper
import net.pt106.audiomemo.android.feature.ui.base.BaseViewModel
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Group
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Memo
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * groupRepository is not kept as a field; it is only used while constructing the instance, to
 * obtain groupList.
 */
class MemoDetailViewModel(
    private val analyticsRepository: AnalyticsTracker,
    private val context: Context,
    private val localNotification: LocalNotificationHelper,
    private val speechEngine: SpeechManager,
    private val memoRepository: MemoRepository,
    groupRepository: GroupRepository,
    private val preferencesUtil: PreferencesUtil
) : BaseViewModel() {

    /**
     * Group the memo is saved under: taken from the selected list group in selectMemo, replaced by
     * the stored memo's group in populateFromMemo, and passed to both insert and update.
     */
    var groupId: Long = 0L

    fun onDeleteClick() {
        analyticsRepository.trackEvent(AnalyticsEvent.TapMemoDetailDelete)
        deleteMemo()
    }

    fun onFavoriteClick() {
        // isFavorite is created with false, so it holds a value whenever this toggles it.
        isFavorite.value = !isFavorite.value!!
        analyticsRepository.trackEvent(AnalyticsEvent.TapMemoDetailFavorite)
    }

    fun onNotificationDateClick() {
        analyticsRepository.trackEvent(AnalyticsEvent.TapMemoDetailNotificationDate)
        notificationDateClick.value = Unit
    }

    fun onNotificationTimeClick() {
        analyticsRepository.trackEvent(AnalyticsEvent.TapMemoDetailNotificationTime)
        notificationTimeClick.value = Unit
    }

    fun onSaveClick() {
        analyticsRepository.trackEvent(AnalyticsEvent.TapMemoDetailSave)
        saveMemo()
    }

    fun onSpeechClick() {
        analyticsRepository.trackEvent(AnalyticsEvent.TapMemoDetailSpeech)
        if (!speechEngine.isRecognitionAvailable) {
            speechUnavailableTrigger.value = Unit
            return
        }

        // Keeps a snapshot of the current text when listening starts, so that recognition results
        // are appended after it rather than replacing it. When already listening the toggle stops
        // recognition and the snapshot is left as it is.
        if (!speechEngine.isListening) speechText = detail.value!!
        speechEngine.toggleListening()
    }

    fun onClearClick() {
        analyticsRepository.trackEvent(AnalyticsEvent.TapMemoDetailClear)
        detail.value = ""
    }

    fun onCloudClick() {
        analyticsRepository.trackEvent(AnalyticsEvent.TapMemoDetailCloud)
        // Uses the detail of the loaded memo, not unsaved edits held in detail.
        cloudUrl.value = memo.value!!.detail
    }

    fun onNotifyNowClick() {
        analyticsRepository.trackEvent(AnalyticsEvent.TapMemoDetailNotifyNow)
        try {
            // When notifications are off this throws InfoException, which is passed to
            // infoErrorEvent, and nothing is scheduled.
            localNotification.ensureNotificationsEnabled()
        } catch (e: InfoException) {
            infoError.value = e
            return
        }

        // Uses the current title and detail, including unsaved edits.
        localNotification.setNowNotification(
            memoId.value!!,
            title.value!!,
            detail.value!!
        )
    }

    fun onRestoreClick() {
        analyticsRepository.trackEvent(AnalyticsEvent.TapMemoDetailRestore)
        retriggerMemo()
    }

    fun onTextPlayClick() {
        analyticsRepository.trackEvent(AnalyticsEvent.TapMemoDetailTextPlay)
        speechEngine.toggleSpeak(detail.value!!)
    }

    private val refreshTrigger = PendingObservableLiveData<Unit>()
    val refreshEvent: LiveData<Unit> = refreshTrigger

    fun requestRefresh() {
        refreshTrigger.value = Unit
    }

    private fun deleteMemo() {
        // The refresh request is sent even when nothing gets deleted.
        requestRefresh()

        stopSpeech()
        // A memo that was never saved (id 0) has no row, so no delete runs and no
        // deleteFinishedEvent is sent.
        if (memoId.value!! != 0L)
            viewModelScope.launch {
                memoRepository.deleteMemo(memoId.value!!)
                localNotification.cancelNotification(memoId.value!!)
                // Blocks any later saveMemo call, so the deleted memo is not written back.
                deleted = true
                toastMessageTrigger.value = R.string.common_deleted
                deleteFinishedTrigger.value = Unit
            }
    }

    private var deleted = false

    /**
     * Hides every control and restores the default icons, so updateButtons only needs to switch on
     * what applies.
     */
    private fun resetIcons() {
        speechIcon.set(R.drawable.ic_record_voice_over_24px)
        playIcon.set(R.drawable.ic_play_arrow_24px)

        speechRecognizerVisible.set(false)
        textToSpeechVisible.set(false)
        shareVisible.set(false)
        clearVisible.set(false)
        notifyVisible.set(false)
        notifyNowVisible.set(false)
        restoreVisible.set(false)
        notifyOffVisible.set(false)
        favoriteVisible.set(false)
        notifyOnVisible.set(false)
        speakVisible.set(false)
        cloudVisible.set(false)
    }

    private val toastMessageTrigger = PendingObservableLiveData<Int>()

    val toastMessage: LiveData<Int> = toastMessageTrigger

    private fun selectMemo(id: Long) {
        groupId = preferencesUtil.selectedListGroup
        memoId.value = id
    }

    private fun retriggerMemo() {
        // Setting the same id dispatches it again, so switchMap runs its mapping once more and the
        // memo is looked up again.
        memoId.value = memoId.value
    }

    private fun saveMemo() {
        if (deleted) return

        // Both fields blank is rejected; with only the title blank, a default title is put in its
        // place before saving.
        if (title.value!!.isBlank() && detail.value!!.isBlank()) {
            saveInvalidTrigger.value = Unit
            return
        }

        if (title.value!!.isBlank())
            title.value = context.getString(R.string.common_default_title)

        viewModelScope.launch {
            // For a new memo the id returned by insert is stored in memoId, which makes memo
            // switch to the stored row and makes later saves go down the update path.
            if (memoId.value!! == 0L)
                memoId.value = memoRepository.insertMemo(
                    groupId,
                    title.value!!,
                    detail.value!!,
                    isNotify.value!!,
                    notificationCalendar.time,
                    isFavorite.value!!
                )
            else
                memoRepository.updateMemo(
                    memoId.value!!,
                    groupId,
                    title.value!!,
                    detail.value!!,
                    isNotify.value!!,
                    notificationCalendar.time,
                    isFavorite.value!!,
                    memo.value!!.deleted,
                    Date()
                )

            // The notification follows the reminder switch as saved just now.
            if (isNotify.value!!) {
                // Delay in milliseconds until the notification fires
                var timeDiff =
                    notificationCalendar.timeInMillis - Calendar.getInstance().timeInMillis

                // Times less than one second ahead, or already past, fire at once. For example 500
                // ms ahead gives 0, while 90,500 ms gives 90 seconds after the integer division
                // below.
                if (timeDiff < DateUtils.SECOND_IN_MILLIS) timeDiff = 0

                localNotification.setIntervalNotification(
                    memoId.value!!,
                    (timeDiff / DateUtils.SECOND_IN_MILLIS).toInt(),
                    title.value!!,
                    detail.value!!
                )

                analyticsRepository.trackEvent(AnalyticsEvent.TapMemoDetailSaveNotificationOn)
            } else {
                localNotification.cancelNotification(memoId.value!!)

                analyticsRepository.trackEvent(AnalyticsEvent.TapMemoDetailSaveNotificationOff)
            }
        }

        // Set as soon as the coroutine is launched, without waiting for the write to finish.
        toastMessageTrigger.value = R.string.common_saved
    }

    private val deleteFinishedTrigger = PendingObservableLiveData<Unit>()
    val deleteFinishedEvent: LiveData<Unit> = deleteFinishedTrigger

    private val filterChangedTrigger = PendingObservableLiveData<Unit>()
    val filterChangedEvent: LiveData<Unit> = filterChangedTrigger
    /**
     * Position in groupNames of the memo's group, worked out in updateGroupList.
     */
    var filterIndex: Int = 0
        private set

    private val cloudUrl = PendingObservableLiveData<String>()
    val cloudUrlEvent: LiveData<String> = cloudUrl

    private val notificationDateClick = PendingObservableLiveData<Unit>()
    val notificationDateEvent: LiveData<Unit> = notificationDateClick

    private val notificationTimeClick = PendingObservableLiveData<Unit>()
    val notificationTimeEvent: LiveData<Unit> = notificationTimeClick

    val title = MutableLiveData("")
    val detail = MutableLiveData("")
    private val isFavorite = MutableLiveData(false)
    private val isNotify = MutableLiveData(false)
    /**
     * One shared Calendar holds the reminder time. getNotificationCalendar hands out this same
     * instance, so changes made through it are what saveMemo and updateDateTimeText read.
     */
    private val notificationCalendar = Calendar.getInstance()

    val dateText = ObservableField("")

    val timeText = ObservableField("")

    fun updateDateTimeText() {
        // Both strings are formatted with the device's default locale from the same calendar
        // instant.
        dateText.set(SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(notificationCalendar.time))
        timeText.set(SimpleDateFormat("HH:mm", Locale.getDefault()).format(notificationCalendar.time))
    }

    fun getNotificationCalendar(): Calendar {
        return notificationCalendar
    }

    private var speechText: String = ""

    /**
     * Obtained once when the ViewModel is created. updateGroupList reads its current value.
     */
    private val groupList = groupRepository.getAllGroups()

    fun updateGroupList() {
        // Does nothing until the group list has loaded. Example: groups with ids 5 and 8 and
        // groupId 8 give filterIndex 2 and groupNames of the "all" label followed by both titles.
        groupList.value?.let { list ->
            filterIndex = 0
            for (i in list.indices)
                if (list[i].groupId == groupId) {
                    // The offset of one accounts for the "all" entry, which is always at index 0
                    // of groupNames. If no group matches, the "all" entry is selected.
                    filterIndex = i + 1
                    break
                }

            groupNames.clear()
            groupNames.add(context.getString(R.string.memo_list_filter_all))
            for (group in list) {
                groupNames.add(group.title)
            }

            filterChangedTrigger.value = Unit
        }
    }

    fun getGroupList(): LiveData<List<Group>> {
        return groupList
    }

    val groupNames = ArrayList<String>()

    val memoId = MutableLiveData(0L)

    val memo: LiveData<Memo> =
        Transformations.switchMap(memoId) { id ->
            // A new memo shows an empty placeholder until it is saved
            if (id == 0L)
                // Id 0 never queries the repository. It yields an unsaved Memo stamped with the
                // current time.
                MutableLiveData(Memo(createdAt = Date()))
            else
                memoRepository.getMemo(id)
        }

    fun stopSpeech() {
        speechEngine.stopSpeaking()
        speechEngine.stopListening()
    }

    /**
     * Engine events only reach this handler while speechStatus itself has an active observer, as
     * MediatorLiveData only subscribes to its sources then. A recognition result rewrites detail
     * as the snapshot taken in onSpeechClick plus the recognized text.
     */
    val speechStatus = MediatorLiveData<Unit>().apply {
        addSource(speechEngine.stateEvents) { event ->
            if (event != null) {
                when (event) {
                    UiEvent.RestButton -> updateButtons()
                    UiEvent.SpeechRecognizerStart -> updateButtons()
                    UiEvent.SpeechRecognizerResult ->
                        detail.value = speechText + speechEngine.recognizedText
                    UiEvent.SpeechRecognizerStop -> updateButtons()
                    UiEvent.TextToSpeechStart -> updateButtons()
                    UiEvent.TextToSpeechStop -> updateButtons()
                    else -> {
                    }
                }
            }
        }
    }

    val speechIcon = ObservableInt(R.drawable.ic_record_voice_over_24px)

    val playIcon = ObservableInt(R.drawable.ic_play_arrow_24px)

    val speechRecognizerVisible = ObservableBoolean(false)
    val textToSpeechVisible = ObservableBoolean(false)
    val shareVisible = ObservableBoolean(false)
    val clearVisible = ObservableBoolean(false)
    val notifyVisible = ObservableBoolean(false)
    val notifyNowVisible = ObservableBoolean(false)
    val restoreVisible = ObservableBoolean(false)

    val notifyOffVisible = ObservableBoolean(false)
    val favoriteVisible = ObservableBoolean(false)
    val notifyOnVisible = ObservableBoolean(false)

    val speakVisible = ObservableBoolean(false)
    val cloudVisible = ObservableBoolean(false)

    private val speechUnavailableTrigger = PendingObservableLiveData<Unit>()
    val speechUnavailableEvent: LiveData<Unit> = speechUnavailableTrigger

    private val infoError = PendingObservableLiveData<InfoException>()
    val infoErrorEvent: LiveData<InfoException> = infoError

    private val saveInvalidTrigger = PendingObservableLiveData<Unit>()
    val saveInvalidEvent: LiveData<Unit> = saveInvalidTrigger

    fun onResume() {
        updateButtons()
    }

    fun updateButtons() {
        resetIcons()

        // Until the memo has loaded, every control stays hidden.
        if (memo.value == null) return

        // Share, restore and cloud only apply to a memo that already has a stored row.
        if (memoId.value!! != 0L) {
            shareVisible.set(true)
            restoreVisible.set(true)
            cloudVisible.set(true)
        }
        clearVisible.set(true)
        speakVisible.set(true)

        if (speechEngine.isRecognitionAvailable) {
            speechRecognizerVisible.set(true)
            if (speechEngine.isListening) {
                speechRecognizerVisible.set(true)
                speechIcon.set(R.drawable.ic_pause_24px)
            }
        }

        if (speechEngine.isTtsReady) {
            textToSpeechVisible.set(true)
            if (speechEngine.textToSpeech != null && speechEngine.textToSpeech!!.isSpeaking) {
                playIcon.set(R.drawable.ic_pause_24px)
            }
        }

        // When notifications are disabled, the notification controls and the favorite control all
        // stay hidden.
        if (!localNotification.areNotificationsEnabled()) return

        if (memoId.value!! != 0L) {
            notifyVisible.set(true)
        }
        notifyOffVisible.set(true)
        notifyOnVisible.set(true)
        favoriteVisible.set(true)
        notifyNowVisible.set(true)
    }

    fun initMemo(memoId: Long) {
        // A rebuilt view keeps the memo already shown, so a new memo saved before stays saved.
        if (this.memoId.value != 0L) return
        // Shows the calendar's current value, which for a new memo is the time the ViewModel was
        // created.
        updateDateTimeText()
        selectMemo(memoId)
    }

    fun getIsFavorite(): MutableLiveData<Boolean> {
        return isFavorite
    }

    fun getIsNotify(): MutableLiveData<Boolean> {
        return isNotify
    }

    fun populateFromMemo() {
        // Only a stored memo is copied. The copy replaces any unsaved edits in the editable
        // fields, and it is skipped while memo has not emitted yet.
        if (memoId.value != 0L) {
            memo.value?.let { stored ->
                title.value = stored.title
                detail.value = stored.detail
                isFavorite.value = stored.isFavorite
                groupId = stored.groupId
                isNotify.value = stored.isNotify
                // Moves the shared calendar to the saved reminder time, so a later save keeps it
                // unless the user changes it.
                notificationCalendar.time = stored.notifyTime

                updateDateTimeText()
            }
        }

        // Buttons and the group list are refreshed even for a new memo, whose groupId then still
        // comes from the preferences.
        updateButtons()
        updateGroupList()
    }
}
