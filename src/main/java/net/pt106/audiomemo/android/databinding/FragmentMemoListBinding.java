/*
 * Two-way binds the memo edit screen to a MemoEditViewModel: the view model's detail LiveData is
 * shown in contentEdit, text typed there is written back to that LiveData, and a click on
 * saveButton calls save. Setters and observed changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and applies just the
 * updates they select. Bit 0x1 marks a detail change, 0x2 a new view model and 0x4 a full
 * invalidate.
 */
package net.pt106.audiomemo.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.pt106.audiomemo.android.databinding.Layout;
import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListViewModel;

/**
 * Abstract binding for the memo list screen, holding typed references to its play, filter, sort,
 * quick memo and add image buttons, the empty-state text, the memo RecyclerView and the list view
 * model. The static inflate methods hand the fragment_memo_list layout to
 * ViewDataBinding.inflateInternal, which returns the concrete binding. setViewModel is left to
 * that subclass, which stores the model into mViewModel and schedules a rebind.
 */
public abstract class FragmentMemoListBinding extends ViewDataBinding {
    public final android.widget.ImageView playButton;
    public final TextView emptyText;
    public final android.widget.ImageView filterButton;
    public final android.widget.ImageView sortButton;
    public final android.widget.ImageView quickMemoButton;
    public final androidx.recyclerview.widget.RecyclerView memoRecyclerView;
    public final android.widget.ImageView addButton;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    protected MemoListViewModel mViewModel;

    /**
     * The subclass passes views it has already located. _localFieldCount is the number of
     * observable slots it will register, for example 2 in MemoListBindingImpl.
     */
    protected FragmentMemoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView playButton
        , android.widget.TextView emptyText
        , android.widget.ImageView filterButton
        , android.widget.ImageView sortButton
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.widget.ImageView quickMemoButton
        , androidx.recyclerview.widget.RecyclerView memoRecyclerView
        , android.widget.ImageView addButton
        , android.view.View line2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.emptyText = emptyText;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
        this.quickMemoButton = quickMemoButton;
        this.memoRecyclerView = memoRecyclerView;
        this.addButton = addButton;
    }

    public abstract void setViewModel(net.pt106.audiomemo.android.feature.ui.memo.list.MemoListViewModel viewModel);

    public MemoListViewModel getViewModel() { return mViewModel; }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil so callers need not supply one.
     * With attachToRoot true the inflated layout is added to root, as with LayoutInflater.
     */
    public static FragmentMemoListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the caller's component straight to inflateInternal together with the
     * fragment_memo_list layout id.
     */
    @Deprecated
    public static FragmentMemoListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMemoListBinding>inflateInternal(inflater, Layout.fragment_memo_list, root, attachToRoot, component);
    }
}
