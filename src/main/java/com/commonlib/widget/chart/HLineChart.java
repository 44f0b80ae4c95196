package com.commonlib.widget.chart;

public class HLineChart extends android.view.View {
    public HLineChart(android.content.Context context) {
        super(context);
    }

    public HLineChart(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
