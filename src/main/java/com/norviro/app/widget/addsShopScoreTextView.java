package com.norviro.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows one of a shop's ratings: a Taobao score ("4.8") in a given colour, or a Pinduoduo grade
 * ("高", "中", "低") coloured by the grade.
 */
public class addsShopScoreTextView extends AppCompatTextView {

    private static final int COLOR_HIGH = Color.parseColor("#e13e4c");
    private static final int COLOR_MIDDLE = Color.parseColor("#ff9900");
    private static final int COLOR_LOW = Color.parseColor("#33b864");

    public addsShopScoreTextView(Context context) {
        super(context);
    }

    public addsShopScoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the score in colorHex ("#rrggbb"); a colour that does not parse keeps the current one.
     */
    public void setTaobaoScore(String score, String colorHex) {
        setText(score);
        try {
            setTextColor(Color.parseColor(colorHex));
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Shows the grade: red for high, green for low, orange for anything else.
     */
    public void setPddScoreGrade(String grade) {
        setText(grade);
        if (grade != null && grade.contains("高")) {
            setTextColor(COLOR_HIGH);
        } else if (grade != null && grade.contains("低")) {
            setTextColor(COLOR_LOW);
        } else {
            setTextColor(COLOR_MIDDLE);
        }
    }
}
