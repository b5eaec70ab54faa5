/*
 * Abstract binding for the memo list item layout. It exposes the two icons, the title, date and
 * body texts, and the inner ConstraintLayout as public fields. It also holds a Memo and a
 * MemoListAdapter.MemoListener as bindable variables. inflate loads Layout.list_item_memo, while
 * the concrete subclass implements the setters that store these variables and trigger a rebind.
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

import net.pt106.audiomemo.android.databinding.Layout;
import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListAdapter;
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Memo;

public abstract class ListItemMemoBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView bodyText;
    public final ConstraintLayout rootLayout;
    protected MemoListAdapter.MemoListener listHandler;
    protected Memo memo;

    /**
     * The views arrive already mapped from the subclass's bindings array, in the order this
     * parameter list declares rather than the order of the layout.
     */
    protected ListItemMemoBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView dateText, TextView bodyText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.dateText = dateText;
        this.bodyText = bodyText;
        this.rootLayout = rootLayout;
    }

    public static ListItemMemoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemMemoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal's generic result is inferred from the declared return type, so no cast
        // is needed.
        return inflateInternal(inflater, Layout.list_item_memo, parent, attachToParent, component);
    }

    public abstract void setMemo(Memo memo);

    /**
     * Returns null until a memo has been assigned.
     */
    public Memo getMemo() { return memo; }

    public abstract void setListHandler(MemoListAdapter.MemoListener listHandler);

    /**
     * Returns null until a handler has been assigned.
     */
    public MemoListAdapter.MemoListener getListHandler() { return listHandler; }

}
