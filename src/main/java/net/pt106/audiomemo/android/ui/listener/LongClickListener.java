package net.pt106.audiomemo.android.ui.listener;

import android.view.View;

/**
 * Lets one callback serve many views by pairing it with a fixed source id.
 */
public final class LongClickListener implements View.OnLongClickListener {

    public interface ItemLongClickCallback {
        boolean onItemLongClick(int sourceId, View view);
    }

    final ItemLongClickCallback callback;

    /**
     * Fixed at construction; the callback tells the views apart by it.
     */
    final int sourceId;

    public LongClickListener(ItemLongClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        // The callback's result goes back to Android unchanged; returning true consumes the long
        // press, so no click follows.
        return this.callback.onItemLongClick(this.sourceId, view);
    }
}
