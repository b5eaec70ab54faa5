/*
 * Connects a Material NavigationView to a NavController by delegating to NavigationUI.
 */
package androidx.navigation.ui

import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationView

fun NavigationView.setupWithNavController(navController: NavController) {
    NavigationUI.setupWithNavController(this, navController)
}
