/*
 * AndroidInjector for MemoListFragment; the nested Builder is the AndroidInjector.Factory that
 * creates one per fragment.
 */
package net.pt106.audiomemo.android.injection.ui;

import dagger.android.AndroidInjector;

import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListFragment;

public interface MemoListFragmentSubcomponent extends AndroidInjector<MemoListFragment> {

    interface Builder extends AndroidInjector.Factory<MemoListFragment> {
    }
}
