/*
 * Abstract binding for the memo read screen, holding typed references to its play, edit, favorite
 * and share buttons, its title, group name and updated-at texts, and the read view model. The
 * static inflate methods pass the fragment_memo_read layout to ViewDataBinding.inflateInternal,
 * which returns the concrete binding. That subclass implements setViewModel, storing into
 * mViewModel and requesting a rebind.
 */
package net.pt106.audiomemo.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.pt106.audiomemo.android.databinding.Layout;
import net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadViewModel;

public abstract class FragmentMemoReadBinding extends ViewDataBinding {
    public final android.widget.ImageView playButton;
    public final android.widget.ImageView editButton;
    public final android.widget.ImageView favoriteButton;
    public final TextView groupNameText;
    public final TextView titleText;
    public final android.widget.ImageView shareButton;
    public final TextView updatedAtText;
    /**
     * Null until a subclass's setViewModel runs; getViewModel hands back whatever was last stored.
     */
    protected MemoReadViewModel mViewModel;

    /**
     * The subclass supplies views it found in the inflated tree, in this exact order.
     * _localFieldCount is its count of observable slots, 4 in MemoReadBindingImpl.
     */
    protected FragmentMemoReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView playButton
        , android.widget.ImageView editButton
        , android.widget.ImageView favoriteButton
        , android.widget.TextView groupNameText
        , android.widget.TextView titleText
        , android.widget.ImageView shareButton
        , android.widget.TextView textUpdateTime
        , android.widget.TextView updatedAtText
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.view.View line
        , android.view.View line1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.editButton = editButton;
        this.favoriteButton = favoriteButton;
        this.groupNameText = groupNameText;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.updatedAtText = updatedAtText;
    }

    public abstract void setViewModel(net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadViewModel viewModel);

    public MemoReadViewModel getViewModel() { return mViewModel; }

    /**
     * Falls back to DataBindingUtil's default component. With attachToRoot true the inflated
     * layout is added to root, as LayoutInflater does.
     */
    public static FragmentMemoReadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the caller's component and the fragment_memo_read layout id to inflateInternal.
     */
    @Deprecated
    public static FragmentMemoReadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMemoReadBinding>inflateInternal(inflater, Layout.fragment_memo_read, root, attachToRoot, component);
    }
}
