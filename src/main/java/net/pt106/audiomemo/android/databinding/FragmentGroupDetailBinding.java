/*
 * Base data binding for the group detail screen. It holds the views that screen code touches plus
 * the current view model, and leaves setViewModel and the binding work to an implementing class.
 * The two-argument inflate picks the default component and hands off to the four-argument form,
 * which inflates the fixed group detail layout. The constructor receives every mapped view but
 * keeps only five of them as fields.
 */
package net.pt106.audiomemo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pt106.audiomemo.android.databinding.Layout;
import net.pt106.audiomemo.android.feature.ui.group.detail.GroupDetailViewModel;

/**
 * Base binding for the group detail screen. The content layout, date text, second label and
 * divider are passed to the constructor but not kept as fields.
 */
public abstract class FragmentGroupDetailBinding extends ViewDataBinding {
  public final ImageView deleteButton;

  public final EditText detailEdit;

  public final ImageView saveButton;

  public final EditText titleEdit;

  public final ScrollView viewFocus;

  /**
   * Stays null until an implementing class's setViewModel assigns it, so getViewModel can return
   * null.
   */
  protected GroupDetailViewModel viewModel;

  protected FragmentGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, EditText detailEdit, ConstraintLayout contentLayout,
      ImageView saveButton, TextView dateText, TextView textView2,
      EditText titleEdit, ScrollView scrollView, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.detailEdit = detailEdit;
    this.saveButton = saveButton;
    this.titleEdit = titleEdit;
    // The view passed in as scrollView is exposed under the name viewFocus.
    this.viewFocus = scrollView;
  }

  public abstract void setViewModel(GroupDetailViewModel viewModel);

  public GroupDetailViewModel getViewModel() { return viewModel; }

  /**
   * Uses the default binding component. The inflated layout must produce a
   * FragmentGroupDetailBinding, or the cast fails.
   */
  public static FragmentGroupDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component argument is passed through unchanged, and the layout id is always the group
    // detail layout.
    return (FragmentGroupDetailBinding)ViewDataBinding.inflateInternal(inflater, Layout.fragment_group_detail, root, attachToRoot, component);
  }
}
