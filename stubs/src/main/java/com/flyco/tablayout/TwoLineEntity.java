package com.flyco.tablayout;

/**
 * Replaces the two-line tab entity of this app's FlycoTabLayout: a title over a subtitle.
 */
public class TwoLineEntity {
    private final String title;
    private final String subtitle;

    public TwoLineEntity(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
