package com.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Coupon tag behind its child texts: a left-to-right gradient with rounded corners and, in the
 * default state, a round notch cut into the middle of each side.
 */
public class DiscountCouponView extends LinearLayout {
    /** {@link #setRadiuState(int)}: corners from {@link #setRadius} and no notches. */
    public static final int RADIUS_STATE_CORNERS = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int startColor = Color.parseColor("#FFFF7B45");
    private int endColor = Color.parseColor("#FFFF3734");
    /**
     * Defaults to 0, which draws the notches; only RADIUS_STATE_CORNERS leaves them out.
     */
    private int radiusState;
    private final float[] radii = new float[8];

    public DiscountCouponView(Context context) {
        this(context, null);
    }

    public DiscountCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout skips onDraw unless this flag is cleared, and the coupon shape is drawn
        // there.
        setWillNotDraw(false);
    }

    /** Gradient colours as #AARRGGBB. */
    public void setCfg(String startColor, String endColor) {
        // The setters here and below only store values; call reInit to redraw.
        this.startColor = RoundGradientDrawer.parse(startColor);
        this.endColor = RoundGradientDrawer.parse(endColor);
    }

    public void setRadiuState(int state) {
        this.radiusState = state;
    }

    /** Corner radii in dp: top-left, top-right, bottom-right, bottom-left. */
    public void setRadius(int topLeft, int topRight, float bottomRight, float bottomLeft) {
        float d = getResources().getDisplayMetrics().density;
        float[] r = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            // Path.addRoundRect takes an x and a y radius per corner in this order, so both get
            // the same value. The default of 0 gives square corners.
            radii[i * 2] = r[i] * d;
            radii[i * 2 + 1] = r[i] * d;
        }
    }

    /** Redraws with the colours and corners set so far. */
    public void reInit() {
        paint.setShader(null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        paint.setShader(new LinearGradient(0, 0, w, 0, startColor, endColor, Shader.TileMode.CLAMP));
        path.reset();
        path.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
        if (radiusState != RADIUS_STATE_CORNERS) {
            Path notches = new Path();
            // Each notch is a circle of radius h / 6 centred on a side edge, so half of it is cut
            // away; h 60 gives notches 10 px deep.
            float r = h / 6f;
            notches.addCircle(0, h / 2f, r, Path.Direction.CW);
            notches.addCircle(w, h / 2f, r, Path.Direction.CW);
            path.op(notches, Path.Op.DIFFERENCE);
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
