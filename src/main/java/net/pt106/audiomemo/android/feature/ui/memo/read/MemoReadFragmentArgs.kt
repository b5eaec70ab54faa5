/*
 * Holds the memo id navigation argument. fromBundle reads memo_id as a Long and throws
 * IllegalArgumentException when the key is missing, because no default value exists.
 */
package net.pt106.audiomemo.android.feature.ui.memo.read

import android.os.Bundle
import androidx.navigation.NavArgs

data class MemoReadFragmentArgs(
    val memoId: Long
) : NavArgs {

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemoReadFragmentArgs {
            bundle.setClassLoader(MemoReadFragmentArgs::class.java.classLoader)
            val __argMemoId: Long
            if (bundle.containsKey("memo_id")) {
                __argMemoId = bundle.getLong("memo_id")
            } else {
                throw IllegalArgumentException("Required argument \"memo_id\" is missing and does not have an android:defaultValue")
            }
            return MemoReadFragmentArgs(__argMemoId)
        }
    }
}
