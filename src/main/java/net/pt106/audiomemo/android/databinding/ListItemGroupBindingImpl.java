/*
 * Binds one group list row: the date, name and description views show the current Group, and card
 * clicks go to the list handler. Each setter stores its value, ORs in a dirty bit and requests a
 * rebind. executeBindings then reads and clears the bits under the lock and updates only the views
 * those bits cover. The constructor maps the views, clears their tags and calls invalidateAll, so
 * the first pass fills the texts and attaches the click listener. Clicks come back through
 * ClickListener into onItemClick, which reads the group and handler at click time.
 */
package net.pt106.audiomemo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.pt106.audiomemo.android.databinding.BR;
import net.pt106.audiomemo.android.ui.listener.ClickListener;
import net.pt106.audiomemo.android.feature.ui.base.ViewExtensionsKt;
import net.pt106.audiomemo.android.feature.ui.group.list.GroupListAdapter;
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Group;

import java.util.Date;

/**
 * Dirty bits: 1 = group set, 2 = list handler set, 4 = full invalidation, which also attaches the
 * card click listener.
 */
public class ListItemGroupBindingImpl extends ListItemGroupBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    private final View.OnClickListener clickListener;
    /**
     * The initial -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces
     * it with 4.
     */
    private long mDirtyFlags = -1L;

    public ListItemGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 card root, 1 description, 2 name, 3 date.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // This assigns rather than ORs, so bits 1 and 2 are dropped. The 5 mask in
            // executeBindings still includes bit 4, so the texts are refreshed anyway.
            mDirtyFlags = 4;
        }

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change can mark the row
        // dirty.
        return false;
    }

    @Override
    public void setGroup(Group group) {
        this.group = group;
        synchronized (this) {
            // Bit 1 falls inside the 5 mask, so the next pass reloads the date, name and
            // description together.
            mDirtyFlags |= 1;
        }
        super.notifyPropertyChanged(BR.group);

        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        // sourceId is ignored because this binding creates only one ClickListener. The group may
        // be null and is passed on as it is. With no handler, the click does nothing.
        Group groupGroup = this.group;
        GroupListAdapter.ItemClickListener viewModelListHandler = listHandler;
        boolean viewModelFlag = (viewModelListHandler != null) != false;
        if (viewModelFlag) {
            viewModelListHandler.onItemClick(groupGroup);
        }
    }

    @Override
    public void setListHandler(GroupListAdapter.ItemClickListener listHandler) {
        this.listHandler = listHandler;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Bit 2 lies outside the 5 mask, so setting a handler rebinds no views.
        notifyPropertyChanged(BR.groupListener);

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
        final Group groupGroup = this.group;
        String groupGroupName = null;
        long groupId = 0;
        String groupDesc = null;
        Date groupUpdatedAt = null;
        // 5 = group bit 1 or full-invalidation bit 4. Bit 2 alone skips the text updates.
        final long groupFlags = dirtyFlags & (5L);
        if (groupFlags != 0) {
            // A null group leaves id 0 and null text, so the row is cleared rather than keeping
            // old values.
            if (groupGroup != null) {
                groupGroupName = groupGroup.getTitle();
                groupId = groupGroup.getGroupId();
                groupDesc = groupGroup.getDetail();
                groupUpdatedAt = groupGroup.getUpdatedAt();
            }
        }
        if (groupFlags != 0) {
            // Both the group id and the timestamp go to the extension function. For a null group
            // they are 0 and null.
            ViewExtensionsKt.setUpdatedAtText(this.dateText, groupId, groupUpdatedAt);
            TextViewBindingAdapter.setText(this.nameText, groupGroupName);
            TextViewBindingAdapter.setText(this.descText, groupDesc);
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached only on full invalidation. The listener reads the current group and handler
            // on each click.
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    static {
        // With no includes and no id-only views, mapBindings finds every slot through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private ListItemGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot order: date 3, name 2, description 1. There are no observed fields.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
        );
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Id 1 is handed back as sourceId on each click, and onItemClick does not check it.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
