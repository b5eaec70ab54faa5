/*
 * Rebuilds the memo detail screen's navigation argument from a Bundle; memo_id has no default, so
 * a bundle without it throws IllegalArgumentException.
 */
package net.pt106.audiomemo.android.feature.ui.memo.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class MemoDetailFragmentArgs(val memoId: Long) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemoDetailFragmentArgs {
            bundle.classLoader = MemoDetailFragmentArgs::class.java.classLoader
            val memoId: Long
            // A present key with value 0 still yields 0; only an absent key throws.
            if (bundle.containsKey("memo_id")) {
                memoId = bundle.getLong("memo_id")
            } else {
                throw IllegalArgumentException("Required argument \"memo_id\" is missing and does not have an android:defaultValue")
            }
            return MemoDetailFragmentArgs(memoId)
        }
    }
}
