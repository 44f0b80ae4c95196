package com.commonlib.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart: one vertical bar per entry, ordered by x, as high as its y against the largest y,
 * with the value above and the entry's data (its label) below.
 */
public class HBarChart extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<BarEntry> entries = new ArrayList<>();
    /**
     * Default gradient colours, used until setData with colours is called.
     */
    private int startColor = Color.parseColor("#FF7B45");
    private int endColor = Color.parseColor("#FF3734");

    public HBarChart(Context context) {
        this(context, null);
    }

    public HBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<BarEntry> entries) {
        // Copied, so sorting does not reorder the caller's list; null becomes empty.
        this.entries = entries == null ? new ArrayList<BarEntry>() : new ArrayList<>(entries);
        java.util.Collections.sort(this.entries, new java.util.Comparator<BarEntry>() {
            @Override
            public int compare(BarEntry a, BarEntry b) {
                return Float.compare(a.getX(), b.getX());
            }
        });
        invalidate();
    }

    /** Bars filled with a bottom-to-top gradient from startColor to endColor. */
    public void setData(List<BarEntry> entries, int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        setData(entries);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = entries.size();
        if (n == 0) {
            return;
        }
        // max starts at 0, so when every y is 0 or less, every bar height is 0.
        float max = 0;
        for (BarEntry e : entries) {
            max = Math.max(max, e.getY());
        }
        float text = textPaint.getTextSize();
        // One and a half text heights are kept above the tallest bar for its value, and the same
        // below the bars for the labels.
        float top = text * 1.5f;
        float bottom = getHeight() - text * 1.5f;
        // Each entry gets an equal slot, and the bar is half the slot, centred in it. A width of
        // 600 with 4 entries gives slots of 150, bars of 75 and a first centre at 75.
        float slot = getWidth() / (float) n;
        float barWidth = slot / 2;
        for (int i = 0; i < n; i++) {
            BarEntry e = entries.get(i);
            float cx = slot * i + slot / 2;
            // Heights are proportional to max: y 50 with max 200 and 400 px of plot gives 100 px.
            float h = max > 0 ? (bottom - top) * e.getY() / max : 0;
            RectF bar = new RectF(cx - barWidth / 2, bottom - h, cx + barWidth / 2, bottom);
            // A new shader for each bar, so the gradient spans exactly that bar's height.
            barPaint.setShader(new LinearGradient(0, bottom, 0, bottom - h, startColor, endColor, Shader.TileMode.CLAMP));
            canvas.drawRect(bar, barPaint);
            canvas.drawText(formatValue(e.getY()), cx, bottom - h - text * 0.3f, textPaint);
            if (e.getData() != null) {
                canvas.drawText(String.valueOf(e.getData()), cx, getHeight() - text * 0.3f, textPaint);
            }
        }
    }

    /**
     * Whole values drop the ".0": 12.0 gives "12" and 12.5 gives "12.5".
     */
    static String formatValue(float v) {
        return v == (long) v ? String.valueOf((long) v) : String.valueOf(v);
    }
}
