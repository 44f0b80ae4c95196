package com.commonlib.widget.itemdecoration;

/**
 * Where a {@link GoodsItemDecoration} puts the row spacing: above or below each row.
 */
public class ItemDecorationTBType {
    /**
     * Plain int constants passed to GoodsItemDecoration.setType; BOTTOM is its default.
     */
    public static final int TOP = 0;
    public static final int BOTTOM = 1;
}
