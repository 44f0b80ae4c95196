package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Replaces FlycoTabLayout's SlidingTabLayout: a scrolling tab row linked to a ViewPager. Tapping a
 * tab moves the pager (and calls onTabSelect, or onTabReselect for the current tab); swiping the
 * pager moves the indicator and the selection.
 */
public class SlidingTabLayout extends TabStrip implements ViewPager.OnPageChangeListener {

    protected ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Links the pager; the titles are the adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        PagerAdapter adapter = vp.getAdapter();
        // A pager without an adapter gives no tabs here, unlike FlycoTabLayout, which throws.
        int count = adapter == null ? 0 : adapter.getCount();
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(vp, titles);
    }

    /** Links the pager with one title per page. */
    public void setViewPager(ViewPager vp, String[] titles) {
        // The titles are not checked here; FlycoTabLayout throws when they are empty or differ
        // from the page count.
        tabs.clear();
        for (String title : titles) {
            Tab tab = new Tab();
            tab.title = title;
            tabs.add(tab);
        }
        link(vp);
    }

    /** Gives the pager one page per fragment, then links it with these titles. */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity activity, ArrayList<Fragment> fragments) {
        vp.setAdapter(new FragmentsAdapter(activity, fragments, titles));
        setViewPager(vp, titles);
    }

    /** Links the pager to the tabs already in tabs. */
    protected void link(ViewPager vp) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = vp;
        viewPager.addOnPageChangeListener(this);
        currentTab = vp.getCurrentItem();
        rebuildTabs();
    }

    public void setCurrentTab(int position) {
        setCurrentTab(position, true);
    }

    public void setCurrentTab(int position, boolean smoothScroll) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, smoothScroll);
        }
        selectTab(position);
    }

    @Override
    protected void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentTab = position;
        currentOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentOffset = 0;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private static class FragmentsAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        FragmentsAdapter(FragmentActivity activity, ArrayList<Fragment> fragments, String[] titles) {
            super(activity.getSupportFragmentManager());
            this.fragments = fragments;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
