package com.commonlib.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of a price history: the entries joined in x order, scaled between the given minimum
 * and maximum, each point marked and the highest and lowest values written.
 */
public class HLineChart extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private List<Entry> entries = new ArrayList<>();
    private float max;
    private float min;

    public HLineChart(Context context) {
        this(context, null);
    }

    public HLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#FF3C3C"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** sourceType is the goods' platform; the drawing is the same for every platform. */
    public void setData(List<Entry> entries, int sourceType, float max, float min) {
        // Kept as given, not sorted. The x range comes from the first and last entries, so the
        // entries must already be in ascending x.
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        // max and min come from the caller and are not checked against the data; a value outside
        // them is drawn outside the plot.
        this.max = max;
        this.min = min;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = entries.size();
        if (n == 0) {
            return;
        }
        float text = textPaint.getTextSize();
        float left = text;
        float right = getWidth() - text;
        float top = text * 1.5f;
        float bottom = getHeight() - text;
        float minX = entries.get(0).getX();
        float maxX = entries.get(n - 1).getX();
        path.reset();
        for (int i = 0; i < n; i++) {
            Entry e = entries.get(i);
            // When all x are equal, or there is a single entry, the points sit at the horizontal
            // centre; y does the same when max is not above min.
            float x = maxX > minX ? left + (right - left) * (e.getX() - minX) / (maxX - minX) : (left + right) / 2;
            // Inverted because canvas y grows downward. With min 10 and max 20, y 15 falls halfway
            // between top and bottom.
            float y = max > min ? bottom - (bottom - top) * (e.getY() - min) / (max - min) : (top + bottom) / 2;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // The dots are drawn with textPaint, in its dark grey, with a radius of 1.5 times the
            // stroke width.
            canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 1.5f, textPaint);
            // Exact float equality, so only values equal to the given max or min are written, and
            // every entry at those values gets a label.
            if (e.getY() == max || e.getY() == min) {
                canvas.drawText(HBarChart.formatValue(e.getY()), x, y - text * 0.5f, textPaint);
            }
        }
        canvas.drawPath(path, linePaint);
    }
}
