package com.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar ("↑", A to Z, "#"): touching or sliding over it tells the listener which
 * letter is under the finger, and the release is told with touch false.
 */
public class SlideBar extends View {
    /**
     * The array index is the position given to listeners and used by SlideBarBubble, so both must
     * keep this order.
     */
    public static final String[] LETTERS = {"\u2191", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(boolean touch, String letter, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListenner listener;
    /**
     * -1 means no finger is down, so the first touch is always reported.
     */
    private int current = -1;

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Equal cells: a 560px bar gives 20px per letter for 28 letters.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Adding a third of the text size moves the baseline so the glyph sits about mid-cell.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamped so a finger dragged above or below the bar still maps to the first or last
        // letter. For example y = height gives 28, clamped to 27.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // While sliding, only a change of letter is reported.
                if (index != current) {
                    current = index;
                    if (listener != null) {
                        listener.onTouchLetterChange(true, LETTERS[index], index);
                    }
                }
                // Returning true on DOWN keeps the MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so the next touch on the same letter is reported again. The release
                // reports the letter under the finger at that moment.
                current = -1;
                if (listener != null) {
                    listener.onTouchLetterChange(false, LETTERS[index], index);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
