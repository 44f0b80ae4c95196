package com.commonlib.widget.showpic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height is its width times a ratio (height / width).
 */
public class RatioImageView extends AppCompatImageView {
    /**
     * 1 gives a square view.
     */
    private float ratio = 1f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is taken from the spec in any mode, and the image itself is not measured. For
        // example, 300 px at ratio 1.5 gives a height of 450 px.
        setMeasuredDimension(width, (int) (width * ratio));
    }
}
