/*
 * Builds the navigation action that opens a group's detail screen, carrying the group id in the
 * arguments bundle. Equality and hashCode depend only on groupId, so two actions for the same
 * group compare equal.
 */
package net.pt106.audiomemo.android.feature.ui.group.list

import android.os.Bundle
import androidx.navigation.NavDirections
import net.pt106.audiomemo.android.databinding.ResourceIds

class GroupListDirections {
    companion object {
        fun showGroupDetail(groupId: Long): NavDirections = ShowGroupDetailAction(groupId)
    }

    private class ShowGroupDetailAction(
        private val groupId: Long
    ) : NavDirections {
        override fun getArguments(): Bundle {
            return Bundle().apply {
                // The receiving destination has to read the id under this same key, or it will not
                // find the argument.
                putLong("group_id", groupId)
            }
        }

        override fun getActionId(): Int {
            return ResourceIds.show_group_detail_fragment
        }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is ShowGroupDetailAction -> false
                else -> groupId == other.groupId
            }
        }

        override fun hashCode(): Int {
            return groupId.hashCode()
        }

        override fun toString(): String {
            return "ShowGroupDetailFragment(groupId=$groupId)"
        }
    }
}
