/*
 * Builds the navigation actions that leave the memo list for the detail or read screen. Each one
 * carries the memo id as a Long under "memo_id", paired with its own action id. Callers only see
 * the companion factories, and the data classes compare equal when their memo ids match.
 */
package net.pt106.audiomemo.android.feature.ui.memo.list

import android.os.Bundle
import androidx.navigation.NavDirections
import net.pt106.audiomemo.android.R

class MemoListDirections {
    companion object {
        fun showMemoDetailFragment(memoId: Long): NavDirections = ShowMemoDetailFragment(memoId)

        fun showMemoReadFragment(memoId: Long): NavDirections = ShowMemoReadFragment(memoId)
    }

    private data class ShowMemoDetailFragment(
        private val memoId: Long
    ) : NavDirections {
        /**
         * A new Bundle is built on every call, so each caller gets its own arguments.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putLong("memo_id", memoId)
        }
        override fun getActionId(): Int = R.id.show_memo_detail_fragment
    }

    private data class ShowMemoReadFragment(
        private val memoId: Long
    ) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            putLong("memo_id", memoId)
        }
        override fun getActionId(): Int = R.id.show_memo_read_fragment
    }
}
