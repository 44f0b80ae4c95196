/*
 * Pages a ViewPager through a fixed list of prebuilt views supplied by the caller. Each page is
 * the view itself, added to the container when instantiated and removed when destroyed, and the
 * pager's current page is kept for getPrimaryView.
 */
package com.norviro.app.ui.douyin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class addsDouViewPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<View> views;

    private View primaryView;

    public addsDouViewPagerAdapter(Context context, ArrayList<View> views) {
        this.context = context;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // An identity check is enough because instantiateItem returns the page view itself as its
        // key object.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));

    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        primaryView = (View) object;
    }

    /**
     * Null until the ViewPager first calls setPrimaryItem.
     */
    public View getPrimaryView() {
        return primaryView;
    }
}
