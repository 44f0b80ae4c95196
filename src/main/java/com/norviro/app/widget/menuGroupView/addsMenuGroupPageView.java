/*
 * Pages a flat menu list into a ViewPager with PAGE_SIZE entries per page, each page drawn by a
 * four-column addsMenuGroupView, and puts a row of indicator dots below it. setMenuDatas splits
 * the list, sizes the pager to one row (80dp) or two (160dp), installs the adapter and rebuilds
 * one dot per page. The page-change listener added in init then marks the dot matching the
 * selected page. Taps are handled inside each page's addsMenuGroupView using the listener passed
 * in.
 */
package com.norviro.app.widget.menuGroupView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.commonlib.util.ListUtils;
import com.commonlib.util.ScreenUtils;
import com.norviro.app.R;

import java.util.List;

/**
 * 仿淘宝主页数金刚区
 */
public class addsMenuGroupPageView extends RelativeLayout {
    
    /**
     * With four columns per page this gives two rows of four, which matches the 160dp pager
     * height.
     */
    private static final int PAGE_SIZE = 8;
    Context context;
    ViewPager viewPager;
    LinearLayout mGroup;
    /**
     * Used both as each dot's width and height and as its left and right margin.
     */
    private int dotMargin = 0;
    
    public addsMenuGroupPageView(Context context) {
        super(context);
        this.context = context;
        init();
    }
    
    public addsMenuGroupPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }
    
    private void init() {
        LayoutInflater.from(context).inflate(R.layout.addsmenu_page_layout, this);
        viewPager = findViewById(R.id.menu_page_layout_viewPager);
        mGroup = findViewById(R.id.menu_page_layout_point_root);
        dotMargin = ScreenUtils.dp2px(context, 5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
            }
            
            @Override
            public void onPageSelected(int position) {
                if (mGroup==null){
                    return;
                }
                // Only the dot whose index equals the page position is selected and all others are
                // cleared, so the dot background can show the selected state.
                for (int i = 0; i < mGroup.getChildCount(); i++) {
                    if (i == position) {
                        mGroup.getChildAt(i).setSelected(true);
                    } else {
                        mGroup.getChildAt(i).setSelected(false);
                    }
                }
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
            
            }
        });
    }
    
    public void setMenuDatas(List<addsMenuGroupBean> list, addsMenuGroupView.MenuGroupViewListener listener) {
        
        List<List<addsMenuGroupBean>> pages = ListUtils.splitList(list, PAGE_SIZE);
        // Dots are needed only when the list holds more than PAGE_SIZE items, that is, when there
        // is more than one page; e.g. 13 items show dots and 8 do not.
        if (list.size() <= PAGE_SIZE) {
            mGroup.setVisibility(GONE);
        }else {
            mGroup.setVisibility(VISIBLE);
        }
        // Up to four items fit in one row, so the pager is 80dp high and the dots are hidden
        // again; more items get 160dp for two rows.
        if (list.size() <= 4) {
            int height = ScreenUtils.dp2px(context, 80);
            LinearLayout.LayoutParams viewPagerlayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            viewPager.setLayoutParams(viewPagerlayoutParams);
            mGroup.setVisibility(GONE);
        } else {
            int height = ScreenUtils.dp2px(context, 160);
            LinearLayout.LayoutParams viewPagerlayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            viewPager.setLayoutParams(viewPagerlayoutParams);
        }
        MenuPageViewPager pageViewPager = new MenuPageViewPager(pages, listener);
        viewPager.setAdapter(pageViewPager);
        
        // Old dots are removed first so that repeated calls do not pile up indicators.
        mGroup.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            View view = new View(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotMargin, dotMargin);
            layoutParams.setMargins(dotMargin, 0, dotMargin, 0);
            view.setLayoutParams(layoutParams);
            // With a single page the dot view is still added but gets no background, so it takes
            // space while drawing nothing.
            if (pages.size() > 1) {
                view.setBackgroundResource(R.drawable.home_ads_indicator_dot_bg);
            }
            mGroup.addView(view);
        }
        // A new adapter starts on the first page, so its dot starts selected; an empty list yields
        // no pages and no dot.
        if (pages.size() > 0) {
            mGroup.getChildAt(0).setSelected(true);
        }
    }
    
    private class MenuPageViewPager extends PagerAdapter {
        
        List<List<addsMenuGroupBean>> pages;
        addsMenuGroupView.MenuGroupViewListener listener;
        
        private MenuPageViewPager(List<List<addsMenuGroupBean>> pages, addsMenuGroupView.MenuGroupViewListener listener) {
            this.pages = pages;
            this.listener = listener;
        }
        
        @Override
        public int getCount() {
            return pages.size();
        }
        
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a fresh four-column addsMenuGroupView, which is added to the
            // container before its data is set and is returned as the key that isViewFromObject
            // compares by identity.
            addsMenuGroupView menuGroupView = new addsMenuGroupView(context);
            container.addView(menuGroupView);
            menuGroupView.setMenuDatas(pages.get(position), listener, 4);
            return menuGroupView;
        }
        
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages the pager no longer keeps are removed here and are rebuilt by instantiateItem
            // when they are needed again.
            container.removeView((View) object);
        }
    }
}
