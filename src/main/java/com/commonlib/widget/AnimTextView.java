package com.commonlib.widget;

public class AnimTextView extends androidx.appcompat.widget.AppCompatTextView {
    public AnimTextView(android.content.Context context) {
        super(context);
    }

    public AnimTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
