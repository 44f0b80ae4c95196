package com.commonlib.widget.chart;

public class HBarChart extends android.view.View {
    public HBarChart(android.content.Context context) {
        super(context);
    }

    public HBarChart(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
