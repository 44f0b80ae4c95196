package com.commonlib.widget.showpic;

public class GoodsNineGridLayout extends NineGridLayout {
    public GoodsNineGridLayout(android.content.Context context) {
        super(context);
    }

    public GoodsNineGridLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
