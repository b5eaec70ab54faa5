package net.pt106.audiomemo.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.pt106.audiomemo.android.databinding.Layout;
import net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadViewModel;

/**
 * Base binding for the fragment_memo_read layout. It holds the view references, and the subclass
 * supplies the binding logic.
 */
public abstract class FragmentMemoReadBinding extends ViewDataBinding {
    public final android.widget.ImageView imageViewOne;
    public final android.widget.ImageView imageViewTwo;
    public final android.widget.ImageView imageViewThree;
    public final TextView titleView;
    public final TextView updateTimeView;
    public final android.widget.ImageView imageViewFour;
    public final TextView bodyView;
    protected MemoReadViewModel mViewModel;

    /**
     * The subclass passes views here in a fixed order taken from the bindings array. Only seven of
     * them are stored as fields.
     */
    protected FragmentMemoReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageViewOne
        , android.widget.ImageView imageViewTwo
        , android.widget.ImageView imageViewThree
        , android.widget.TextView titleView
        , android.widget.TextView updateTimeView
        , android.widget.ImageView imageViewFour
        , android.widget.TextView textUpdateTime
        , android.widget.TextView bodyView
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.view.View line
        , android.view.View line1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.titleView = titleView;
        this.updateTimeView = updateTimeView;
        this.imageViewFour = imageViewFour;
        this.bodyView = bodyView;
    }

    /**
     * The implementation marks the bindings dirty and schedules a rebind.
     */
    public abstract void setViewModel(net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadViewModel viewModel);

    public MemoReadViewModel getViewModel() { return mViewModel; }

    public static FragmentMemoReadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemoReadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_memo_read and returns the binding attached to its root.
        return androidx.databinding.ViewDataBinding.<FragmentMemoReadBinding>inflateInternal(inflater, Layout.fragment_memo_read, root, attachToRoot, component);
    }
}
