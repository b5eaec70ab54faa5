/*
 * Base data binding for the group list screen. It exposes the empty-state text, the group list and
 * the add button, along with the view model, and leaves setViewModel to an implementing class. The
 * three-argument inflate resolves the default component and delegates to the four-argument form,
 * which inflates the fixed group list layout and casts the result.
 */
package net.pt106.audiomemo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pt106.audiomemo.android.databinding.Layout;
import net.pt106.audiomemo.android.feature.ui.group.list.GroupListViewModel;

/**
 * Base binding for the group list screen. The linear layout and divider are passed to the
 * constructor but not kept.
 */
public abstract class FragmentGroupListBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView groupList;

  public final ImageView addButton;

  /**
   * Null until an implementing class's setViewModel assigns it, so callers of getViewModel must
   * allow for null.
   */
  protected GroupListViewModel viewModel;

  protected FragmentGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, ConstraintLayout linearLayout, RecyclerView groupList,
      ImageView addButton, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.groupList = groupList;
    // The linearLayout and viewLine arguments are accepted here but not kept.
    this.addButton = addButton;
  }

  public abstract void setViewModel(GroupListViewModel viewModel);

  public GroupListViewModel getViewModel() { return viewModel; }

  /**
   * Inflates with the default binding component. The layout must produce a
   * FragmentGroupListBinding, or the cast fails.
   */
  public static FragmentGroupListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component is forwarded as-is, and the layout id is fixed.
    return (FragmentGroupListBinding)ViewDataBinding.inflateInternal(inflater, Layout.fragment_group_list, root, attachToRoot, component);
  }
}
