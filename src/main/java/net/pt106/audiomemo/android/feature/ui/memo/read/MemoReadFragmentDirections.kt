/*
 * Builds the two navigation actions out of the read screen, one to memo detail and one to memo
 * edit. Each action pairs a fixed action id from ResourceIds with a bundle holding memo_id as a
 * Long, the same key MemoReadFragmentArgs reads. Equality and hash depend only on the action class
 * and the memo id, so two actions built for the same memo compare equal.
 */
package net.pt106.audiomemo.android.feature.ui.memo.read

import android.os.Bundle
import androidx.navigation.NavDirections
import net.pt106.audiomemo.android.databinding.ResourceIds

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class MemoReadFragmentDirections private constructor() {
    companion object Factory {
        fun toShowMemoDetail(memoId: Long): NavDirections =
            ShowMemoDetailFragmentAction(memoId)

        fun toShowMemoEdit(memoId: Long): NavDirections =
            ShowMemoEditFragmentAction(memoId)
    }

    private class ShowMemoDetailFragmentAction(
        private val memoId: Long
    ) : NavDirections {
        override fun getActionId(): Int {
            return ResourceIds.show_memo_detail_fragment
        }

        override fun getArguments(): Bundle {
            // A new Bundle is built on every call, so a caller can change the returned one without
            // affecting the action.
            val bundle = Bundle()
            bundle.putLong("memo_id", memoId)
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ShowMemoDetailFragmentAction) return false
            if (memoId != other.memoId) return false
            return true
        }

        override fun hashCode(): Int {
            return memoId.hashCode()
        }

        override fun toString(): String {
            return "ShowMemoDetailFragment(memoId=$memoId)"
        }
    }

    private class ShowMemoEditFragmentAction(
        private val memoId: Long
    ) : NavDirections {
        override fun getActionId(): Int {
            return ResourceIds.show_memo_edit_fragment
        }

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putLong("memo_id", memoId)
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ShowMemoEditFragmentAction) return false
            if (memoId != other.memoId) return false
            return true
        }

        override fun hashCode(): Int {
            return memoId.hashCode()
        }

        override fun toString(): String {
            return "ShowMemoEditFragment(memoId=$memoId)"
        }
    }
}
