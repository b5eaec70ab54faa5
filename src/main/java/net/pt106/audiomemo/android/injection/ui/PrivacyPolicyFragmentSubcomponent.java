/*
 * Declares the AndroidInjector that fills a PrivacyPolicyFragment's dependencies, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package net.pt106.audiomemo.android.injection.ui;

import dagger.android.AndroidInjector;

import net.pt106.audiomemo.android.feature.ui.option.PrivacyPolicyFragment;

public interface PrivacyPolicyFragmentSubcomponent extends AndroidInjector<PrivacyPolicyFragment> {

    interface Builder extends AndroidInjector.Factory<PrivacyPolicyFragment> {
    }
}
