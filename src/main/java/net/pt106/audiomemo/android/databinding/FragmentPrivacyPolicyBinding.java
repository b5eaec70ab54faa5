/*
 * Binding for the privacy policy layout that exposes no views or variables, so its only job is
 * inflating fragment_privacy_policy through ViewDataBinding.inflateInternal.
 */
package net.pt106.audiomemo.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.pt106.audiomemo.android.databinding.Layout;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {

    protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated layout
     * is added to root.
     */
    public static FragmentPrivacyPolicyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrivacyPolicyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, Layout.fragment_privacy_policy, root, attachToRoot, component);
    }
}
