package com.commonlib.widget.showpic;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Picture grid of the material (goods sharing) lists.
 */
public class GoodsNineGridLayout extends NineGridLayout {

    /**
     * Adds no behaviour; layout, loading and taps all come from NineGridLayout.
     */
    public GoodsNineGridLayout(Context context) {
        super(context);
    }

    public GoodsNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
