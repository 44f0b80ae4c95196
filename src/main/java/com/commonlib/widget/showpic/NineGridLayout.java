package com.commonlib.widget.showpic;

public class NineGridLayout extends android.view.ViewGroup {
    public NineGridLayout(android.content.Context context) {
        super(context);
    }

    public NineGridLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
