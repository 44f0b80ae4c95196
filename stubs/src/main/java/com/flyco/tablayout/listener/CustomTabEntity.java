package com.flyco.tablayout.listener;

/**
 * Replaces FlycoTabLayout's CustomTabEntity (with this app's icon urls, tab type and page type):
 * one tab of a CommonTabLayout.
 */
public interface CustomTabEntity {

    String getTabTitle();

    /** Icon resource for the selected tab, 0 for none. */
    int getTabSelectedIcon();

    /** Icon resource for an unselected tab, 0 for none. */
    int getTabUnselectedIcon();

    /** Icon url for the selected tab, used when there is no icon resource; null for none. */
    String getTabSelectedIconUrl();

    /** Icon url for an unselected tab; null for none. */
    String getTabUnselectedIconUrl();

    /** The app's tab type (0 when not given). */
    int getTabType();

    /** The app's page type (null when not given). */
    String getTabPageType();
}
