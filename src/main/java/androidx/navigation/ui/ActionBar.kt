/*
 * Extension that passes an AppCompatActivity, NavController and AppBarConfiguration to
 * NavigationUI to wire up the action bar.
 */
package androidx.navigation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

fun AppCompatActivity.setupActionBarWithNavController(navController: NavController, configuration: AppBarConfiguration) {
    NavigationUI.setupActionBarWithNavController(this, navController, configuration)
}
