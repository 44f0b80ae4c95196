package com.commonlib.widget.chart;

public class HPieChart extends android.view.View {
    public HPieChart(android.content.Context context) {
        super(context);
    }

    public HPieChart(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
