package com.flyco.tablayout.listener;

/**
 * Replaces FlycoTabLayout's OnTabSelectListener (with this app's extra check before a switch).
 */
public interface OnTabSelectListener {

    /** A tab other than the current one was tapped and is now selected. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);

    /**
     * Asked by CommonTabLayout and SegmentTabLayout before a tapped tab is selected: true selects
     * it, false keeps the current tab.
     */
    boolean canSelectTab(int position);
}
