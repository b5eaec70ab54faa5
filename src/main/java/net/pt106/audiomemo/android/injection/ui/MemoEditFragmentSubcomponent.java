/*
 * AndroidInjector for MemoEditFragment; the nested Builder is the AndroidInjector.Factory that
 * creates one per fragment.
 */
package net.pt106.audiomemo.android.injection.ui;

import dagger.android.AndroidInjector;

import net.pt106.audiomemo.android.feature.ui.memo.edit.MemoEditFragment;

public interface MemoEditFragmentSubcomponent extends AndroidInjector<MemoEditFragment> {

    interface Builder extends AndroidInjector.Factory<MemoEditFragment> {
    }
}
