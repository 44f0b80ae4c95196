package com.commonlib.widget.barrageview;

public class BarrageView extends android.widget.FrameLayout {
    public BarrageView(android.content.Context context) {
        super(context);
    }

    public BarrageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
