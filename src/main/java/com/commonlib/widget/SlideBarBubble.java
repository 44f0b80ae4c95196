package com.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Bubble beside a {@link SlideBar} showing the letter being touched, at that letter's height;
 * index -1 hides it.
 */
public class SlideBarBubble extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int slideBarHeight;
    private int topOffset;
    /**
     * -1 or any index outside LETTERS draws no bubble.
     */
    private int index = -1;

    public SlideBarBubble(Context context) {
        this(context, null);
    }

    public SlideBarBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Height of the bar and the distance from this view's top to the bar's top (px). */
    public void setSlideBarHeight(int height, int topOffset) {
        this.slideBarHeight = height;
        this.topOffset = topOffset;
    }

    public void setIndex(int index) {
        this.index = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The view's own text is drawn first; the bubble goes on top.
        super.onDraw(canvas);
        if (index < 0 || index >= SlideBar.LETTERS.length) {
            return;
        }
        float cell = slideBarHeight / (float) SlideBar.LETTERS.length;
        // Same cell math as SlideBar. Bar 560px, index 3: 20 * 3 + 10 = 70px below the bar's top.
        float cy = topOffset + cell * index + cell / 2;
        // The radius equals the text size, and the circle touches the right edge.
        float r = paint.getTextSize();
        float cx = getWidth() - r;
        // The paint is shared, so its colour is set before each draw.
        paint.setColor(Color.GRAY);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(SlideBar.LETTERS[index], cx, cy + r / 3, paint);
    }
}
