package com.commonlib.widget.directoryListView.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the flattened directory: viewType 0 is a parent header (position is its parent's
 * index), 1 a child cell with an image.
 */
public class SortItem implements MultiItemEntity {
    public int viewType;
    public String id;
    public String name;
    public String imageUrl;
    /**
     * Used by header rows only: the index of their parent category.
     */
    public int position;

    @Override
    public int getItemType() {
        // The adapter picks the row layout from this: 0 header, 1 child cell.
        return viewType;
    }
}
