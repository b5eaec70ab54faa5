/*
 * Base binding for the memo edit layout: it keeps the content edit, save button and root layout as
 * public fields, holds the MemoEditViewModel for subclasses, and inflates the layout through
 * inflateInternal.
 */
package net.pt106.audiomemo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pt106.audiomemo.android.databinding.Layout;
import net.pt106.audiomemo.android.feature.ui.memo.edit.MemoEditViewModel;

public abstract class FragmentMemoEditBinding extends ViewDataBinding {
  public final EditText contentEdit;

  public final ImageView saveButton;

  public final ConstraintLayout rootLayout;

  /**
   * Returned as is by getViewModel, and null until something assigns it.
   */
  protected MemoEditViewModel mViewModel;

  protected FragmentMemoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, ImageView saveButton, ConstraintLayout contentLayout,
      ConstraintLayout rootLayout, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(MemoEditViewModel viewModel);

  public MemoEditViewModel getViewModel() { return mViewModel; }

  public static FragmentMemoEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemoEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Casts the binding returned for the layout; a layout whose binding does not extend this class
    // fails here with a ClassCastException.
    return (FragmentMemoEditBinding)ViewDataBinding.inflateInternal(inflater, Layout.fragment_memo_edit, root, attachToRoot, component);
  }
}
