package net.pt106.audiomemo.android.ui.listener;

import android.view.View;

/**
 * Lets one callback serve many rows by pairing it with a row position.
 */
public final class ClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    final ItemClickCallback callback;

    /**
     * Fixed at construction, so a recycled view needs a new listener for its new item.
     */
    final int position;

    public ClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null callback fails here on the first click, not at construction.
        this.callback.onItemClick(this.position, view);
    }
}
