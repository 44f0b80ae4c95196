package com.commonlib.widget;

public class HotAnimView extends android.widget.FrameLayout {
    public HotAnimView(android.content.Context context) {
        super(context);
    }

    public HotAnimView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
