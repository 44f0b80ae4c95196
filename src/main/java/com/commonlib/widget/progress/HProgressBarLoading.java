package com.commonlib.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin page-load bar across the top of a web page: fills to the given percentage and hides
 * itself at 100.
 */
public class HProgressBarLoading extends View {
    private final Paint paint = new Paint();
    private int progress;

    public HProgressBarLoading(Context context) {
        this(context, null);
    }

    public HProgressBarLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default bar colour until setmColor replaces it.
        paint.setColor(Color.parseColor("#FF3C3C"));
    }

    /** Bar colour as #RRGGBB; an unreadable value keeps the old colour. */
    public void setmColor(String color) {
        try {
            // parseColor throws on text it cannot read, and the old colour is then kept.
            paint.setColor(Color.parseColor(color));
        } catch (RuntimeException ignored) {
            // keep the old colour
        }
        invalidate();
    }

    /** Progress 0..100. */
    public void updateProgress(int progress) {
        // Clamped to the range 0..100: -5 becomes 0 and 120 becomes 100.
        this.progress = Math.max(0, Math.min(100, progress));
        // Reaching 100 hides the bar, and any lower value shows it again.
        setVisibility(this.progress >= 100 ? GONE : VISIBLE);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At width 1080 and progress 40 the bar is 432 px; float division keeps fractional widths.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
