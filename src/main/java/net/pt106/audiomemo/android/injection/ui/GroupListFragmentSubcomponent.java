/*
 * Declares the AndroidInjector for GroupListFragment; its nested Builder is the
 * AndroidInjector.Factory that creates one per fragment instance.
 */
package net.pt106.audiomemo.android.injection.ui;

import dagger.android.AndroidInjector;

import net.pt106.audiomemo.android.feature.ui.group.list.GroupListFragment;

public interface GroupListFragmentSubcomponent extends AndroidInjector<GroupListFragment> {

    interface Builder extends AndroidInjector.Factory<GroupListFragment> {
    }
}
