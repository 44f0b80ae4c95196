package com.commonlib.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Ring chart: one slice per entry sized by its value, the total and a description in the centre,
 * and under the ring each label with its value or, when asked, its percentage.
 */
public class HPieChart extends View {
    /**
     * Colours cycle: the eighth entry reuses the first.
     */
    private static final int[] COLORS = {0xFFFF3C3C, 0xFFFF9A3C, 0xFFFFD23C, 0xFF3CC8FF, 0xFF3C7BFF, 0xFF9A3CFF, 0xFF3CFF8C};

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PieEntry> entries = new ArrayList<>();
    private boolean showPer;
    private String centerDes = "";

    public HPieChart(Context context) {
        this(context, null);
    }

    public HPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        slicePaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<PieEntry> entries) {
        // Kept as given, not copied.
        this.entries = entries == null ? new ArrayList<PieEntry>() : entries;
        invalidate();
    }

    /** Labels show percentages (true) or values (false). */
    public void setShowPer(boolean showPer) {
        this.showPer = showPer;
        invalidate();
    }

    /** Text under the total in the centre of the ring. */
    public void setCenterDes(String centerDes) {
        this.centerDes = centerDes == null ? "" : centerDes;
        invalidate();
    }

    private float total() {
        float total = 0;
        for (PieEntry e : entries) {
            total += e.getValue();
        }
        return total;
    }

    /** The label line of entry i: "label value" or "label 12.5%". */
    public String labelOf(int i) {
        PieEntry e = entries.get(i);
        float total = total();
        String value = showPer
                ? String.format(Locale.US, "%.1f%%", total > 0 ? e.getValue() * 100 / total : 0f)
                : HBarChart.formatValue(e.getValue());
        return e.getLabel() + " " + value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float text = textPaint.getTextSize();
        int rows = entries.size();
        // Each legend row takes 1.4 text heights. The ring's side is what remains; with too many
        // rows it drops to 0 or below and nothing is drawn.
        float legend = rows * text * 1.4f;
        float size = Math.min(getWidth(), getHeight() - legend);
        if (size <= 0) {
            return;
        }
        // The stroke is a sixth of size, and the oval is inset by half the stroke so the ring
        // stays inside the square. A size of 600 gives a 100 px ring and an oval from 50 to 550.
        float ring = size / 6;
        slicePaint.setStrokeWidth(ring);
        RectF oval = new RectF((getWidth() - size) / 2 + ring / 2, ring / 2,
                (getWidth() + size) / 2 - ring / 2, size - ring / 2);
        float total = total();
        // -90 degrees is twelve o'clock, and arcs sweep clockwise from there.
        float start = -90;
        for (int i = 0; i < entries.size(); i++) {
            // A zero total gives every slice a sweep of 0, so no ring is drawn.
            float sweep = total > 0 ? 360 * entries.get(i).getValue() / total : 0;
            slicePaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, false, slicePaint);
            start += sweep;
        }
        // The total's baseline sits at the ring's centre, and the description goes one line below
        // it.
        canvas.drawText(HBarChart.formatValue(total), oval.centerX(), oval.centerY(), textPaint);
        canvas.drawText(centerDes, oval.centerX(), oval.centerY() + text * 1.3f, textPaint);
        for (int i = 0; i < rows; i++) {
            textPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawText(labelOf(i), getWidth() / 2f, size + text * 1.4f * (i + 1), textPaint);
        }
        // Resets the shared paint, which the legend loop recoloured, so the next draw's centre
        // text is grey again.
        textPaint.setColor(Color.DKGRAY);
    }
}
