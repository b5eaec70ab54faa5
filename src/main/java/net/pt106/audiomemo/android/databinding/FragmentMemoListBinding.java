package net.pt106.audiomemo.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.pt106.audiomemo.android.databinding.Layout;
import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListViewModel;

/**
 * Base binding for the fragment_memo_list layout. It holds the view references, and the subclass
 * supplies the binding logic.
 */
public abstract class FragmentMemoListBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final TextView titleView;
    public final android.widget.ImageView imageViewOne;
    public final android.widget.ImageView imageViewTwo;
    public final android.widget.ImageView imageViewThree;
    public final androidx.recyclerview.widget.RecyclerView memoRecyclerView;
    public final android.widget.ImageView imageViewFour;
    protected MemoListViewModel mViewModel;

    /**
     * The subclass passes views here in a fixed order taken from the bindings array. Only seven of
     * them are stored as fields.
     */
    protected FragmentMemoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.ImageView imageViewOne
        , android.widget.ImageView imageViewTwo
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.widget.ImageView imageViewThree
        , androidx.recyclerview.widget.RecyclerView memoRecyclerView
        , android.widget.ImageView imageViewFour
        , android.view.View line2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.memoRecyclerView = memoRecyclerView;
        this.imageViewFour = imageViewFour;
    }

    /**
     * The implementation marks the bindings dirty and schedules a rebind.
     */
    public abstract void setViewModel(net.pt106.audiomemo.android.feature.ui.memo.list.MemoListViewModel viewModel);

    public MemoListViewModel getViewModel() { return mViewModel; }

    public static FragmentMemoListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemoListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_memo_list and returns the binding attached to its root.
        return androidx.databinding.ViewDataBinding.<FragmentMemoListBinding>inflateInternal(inflater, Layout.fragment_memo_list, root, attachToRoot, component);
    }
}
