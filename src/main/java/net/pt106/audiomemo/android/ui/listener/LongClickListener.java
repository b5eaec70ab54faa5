package net.pt106.audiomemo.android.ui.listener;

import android.view.View;

/**
 * Lets one callback serve many rows by pairing it with a row position.
 */
public final class LongClickListener implements View.OnLongClickListener {

    public interface ItemLongClickCallback {
        boolean onItemLongClick(int position, View view);
    }

    final ItemLongClickCallback callback;

    /**
     * Fixed at construction, so a recycled view needs a new listener for its new item.
     */
    final int position;

    public LongClickListener(ItemLongClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The callback's result goes back to Android unchanged; returning true consumes the long
        // press, so no click follows.
        return this.callback.onItemLongClick(this.position, view);
    }
}
