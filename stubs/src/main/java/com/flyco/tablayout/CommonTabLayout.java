package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * Replaces FlycoTabLayout's CommonTabLayout: equal-width tabs (icon over title) with no pager.
 * A tapped tab is selected when the listener's canSelectTab allows it.
 */
public class CommonTabLayout extends TabStrip {

    private final ArrayList<CustomTabEntity> entities = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabSpaceEqual(true);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        entities.clear();
        entities.addAll(tabEntities);
        tabs.clear();
        for (CustomTabEntity entity : tabEntities) {
            Tab tab = new Tab();
            tab.title = entity.getTabTitle();
            tab.selectedIcon = entity.getTabSelectedIcon();
            tab.unselectedIcon = entity.getTabUnselectedIcon();
            tab.selectedIconUrl = entity.getTabSelectedIconUrl();
            tab.unselectedIconUrl = entity.getTabUnselectedIconUrl();
            tabs.add(tab);
        }
        rebuildTabs();
    }

    public void setCurrentTab(int position) {
        selectTab(position);
    }

    public CustomTabEntity getCurrentTabEntity() {
        return currentTab < entities.size() ? entities.get(currentTab) : null;
    }

    /** The whole view of the tab at this position. */
    public View getTabView(int position) {
        return tabsContainer.getChildAt(position);
    }

    @Override
    protected void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        // canSelectTab can refuse the change here; the library's OnTabSelectListener has only
        // onTabSelect and onTabReselect.
        if (listener != null && !listener.canSelectTab(position)) {
            return;
        }
        selectTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }
}
