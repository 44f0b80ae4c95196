package com.flyco.tablayout;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Replaces the tab entity of this app's FlycoTabLayout: a title with icons given as resources or
 * as urls, and the app's tab type and page type.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;
    private final String selectedIconUrl;
    private final String unselectedIconUrl;
    private final int type;
    private final String pageType;

    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.selectedIconUrl = null;
        this.unselectedIconUrl = null;
        this.type = 0;
        this.pageType = null;
    }

    public TabEntity(String title, String selectedIconUrl, String unselectedIconUrl, int type, String pageType) {
        this.title = title;
        this.selectedIcon = 0;
        this.unselectedIcon = 0;
        this.selectedIconUrl = selectedIconUrl;
        this.unselectedIconUrl = unselectedIconUrl;
        this.type = type;
        this.pageType = pageType;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }

    @Override
    public String getTabSelectedIconUrl() {
        return selectedIconUrl;
    }

    @Override
    public String getTabUnselectedIconUrl() {
        return unselectedIconUrl;
    }

    @Override
    public int getTabType() {
        return type;
    }

    @Override
    public String getTabPageType() {
        return pageType;
    }
}
