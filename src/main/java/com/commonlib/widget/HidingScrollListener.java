package com.commonlib.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that calls {@link #onHide()} once the list has scrolled down past a threshold
 * and {@link #onShow()} once it has scrolled back up past it (e.g. to hide a floating bar).
 */
public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
    private static final int THRESHOLD = 20;
    private int scrolledDistance;
    private boolean visible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Checks the distance gathered by earlier calls, so the switch fires on the call after the
        // threshold is passed.
        if (visible && scrolledDistance > THRESHOLD) {
            onHide();
            visible = false;
            scrolledDistance = 0;
        } else if (!visible && scrolledDistance < -THRESHOLD) {
            onShow();
            visible = true;
            scrolledDistance = 0;
        }
        // Only scrolls towards a switch count. Scrolls the other way neither add nor reset, e.g.
        // down 15, up 30, down 10 reaches 25.
        if ((visible && dy > 0) || (!visible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
