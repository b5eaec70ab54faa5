/*
 * Wraps a Boolean lambda as an OnNavigateUpListener, returning its result whenever navigate-up
 * falls back to it.
 */
package net.pt106.audiomemo.android.feature.ui

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpPredicate(private val predicate: () -> Boolean) :
    AppBarConfiguration.OnNavigateUpListener {

    override fun onNavigateUp(): Boolean =
        predicate()
}
