/*
 * AndroidInjector for MainActivity, with a nested Builder acting as its AndroidInjector.Factory.
 */
package net.pt106.audiomemo.android.injection.ui;

import dagger.android.AndroidInjector;

import net.pt106.audiomemo.android.feature.ui.MainActivity;

public interface MainActivitySubcomponent
        extends AndroidInjector<MainActivity> {
    interface Builder extends AndroidInjector.Factory<MainActivity> {
    }
}
