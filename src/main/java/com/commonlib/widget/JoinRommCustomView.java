package com.commonlib.widget;

public class JoinRommCustomView extends android.widget.LinearLayout {
    public JoinRommCustomView(android.content.Context context) {
        super(context);
    }

    public JoinRommCustomView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
