/*
 * Holds the state and actions of the group detail screen, all driven by the group id. When the id
 * is 0, group switches to a fresh unsaved Group; otherwise it follows the repository's LiveData
 * for that id, and hasGroupId tracks the same id. Saving either inserts a new group and stores the
 * returned id, or updates the stored one with the current time. Deleting removes the stored group
 * and then raises the toast and back-navigation events. The focus, toast and navigation triggers
 * are private, and the fragment sees them only as read-only LiveData.
 */
package net.pt106.audiomemo.android.feature.ui.group.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.util.PendingObservableLiveData
import java.util.Date
import kotlinx.coroutines.launch
import net.pt106.audiomemo.android.databinding.StringResources
import net.pt106.audiomemo.android.feature.ui.base.BaseViewModel
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Group
import net.pt106.audiomemo.android.data.AnalyticsTracker
import net.pt106.audiomemo.android.data.GroupRepository
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper

class GroupDetailViewModel(
    private val analyticsRepository: AnalyticsTracker,
    private val groupRepository: GroupRepository,
) : BaseViewModel() {
    private val focusTrigger = PendingObservableLiveData<Unit>()
    val focusEvent: LiveData<Unit> = focusTrigger

    private val toastMessage = PendingObservableLiveData<Int>()
    val toastMessageEvent: LiveData<Int> = toastMessage

    private val navigateBackTrigger = PendingObservableLiveData<Unit>()
    val navigateBackEvent: LiveData<Unit> = navigateBackTrigger

    /**
     * Starts at 0, so the screen counts as a new group until setGroupId or a first insert supplies
     * a real id.
     */
    private var _groupId = MutableLiveData<Long>(0)
    val groupId: LiveData<Long> = _groupId

    // An id of 0 stands for a new group that has not been stored yet
    val group =
        groupId.switchMap { id ->
            when (id) {
                0L -> MutableLiveData(Group())
                else -> groupRepository.getGroupById(id)
            }
        }
    val hasGroupId = groupId.map { it != 0L }

    /**
     * Set only after a deletion finishes, so that a later save does not write the deleted group
     * back.
     */
    private var isDeleted: Boolean = false

    private fun save() {
        if (isDeleted) {
            return
        }

        // An empty title skips the save completely, and no toast is shown.
        val targetGroup = group.value!!
        if (targetGroup.title.isEmpty()) {
            return
        }

        if (targetGroup.detail.isEmpty()) {
            targetGroup.detail = ""
        }

        viewModelScope.launch {
            // The group is read again inside the coroutine. A groupId of 0 means it was never
            // stored, so it is inserted instead of updated.
            val currentGroup = group.value!!
            when (currentGroup.groupId) {
                0L -> {
                    val newGroupId = groupRepository.insertGroup(currentGroup.title, currentGroup.detail)
                    // Storing the new id, for example 0 to 5, switches group to the stored row, so
                    // the next save updates row 5 instead of inserting again.
                    _groupId.value = newGroupId
                }
                else -> {
                    groupRepository.updateGroup(
                        currentGroup.groupId,
                        currentGroup.title,
                        currentGroup.detail,
                        Date(),
                    )
                }
            }
        }

        toastMessage.value = StringResources.common_saved
    }

    private fun deleteGroup() {
        val targetGroup = group.value!!
        // An unsaved group (id 0) has nothing to delete, so the method returns without raising any
        // event.
        if (targetGroup.groupId == 0L) {
            return
        }

        viewModelScope.launch {
            groupRepository.deleteGroup(group.value!!.groupId)
            // These steps follow the repository call inside the same coroutine, so the toast and
            // back navigation come only after the delete call returns.
            isDeleted = true
            toastMessage.value = StringResources.common_deleted
            navigateBackTrigger.value = Unit
        }
    }

    fun requestFocus() {
        focusTrigger.value = Unit
    }

    fun onDeleteTapped() {
        analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapGroupDetailDelete)
        deleteGroup()
    }

    fun onSaveTapped() {
        analyticsRepository.trackEvent(AnalyticsHelper.AnalyticsEvent.TapGroupDetailSave)
        save()
    }

    fun setGroupId(id: Long) {
        // A rebuilt view keeps the group already shown, so a new group saved before stays saved.
        if (_groupId.value != 0L) return
        _groupId.value = id
    }
}
