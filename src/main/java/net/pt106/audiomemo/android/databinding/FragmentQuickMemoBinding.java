/*
 * Abstract binding for the quick-memo fragment layout. It exposes the edit field and the confirm
 * and cancel views as public fields and holds the QuickMemoViewModel variable. inflate loads
 * Layout.fragment_quick_memo and casts the result to this type. The view model is supplied
 * afterwards through setViewModel, whose work is done by the concrete subclass.
 */
package net.pt106.audiomemo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pt106.audiomemo.android.databinding.Layout;
import net.pt106.audiomemo.android.feature.ui.memo.list.QuickMemoViewModel;

abstract public class FragmentQuickMemoBinding extends ViewDataBinding {

    public final EditText editText;
    public final TextView confirmButton;
    public final TextView cancelButton;
    protected QuickMemoViewModel viewModel;

    protected FragmentQuickMemoBinding(Object bindingComponent, View root, int localFieldCount, EditText editText, TextView textView3, TextView confirmButton, TextView cancelButton) {

        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    public static FragmentQuickMemoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component and delegates to the deprecated overload, so
        // inflation happens in one place.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuickMemoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (FragmentQuickMemoBinding) ViewDataBinding.inflateInternal(inflater, Layout.fragment_quick_memo, parent, attachToParent, component);
    }

    public abstract void setViewModel(QuickMemoViewModel viewModel);

    /**
     * Returns null until a view model has been assigned.
     */
    public QuickMemoViewModel getViewModel() { return viewModel; }
}
