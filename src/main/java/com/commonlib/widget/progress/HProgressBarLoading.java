package com.commonlib.widget.progress;

public class HProgressBarLoading extends android.view.View {
    public HProgressBarLoading(android.content.Context context) {
        super(context);
    }

    public HProgressBarLoading(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
