package com.github.mikephil.charting.data;

/**
 * Replaces MPAndroidChart's BarEntry: one bar at x with height y and optional attached data
 * (the callers attach the bar's label).
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
