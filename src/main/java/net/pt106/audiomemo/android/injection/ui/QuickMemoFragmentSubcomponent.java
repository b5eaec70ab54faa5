/*
 * AndroidInjector for QuickMemoFragment; the nested Builder is the AndroidInjector.Factory that
 * creates one per fragment.
 */
package net.pt106.audiomemo.android.injection.ui;

import dagger.android.AndroidInjector;

import net.pt106.audiomemo.android.feature.ui.memo.list.QuickMemoFragment;

public interface QuickMemoFragmentSubcomponent extends AndroidInjector<QuickMemoFragment> {

    interface Builder extends AndroidInjector.Factory<QuickMemoFragment> {
    }
}
