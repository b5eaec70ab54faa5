/*
 * Holds the group list state and turns user taps into selection events. groups comes straight from
 * the repository, and hasGroups is derived from it. onItemClick and addGroup each log an analytics
 * event and then publish an id through selectedGroupId, which the fragment observes to navigate.
 */
package net.pt106.audiomemo.android.feature.ui.group.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.util.PendingObservableLiveData
import net.pt106.audiomemo.android.speech.voice.AnalyticsHelper.AnalyticsEvent
import net.pt106.audiomemo.android.data.AnalyticsTracker
import net.pt106.audiomemo.android.data.GroupRepository
import net.pt106.audiomemo.android.feature.ui.base.BaseViewModel
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Group

class GroupListViewModel(
        private val analyticsRepository: AnalyticsTracker,
        groupRepository: GroupRepository
) : BaseViewModel(), GroupListAdapter.ItemClickListener {
    private val selectedGroupId: PendingObservableLiveData<Long> = PendingObservableLiveData()
    val groupSelection: LiveData<Long> = selectedGroupId

    val groups: LiveData<List<Group>> = groupRepository.getAllGroups()
    val hasGroups: LiveData<Boolean> = groups.map { groups ->
        !(groups?.isEmpty() ?: true)
    }

    override fun onItemClick(group: Group) {
        analyticsRepository.trackEvent(AnalyticsEvent.TapGroupListItem)
        selectedGroupId.value = group.groupId
    }

    fun addGroup() {
        analyticsRepository.trackEvent(AnalyticsEvent.TapGroupListAdd)
        selectedGroupId.value = 0
    }
}
