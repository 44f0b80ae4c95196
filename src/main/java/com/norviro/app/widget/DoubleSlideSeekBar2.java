/*
 * Draws a horizontal track with two draggable bitmap thumbs that select a sub-range between a
 * minimum and a maximum value, and reports that range to an optional listener. The constructor
 * reads styled attributes and then scales both thumbs to one size. Measuring turns the view width
 * into the track's pixel bounds and places the thumbs at the current values. Touch events move
 * leftX and rightX in pixels, and notifyRangeChanged converts them back to minValue and maxValue.
 * Values given through setDefaultVlue wait until the next draw, when the bounds from measuring
 * exist.
 */
package com.norviro.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.norviro.app.R;

public class DoubleSlideSeekBar2 extends View {
    private float minValue;
    private float maxValue;
    /**
     * Pixel length between the extreme thumb centres; 400 is only a placeholder until measureWidth
     * recomputes it from the measured width.
     */
    private int rangeWidth = 400;
    private int leftColor = 0xff0000ff;
    private int rightColor = 0xff0000ff;
    private int paddingLeft = 0;
    private int paddingRight = 0;
    private int topPadding = 10;
    private int bottomPadding = 10;
    /**
     * Vertical centre of the track. It is set in onDraw and also used by the touch hit test, so it
     * is 0 until the first draw.
     */
    private int lineY;
    /**
     * Pixel x of the track's ends, which are also the outermost thumb centres; both are recomputed
     * on every measure.
     */
    private int leftBound;
    private int rightBound;
    /**
     * Current pixel x of each thumb's centre.
     */
    private int leftX;
    private int rightX;
    private Bitmap leftBitmap;
    private Bitmap rightBitmap;
    private Paint linePaint;
    private Paint bitmapPaint;
    private boolean draggingLeft;
    private boolean draggingRight;
    private onRangeListener rangeListener;
    private int maxRange;
    private int minRange;
    private int strokeWidth;
    private int bitmapTargetWidth;
    private int bitmapTargetHeight;
    private int bitmapHeight;
    private int bitmapWidth;
    /**
     * Pending values from setDefaultVlue. onDraw applies them and then resets both to 0, so a pair
     * of zeros means nothing is pending.
     */
    private int defaultLeftValue;
    private int defaultRightValue;
    private boolean useCustomBitmap;

    public DoubleSlideSeekBar2(Context context) {
        this(context, null);
    }

    public DoubleSlideSeekBar2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleSlideSeekBar2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftBound = paddingLeft;
        rightBound = leftBound + rangeWidth;
        maxRange = 100;
        minRange = 0;

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DoubleSlideSeekBar, defStyleAttr, 0);
        // Only attributes actually set in XML or a style are visited, so an unset one keeps its
        // initial value, such as maxRange 100 and minRange 0 assigned just above.
        for (int i = 0, length = attributes.getIndexCount(); i < length; i++) {
            int attr = attributes.getIndex(i);
            switch (attr) {
                case 0:
                    // 最大值
                    maxRange = attributes.getInteger(attr, 100);
                    break;
                case 15:
                    // 最小值
                    minRange = attributes.getInteger(attr, 100);
                    break;
                case 8:
                    // 轨道宽度
                    strokeWidth = (int) attributes.getDimension(attr, dpToPx(getContext(), 10));
                    break;
                case 3:
                    // 右边滑块
                    rightBitmap = BitmapFactory.decodeResource(getResources(), attributes.getResourceId(attr, 0));
                    break;
                case 4:
                    // 左边滑块
                    leftBitmap = BitmapFactory.decodeResource(getResources(), attributes.getResourceId(attr, 0));
                    break;
                case 5:
                    // 滑块高度
                    bitmapTargetHeight = (int) attributes.getDimension(attr, dpToPx(getContext(), 20));
                    break;
                case 6:
                    // 滑块宽度
                    bitmapTargetWidth = (int) attributes.getDimension(attr, dpToPx(getContext(), 20));
                    break;
                case 7:
                    // 左边进度条颜色
                    leftColor = attributes.getColor(attr, 0xff000000);
                    break;
                case 9:
                    // 右边进度条颜色
                    rightColor = attributes.getColor(attr, 0xffffff00);
                    break;
                case 2:
                    // 是否使用自定义滑块
                    useCustomBitmap = attributes.getBoolean(attr, false);
                    break;
                default:
                    break;
            }
        }
        attributes.recycle();

        // Must run after the attribute loop, because the thumb bitmaps and target sizes come from
        // the attributes.
        initBitmaps();
    }

    /**
     * Falls back to the launcher icon for a missing thumb, then scales each thumb from its own size
     * to the same target size.
     */
    private void initBitmaps() {
        if (leftBitmap == null) {
            leftBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        }
        if (rightBitmap == null) {
            rightBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        }
        // The left thumb's own size is the reference for the scale factors.
        bitmapHeight = leftBitmap.getHeight();
        bitmapWidth = leftBitmap.getWidth();
        int widthSize = bitmapTargetWidth > 0 ? bitmapTargetWidth : bitmapWidth;
        int heightSize = bitmapTargetHeight > 0 ? bitmapTargetHeight : bitmapHeight;
        // If a target size was never set it stays 0, and the left bitmap's own size is used
        // instead.
        float scaleWidth = ((float) widthSize) / bitmapWidth;
        float scaleHeight = ((float) heightSize) / bitmapHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // Example: a 60 x 60 bitmap with a 20dp target at density 3 scales by 60 / 60 = 1 on each
        // axis; at density 2 it scales by 40 / 60, about 0.67.
        leftBitmap = Bitmap.createBitmap(leftBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        // The right bitmap is scaled from its own width and height to the same target size.
        Matrix rightMatrix = new Matrix();
        rightMatrix.postScale(((float) widthSize) / rightBitmap.getWidth(), ((float) heightSize) / rightBitmap.getHeight());
        rightBitmap = Bitmap.createBitmap(rightBitmap, 0, 0, rightBitmap.getWidth(), rightBitmap.getHeight(), rightMatrix, true);
        // After scaling, these cached sizes are the ones that measuring, drawing and hit testing
        // use for both thumbs.
        bitmapHeight = leftBitmap.getHeight();
        bitmapWidth = leftBitmap.getWidth();

        // Until the first measure the thumbs sit at the placeholder bounds 0 and 400, with the
        // full range selected.
        leftX = leftBound;
        rightX = rightBound;
        minValue = minRange;
        maxValue = maxRange;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = measureWidth(widthMeasureSpec);
        int measuredheight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredheight);
    }

    /**
     * Stores the values and asks for a redraw. They are turned into positions in onDraw, after
     * measuring has set leftBound and rangeWidth, and passing 0 and 0 has no effect.
     */
    public void setDefaultVlue(int left, int right) {
        this.defaultLeftValue = left;
        this.defaultRightValue = right;
        invalidate();
    }

    private int measureHeight(int measureSpec) {
        int measureHeight;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // EXACTLY keeps at least the room needed for a thumb, both paddings and 10 extra pixels,
        // AT_MOST takes at most that room, and UNSPECIFIED takes exactly it; a 40 px thumb needs
        // 10 + 10 + 40 + 10 = 70.
        if (specMode == MeasureSpec.EXACTLY) { //match_parent
            measureHeight = Math.max(specSize, bottomPadding + topPadding + bitmapHeight + 10);
        } else if (specMode == MeasureSpec.AT_MOST) { //wrap_content
            measureHeight = Math.min(specSize, bottomPadding + topPadding + bitmapHeight + 10);
        } else {
            measureHeight = bottomPadding + topPadding + bitmapHeight + 10;
        }
        return measureHeight;
    }

    /**
     * 测量宽度方法
     */
    private int measureWidth(int measureSpec) {
        int measureWidth;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // The wanted width is two thumb widths plus the side paddings. Any mode other than EXACTLY
        // takes the smaller of that and the spec size.
        if (specMode == MeasureSpec.EXACTLY) { //match_parent
            measureWidth = Math.max(specSize, paddingLeft + paddingRight + bitmapWidth * 2);
        } else { //wrap_content
            measureWidth = Math.min(specSize, paddingLeft + paddingRight + bitmapWidth * 2);
        }

        // Half a thumb is kept free at each end so a thumb at either bound stays inside the view.
        // Example: measured width 300, thumb 40 and no padding give rangeWidth 260, leftBound 20
        // and rightBound 280.
        rangeWidth = measureWidth - bitmapWidth - paddingLeft - paddingRight;
        rightBound = paddingLeft + rangeWidth + bitmapWidth / 2;
        leftBound = paddingLeft + bitmapWidth / 2;
        // Each measure pass places both thumbs at the current values.
        rightX = leftBound + Math.round(rangeWidth * (maxValue - minRange) / (maxRange - minRange));
        // With min 0, max 100 and the numbers above, minValue 25 puts the left thumb at 20 +
        // round(260 × 0.25) = 85.
        leftX = leftBound + Math.round(rangeWidth * (minValue - minRange) / (maxRange - minRange));
        return measureWidth;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A pending default is applied once, here, because positionOfValue needs the bounds set
        // while measuring.
        if (defaultLeftValue != 0 || defaultRightValue != 0) {
            leftX = positionOfValue(defaultLeftValue);
            rightX = positionOfValue(defaultRightValue);
            minValue = defaultLeftValue;
            maxValue = defaultRightValue;
            defaultLeftValue = 0;
            defaultRightValue = 0;
        }
        // The track sits half a thumb above the bottom padding, so the thumbs are drawn near the
        // bottom of the view.
        lineY = getHeight() - bottomPadding - bitmapHeight / 2;
        if (linePaint == null) {
            linePaint = new Paint();
        }
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setColor(leftColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // leftColor paints the selected part between the thumbs; rightColor then paints the two
        // outer parts, from each bound to its thumb.
        canvas.drawLine(leftX, lineY, rightX, lineY, linePaint);
        linePaint.setColor(rightColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(leftBound, lineY, leftX, lineY, linePaint);
        canvas.drawLine(rightX, lineY, rightBound, lineY, linePaint);

        if (bitmapPaint == null) {
            bitmapPaint = new Paint();
        }
        // Thumbs are drawn last, centred on their x and on the track, so they cover the line ends.
        canvas.drawBitmap(leftBitmap, leftX - bitmapWidth / 2, lineY - bitmapHeight / 2, bitmapPaint);
        canvas.drawBitmap(rightBitmap, rightX - bitmapWidth / 2, lineY - bitmapHeight / 2, bitmapPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A thumb is hit when the touch is within half its height and half its width of
                // its centre. If both thumbs cover the point, the left one wins.
                boolean onRow = Math.abs(y - lineY) < bitmapHeight / 2;
                boolean touchLeftBitmap = Math.abs(x - leftX) < bitmapWidth / 2;
                boolean touchRightBitmap = Math.abs(x - rightX) < bitmapWidth / 2;
                if (onRow && touchLeftBitmap) {
                    draggingLeft = true;
                } else if (onRow && touchRightBitmap) {
                    draggingRight = true;
                } else if (x >= leftBound && x <= leftX - bitmapWidth / 2 && onRow) {
                    leftX = ((int) x);
                    notifyRangeChanged();
                    postInvalidate();
                } else if (x <= rightBound && x >= rightX + bitmapWidth / 2 && onRow) {
                    rightX = ((int) x);
                    notifyRangeChanged();
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) {
                    // The left thumb must stay at least 12 px left of the right one. A touch up to
                    // half a thumb past the left end is still accepted and clamped to leftBound.
                    if (x <= rightX - 12 && x >= leftBound - bitmapWidth / 2) {
                        leftX = (int) x;
                        if (leftX < leftBound) {
                            leftX = leftBound;
                        }
                        notifyRangeChanged();
                        postInvalidate();
                    }
                } else if (draggingRight) {
                    // Mirrors the left case: the right thumb stays at least 12 px right of the
                    // left one and is clamped to rightBound.
                    if (x >= leftX + 12 && x <= rightBound + bitmapWidth / 2) {
                        rightX = ((int) x);
                        if (rightX > rightBound) {
                            rightX = rightBound;
                        }
                        notifyRangeChanged();
                        postInvalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both flags are cleared on ACTION_UP and ACTION_CANCEL.
                draggingLeft = false;
                draggingRight = false;
                break;
        }
        // Returning true for every event keeps this view receiving the MOVE and UP events of a
        // gesture it started.
        return true;
    }

    /**
     * Recomputes both values whenever either thumb moves, so the listener always receives the full
     * pair.
     */
    private void notifyRangeChanged() {
        minValue = valueOfPosition(leftX);
        maxValue = valueOfPosition(rightX);
        if (rangeListener != null) {
            rangeListener.onRangeChanged(minValue, maxValue);
        }
    }

    private Bitmap scaleBitmap(Bitmap bitmap, int targetDp) {
        int dp = dpToPx(getContext(), targetDp);
        Bitmap resizeBitmap = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float scale = dp / ((float) width);
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale); //长和宽放大缩小的比例
            resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        return resizeBitmap;
    }

    /**
     * Inverse of valueOfPosition.
     * Example: rangeWidth 260, min 0, max 100, value 50 gives leftBound + 130.
     */
    private int positionOfValue(int value) {
        return leftBound + Math.round(rangeWidth * (value - minRange) / (float) (maxRange - minRange));
    }

    private float valueOfPosition(float position) {
        // Maps a pixel x back to a value on a linear scale. Example: rangeWidth 260, leftBound 20,
        // min 0, max 100 and position 150 give 100 × 130 / 260 = 50.
        return (maxRange - minRange) * (position - leftBound) / rangeWidth + minRange;
    }


    private int dpToPx(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to the nearest pixel; 10dp at density 2.75 gives
        // 27.5 + 0.5, which casts to 28.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    /**
     * The listener is called only from touch handling, not from setDefaultVlue or from measuring.
     */
    public void setOnRangeListener(onRangeListener onRangeListener) {
        rangeListener = onRangeListener;
    }

    public interface onRangeListener {
        void onRangeChanged(float minValue, float maxValue);
    }


}
