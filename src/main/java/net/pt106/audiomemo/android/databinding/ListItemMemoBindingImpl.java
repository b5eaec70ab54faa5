/*
 * Concrete binding for a memo list card. It copies a Memo's title, body, favorite state, id,
 * update time and getDirty() value into the views, and turns taps on the card and icons into
 * MemoListener callbacks. mDirtyFlags, guarded by this, uses bit 1 for a new memo, bit 2 for a new
 * listener and bit 4 for a full invalidation. executeBindings snapshots and clears the bits,
 * attaches listeners only on bit 4, and refreshes the views when bit 1 or 4 is set. The click
 * callbacks read memo and listHandler when they fire, so they use the current values.
 */
package net.pt106.audiomemo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.pt106.audiomemo.android.databinding.BR;
import net.pt106.audiomemo.android.ui.listener.ClickListener;
import net.pt106.audiomemo.android.ui.listener.LongClickListener;
import net.pt106.audiomemo.android.feature.ui.base.ViewExtensionsKt;
import net.pt106.audiomemo.android.feature.ui.memo.list.MemoListAdapter;
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Memo;

import java.util.Date;

public class ListItemMemoBindingImpl extends ListItemMemoBinding implements ClickListener.ItemClickCallback, LongClickListener.ItemLongClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    private final View.OnClickListener leftIconClickListener;
    private final View.OnClickListener rightIconClickListener;
    private final View.OnClickListener cardClickListener;
    private final View.OnLongClickListener longClickListener;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 4.
     */
    private long mDirtyFlags = -1L;

    public ListItemMemoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped from their binding tags: card 0, layout 1, body 2, left icon 3,
        // right icon 4, date 5 and title 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    public final boolean onItemLongClick(int sourceId, View v) {
        Memo memoMemo = this.memo;
        MemoListAdapter.MemoListener viewModelLongClickHandler = listHandler;
        boolean viewModelFlag = (viewModelLongClickHandler != null) != false;
        if (viewModelFlag) {
            return viewModelLongClickHandler.onLongClick(memoMemo);
        }
        return false;
    }

    @Override
    public void setMemo(Memo memo) {
        this.memo = memo;
        synchronized (this) {
            // Bit 1 makes the next executeBindings re-read every memo property.
            mDirtyFlags |= 1;
        }
        super.notifyPropertyChanged(BR.memo);

        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        boolean viewModelFlag;
        // Ids match the constructor: 1 is a card tap and goes to onReadClick, 3 the left icon goes
        // to onDetailClick, and 4 the right icon goes to onFavoriteClick. The memo is passed as
        // is, possibly null, and nothing happens without a handler.
        switch (sourceId) {
            case 1:
                Memo memoMemo1 = this.memo;
                MemoListAdapter.MemoListener viewModelListHandler1 = listHandler;
                viewModelFlag = (viewModelListHandler1 != null) != false;
                if (viewModelFlag) {
                    viewModelListHandler1.onReadClick(memoMemo1);
                }
                break;
            case 3:
                Memo memoMemo3 = this.memo;
                MemoListAdapter.MemoListener viewModelListHandler3 = listHandler;
                viewModelFlag = (viewModelListHandler3 != null) != false;
                if (viewModelFlag) {
                    viewModelListHandler3.onDetailClick(memoMemo3);
                }
                break;
            case 4:
                Memo memoMemo4 = this.memo;
                MemoListAdapter.MemoListener viewModelListHandler4 = listHandler;
                viewModelFlag = (viewModelListHandler4 != null) != false;
                if (viewModelFlag) {
                    viewModelListHandler4.onFavoriteClick(memoMemo4);
                }
                break;
        }
    }

    @Override
    public void setListHandler(MemoListAdapter.MemoListener listHandler) {
        this.listHandler = listHandler;
        synchronized (this) {
            // Bit 2 is outside the mask of 5, so a new handler requests a rebind but changes no
            // view. Clicks read the handler straight from the field.
            mDirtyFlags |= 2;
        }
        super.notifyPropertyChanged(BR.memoListener);

        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Memo memoMemo = this.memo;
        String memoTitle = null;
        String memoBody = null;
        long memoId = 0;
        Date memoUpdatedAt = null;
        boolean memoIsFavorite = false;
        boolean memoIsPlaying = false;
        // Mask 5 covers a new memo (1) and a full invalidation (4). For example, dirtyFlags of 2
        // from setListHandler gives 2 & 5 = 0, so all view updates are skipped.
        final long memoFlags = dirtyFlags & (5L);
        if (memoFlags != 0) {
            // With a null memo every view gets the defaults: id 0, null text, not favorite, no
            // playing flag.
            if (memoMemo != null) {
                memoTitle = memoMemo.getTitle();
                memoIsFavorite = memoMemo.isFavorite();
                memoBody = memoMemo.getDetail();
                memoUpdatedAt = memoMemo.getUpdatedAt();
                memoIsPlaying = memoMemo.getDirty();
                memoId = memoMemo.getMemoId();
            }
        }
        // The listener objects never change, so they are attached only on the full-invalidation
        // bit.
        if ((dirtyFlags & 4) != 0) {
            this.leftIcon.setOnClickListener(this.leftIconClickListener);
            this.rightIcon.setOnClickListener(this.rightIconClickListener);
            this.cardView.setOnClickListener(this.cardClickListener);
            this.cardView.setOnLongClickListener(this.longClickListener);
        }
        if (memoFlags != 0) {
            ViewExtensionsKt.setFavoriteSrc(this.rightIcon, memoIsFavorite);
            // The memo id is passed along with the update time, which means a null memo gives this
            // call 0 and null.
            ViewExtensionsKt.setUpdatedAtText(this.dateText, memoId, memoUpdatedAt);
            TextViewBindingAdapter.setText(this.bodyText, memoBody);
            TextViewBindingAdapter.setText(this.titleText, memoTitle);
            ViewExtensionsKt.setPlayBackgroundColor(this.rootLayout, memoIsPlaying);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private ListItemMemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The array is read out of index order to fit the superclass parameter list. Index 0, the
        // CardView, is the root and is kept in this class instead.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (ConstraintLayout) bindings[1]
        );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.bodyText.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        leftIconClickListener = new ClickListener(this, 3);
        rightIconClickListener = new ClickListener(this, 4);
        cardClickListener = new ClickListener(this, 1);
        // Built before invalidateAll, so the first executeBindings attaches non-null listeners.
        // Source ids 3, 4, 1 and 2 must match the cases in onItemClick and onItemLongClick.
        longClickListener = new LongClickListener(this, 2);
        invalidateAll();
    }

}
