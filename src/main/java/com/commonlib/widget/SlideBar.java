package com.commonlib.widget;

public class SlideBar extends android.view.View {
    public SlideBar(android.content.Context context) {
        super(context);
    }

    public SlideBar(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
