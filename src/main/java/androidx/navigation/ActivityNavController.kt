/*
 * Lets an Activity find its NavController by view id via Navigation.
 */
package androidx.navigation

import android.app.Activity
import androidx.annotation.IdRes

fun Activity.findNavController(@IdRes viewId: Int): NavController {
    return Navigation.findNavController(this, viewId)
}
