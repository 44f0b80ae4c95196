package com.commonlib.widget;

public class UpDownMarqueeView extends android.widget.ViewFlipper {
    public UpDownMarqueeView(android.content.Context context) {
        super(context);
    }

    public UpDownMarqueeView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
