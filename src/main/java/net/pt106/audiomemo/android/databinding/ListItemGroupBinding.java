/*
 * Abstract binding for the group list item layout. It exposes the date, name and description text
 * views and holds a Group and a GroupListAdapter.ItemClickListener as bindable variables. inflate
 * loads Layout.list_item_group, and setGroup and setListHandler are left to a concrete subclass.
 * The getters return the protected fields as they stand, which are null until assigned.
 */
package net.pt106.audiomemo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pt106.audiomemo.android.databinding.Layout;
import net.pt106.audiomemo.android.feature.ui.group.list.GroupListAdapter;
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Group;

public abstract class ListItemGroupBinding extends ViewDataBinding {

    public final TextView dateText;
    public final TextView nameText;
    public final TextView descText;
    protected GroupListAdapter.ItemClickListener listHandler;
    protected Group group;

    protected ListItemGroupBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText, TextView nameText, TextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.nameText = nameText;
        this.descText = descText;
    }

    /**
     * Supplies DataBindingUtil's default component and defers to the deprecated overload.
     */
    public static ListItemGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // No cast is written because inflateInternal's generic return type is inferred from this
        // method's return type.
        return inflateInternal(inflater, Layout.list_item_group, parent, attachToParent, component);
    }

    public abstract void setGroup(Group group);

    public Group getGroup() { return group; }

    public abstract void setListHandler(GroupListAdapter.ItemClickListener listHandler);

    public GroupListAdapter.ItemClickListener getListHandler() { return listHandler; }

}
