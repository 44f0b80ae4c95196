/*
 * Pager adapter with a fixed number of blank pages, each a bare View added to the container on
 * demand and removed when the pager discards it.
 */
package com.norviro.app.ui.newHomePage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class addsEmptyViewPagerAdapter extends PagerAdapter {

    Context context;
    int count;

    public addsEmptyViewPagerAdapter(Context context, int count) {
        this.context = context;
        this.count = count;
    }

    @Override
    public int getCount() {
        // Fixed at construction; nothing here changes it or calls notifyDataSetChanged.
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = new View(context);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

}
