package com.norviro.app.ui.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gallery list: one item at a time snaps to the centre, the transformer restyles every item by
 * its distance from the centre, and the listener hears each item that settles in the centre.
 */
public class addsGalleryLayoutManager extends LinearLayoutManager {

    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    /**
     * -1 means nothing is selected yet. Kept so the listener hears only real changes of the
     * centred item.
     */
    private int selectedPosition = -1;

    public interface ItemTransformer {
        /**
         * @param fraction distance of the item's centre from the list's centre, in item widths
         *                 (0 in the centre, negative before it)
         */
        void transformItem(addsGalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    public addsGalleryLayoutManager(int orientation) {
        // The list is vertical or horizontal as given, and never reversed.
        super(null, orientation, false);
    }

    /**
     * Makes this the list's layout manager with the item at position centred first.
     */
    public void attach(RecyclerView recyclerView, final int position) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        // The snap helper makes each fling settle with one item centred. notifySelected asks it
        // for that item.
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Restyles on every scroll step, so scale and fade follow the finger and not only
                // the settled state.
                transformItems();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Reports only once scrolling has stopped, so items passing through the centre
                    // during a fling are not reported.
                    notifySelected();
                }
            }
        });
        // Posted because before the first layout the list and its items have size 0, and the
        // centring offset would be wrong.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                centre(position);
            }
        });
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Scrolls the item at position to the centre; an item not laid out yet is brought in first
     * and centred on the next frame.
     */
    private void centre(final int position) {
        View item = findViewByPosition(position);
        if (item == null) {
            // Brings the item into the laid-out range. Its size is only known after the next
            // layout pass, hence the post.
            scrollToPosition(position);
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // Only one more try: if the item is still not laid out (for example, position
                    // out of range), centring is dropped.
                    if (findViewByPosition(position) != null) {
                        centre(position);
                    }
                }
            });
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        int listSize = horizontal ? getWidth() : getHeight();
        int itemSize = horizontal ? item.getWidth() : item.getHeight();
        // Set before scrolling, so the listener is not called for the position centred here, only
        // for later changes.
        selectedPosition = position;
        // The offset puts the item's centre on the list's centre. A 1080 px list and a 600 px item
        // give an offset of 240.
        scrollToPositionWithOffset(position, (listSize - itemSize) / 2);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Also restyles after layouts that involve no scroll, such as the first layout or a data
        // change.
        transformItems();
    }

    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float listCentre = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = child == null ? 0 : (horizontal ? child.getWidth() : child.getHeight());
            // Items with no size yet are skipped, to avoid dividing by zero.
            if (size == 0) {
                continue;
            }
            float centre = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            // For a 1080 px list (centre 540) and a 600 px item centred at 1140: (1140 - 540) /
            // 600 = 1.0, one item width after the centre.
            itemTransformer.transformItem(this, child, (centre - listCentre) / size);
        }
    }

    private void notifySelected() {
        // Returns null when the list has no children, and then nothing is reported.
        View centreView = snapHelper.findSnapView(this);
        if (centreView == null) {
            return;
        }
        int position = getPosition(centreView);
        // Settling again on the same item does not call the listener a second time.
        if (position != selectedPosition) {
            selectedPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(recyclerView, centreView, position);
            }
        }
    }
}
