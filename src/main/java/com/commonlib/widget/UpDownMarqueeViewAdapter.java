package com.commonlib.widget;

import android.view.View;

import java.util.List;

/**
 * Items of an {@link UpDownMarqueeView}: makes the view of each item, and may fill it.
 */
public abstract class UpDownMarqueeViewAdapter<T> {
    /**
     * Held as given, not copied; null counts as no items.
     */
    private final List<T> data;

    public UpDownMarqueeViewAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * position must be in [0, getCount()). Unlike getCount, there is no null check here.
     */
    public T getItem(int position) {
        return data.get(position);
    }

    /** Makes the view that shows the item at position. */
    public abstract View onCreateView(UpDownMarqueeView parent, int position, T data);

    /** Fills a made view with its item; the default leaves it as made. */
    public void onBindView(int position, View itemView, T data) {
    }

    /** A tap on the item's view; the default does nothing. */
    public void onItemClick(int position, View itemView, T data) {
    }
}
