/*
 * Typed holder for this screen's one navigation argument. fromBundle reads the required Long under
 * group_id.
 */
package net.pt106.audiomemo.android.feature.ui.group.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroupDetailFragmentArgs(
    val groupId: Long,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupDetailFragmentArgs {
            bundle.classLoader = GroupDetailFragmentArgs::class.java.classLoader
            val __groupId : Long
            // The key is checked first because getLong returns 0 for a missing key, and 0 would be
            // mistaken for a new group.
            if (bundle.containsKey("group_id")) {
                __groupId = bundle.getLong("group_id")
            } else {
                throw IllegalArgumentException("Required argument \"group_id\" is missing and does not have an android:defaultValue")
            }
            return GroupDetailFragmentArgs(__groupId)
        }
    }
}
