/*
 * Declares the AndroidInjector that fills a MemoDetailFragment's dependencies, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package net.pt106.audiomemo.android.injection.ui;

import dagger.android.AndroidInjector;

import net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailFragment;

public interface MemoDetailFragmentSubcomponent extends AndroidInjector<MemoDetailFragment> {

    interface Builder extends AndroidInjector.Factory<MemoDetailFragment> {
    }
}
