/*
 * Declares the AndroidInjector that fills a GroupDetailFragment's dependencies, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package net.pt106.audiomemo.android.injection.ui;

import dagger.android.AndroidInjector;

import net.pt106.audiomemo.android.feature.ui.group.detail.GroupDetailFragment;

public interface GroupDetailFragmentSubcomponent extends AndroidInjector<GroupDetailFragment> {

    interface Builder extends AndroidInjector.Factory<GroupDetailFragment> {
    }
}
