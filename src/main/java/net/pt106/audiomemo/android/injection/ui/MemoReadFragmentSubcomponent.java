/*
 * AndroidInjector for MemoReadFragment; the nested Builder is the AndroidInjector.Factory that
 * creates one per fragment.
 */
package net.pt106.audiomemo.android.injection.ui;

import dagger.android.AndroidInjector;

import net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadFragment;

public interface MemoReadFragmentSubcomponent extends AndroidInjector<MemoReadFragment> {

    interface Builder extends AndroidInjector.Factory<MemoReadFragment> {
    }
}
