/*
 * Draws its text as a marquee scrolling from right to left on its own canvas, in place of the
 * normal text rendering. Every onDraw places the text at the view's width minus scrollOffset,
 * advances the offset by scrollStep and calls invalidate, so the view redraws on every frame.
 */
package com.norviro.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.commonlib.util.ScreenUtils;

public class addsMarqueeTextView extends AppCompatTextView {
    private float scrollStep;
    private float loopThreshold;
    private float textX;
    private float textY;
    private Paint paint;
    /**
     * Distance in pixels the text has moved left from the right edge.
     */
    private float scrollOffset;

    public addsMarqueeTextView(Context context) {
        super(context);
        scrollOffset = 0.0F;
        scrollStep = 2.0F;
        loopThreshold = 100.0F;
        initPaint(context);
    }

    public addsMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollOffset = 0.0F;
        scrollStep = 2.0F;
        loopThreshold = 100.0F;
        initPaint(context);
    }

    public addsMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scrollOffset = 0.0F;
        scrollStep = 2.0F;
        loopThreshold = 100.0F;
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = getPaint();
        // Replaces the 100 set in the constructors with 100 dp in pixels.
        loopThreshold = ScreenUtils.dp2px(context, 100.0F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
       String text = getText().toString();
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        textX = (float) getMeasuredWidth() - scrollOffset;
        android.graphics.Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        float distance = (float) ((fontMetricsInt.descent - fontMetricsInt.ascent) / 2);
        // Centers the text vertically: with ascent -30, descent 8 and height 100, distance is 19
        // and the baseline is 50 + 19 - 8 = 61.
        float baseline = (float) (getHeight() / 2 + distance - (float) fontMetricsInt.descent);
        textY = baseline;
        canvas.drawText(text, textX, textY, paint);
        scrollOffset += scrollStep;
        // The loop restarts once the offset plus the threshold reaches the text width plus the
        // view width; the offset then goes back to 60, so the text restarts 60 px in from the
        // right edge.
        if (scrollOffset + loopThreshold >= paint.measureText(text) + (float) getMeasuredWidth()) {
            scrollOffset = 60F;
        }

        invalidate();
    }


    public void setmTextColor(int color) {
        // Changes the shared TextView paint directly, and the next frame picks it up.
        paint.setColor(color);

    }
}
