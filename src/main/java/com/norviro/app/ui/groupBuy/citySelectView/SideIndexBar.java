package com.norviro.app.ui.groupBuy.citySelectView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical index of the city list ("热门", then A to Z). Touching or sliding over it reports the
 * index under the finger and shows it in the overlay text view while the finger is down.
 */
public class SideIndexBar extends View {

    static final String[] INDEXES = {"热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView overlayTextView;
    private OnIndexTouchedChangedListener listener;
    private int currentIndex = -1;

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }

    public SideIndexBar(Context context) {
        super(context);
        init();
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public SideIndexBar setOverlayTextView(TextView overlayTextView) {
        this.overlayTextView = overlayTextView;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each index gets an equal share of the content height. For example, 540px over 27 indexes
        // gives 20px each.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEXES.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // FontMetrics.top is negative and bottom positive, so this offset centres the glyphs
        // vertically within each slot.
        float baselineOffset = (itemHeight - metrics.top - metrics.bottom) / 2f;
        for (int i = 0; i < INDEXES.length; i++) {
            // Only "热" is drawn for the first index, but "热门" is what gets reported.
            String text = i == 0 ? "热" : INDEXES[i];
            canvas.drawText(text, getWidth() / 2f, getPaddingTop() + itemHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEXES.length;
        // A zero height yields -1, and touches above or below the bar fall outside 0..26. The
        // clamp maps both to the first or last index.
        int index = itemHeight <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / itemHeight);
        index = Math.max(0, Math.min(INDEXES.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener fires only when the index changes, so sliding within one slot does
                // not repeat calls.
                if (index != currentIndex) {
                    currentIndex = index;
                    if (overlayTextView != null) {
                        overlayTextView.setVisibility(VISIBLE);
                        overlayTextView.setText(INDEXES[index]);
                    }
                    if (listener != null) {
                        listener.onIndexChanged(INDEXES[index], index);
                    }
                }
                // Returning true on ACTION_DOWN keeps the following MOVE and UP events coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 makes the next touch report even the same index again.
                currentIndex = -1;
                if (overlayTextView != null) {
                    overlayTextView.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
