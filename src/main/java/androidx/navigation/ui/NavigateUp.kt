/*
 * Hands up-navigation to NavigationUI and returns its Boolean result unchanged.
 */
package androidx.navigation.ui

import androidx.navigation.NavController

fun NavController.navigateUp(appBarConfiguration: AppBarConfiguration): Boolean {
    return NavigationUI.navigateUp(this, appBarConfiguration)
}
