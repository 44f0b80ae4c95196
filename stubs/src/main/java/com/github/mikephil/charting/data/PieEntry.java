package com.github.mikephil.charting.data;

/**
 * Replaces MPAndroidChart's PieEntry: one pie slice with its value and label.
 */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
