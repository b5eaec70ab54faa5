package net.pt106.audiomemo.android.ui.listener;

import android.view.View;

/**
 * Lets one callback serve many views by pairing it with a fixed source id.
 */
public final class ClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void onItemClick(int sourceId, View view);
    }

    final ItemClickCallback callback;

    /**
     * Fixed at construction; the callback tells the views apart by it.
     */
    final int sourceId;

    public ClickListener(ItemClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // A null callback fails here on the first click, not at construction.
        this.callback.onItemClick(this.sourceId, view);
    }
}
