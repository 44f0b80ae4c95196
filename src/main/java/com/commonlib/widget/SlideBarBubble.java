package com.commonlib.widget;

public class SlideBarBubble extends androidx.appcompat.widget.AppCompatTextView {
    public SlideBarBubble(android.content.Context context) {
        super(context);
    }

    public SlideBarBubble(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
