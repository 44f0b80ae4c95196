/*
 * Connects addsHomeNewTypeFragment's view fields to the views of an inflated layout and clears
 * them again. The constructor looks up each view by id, assigns it to the fragment and hooks
 * go_back_top's click to onViewClicked; unbind nulls every field and detaches that listener, and
 * may be called only once.
 */
package com.norviro.app.ui.newHomePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.SlidingTabLayout3;
import com.norviro.app.R;
import com.flyco.tablayout.IconSlidingTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class addsHomeNewTypeFragment_ViewBinding implements Unbinder {
    private addsHomeNewTypeFragment target;
    /**
     * Held apart from the target so unbind can still remove the click listener after the target
     * reference has been cleared.
     */
    private View goBackTopView;

    @UiThread
    public addsHomeNewTypeFragment_ViewBinding(final addsHomeNewTypeFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from source or the view has another type, so the layout must contain every id
        // bound here.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
        target.ivClassic = Utils.findRequiredViewAsType(source, R.id.iv_classic, "field 'ivClassic'", ImageView.class);
        target.viewHeadTab = Utils.findRequiredViewAsType(source, R.id.view_head_tab, "field 'viewHeadTab'", LinearLayout.class);
        // Bound as a plain View, so no type check is made for this id.
        target.viewHeadTop = Utils.findRequiredView(source, R.id.view_head_top, "field 'viewHeadTop'");
        target.viewPagerBottom = Utils.findRequiredViewAsType(source, R.id.view_pager_bottom, "field 'viewPagerBottom'", ViewPager.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.view_empty_head, "field 'emptyLayout'", LinearLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.tabBottom = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'tabBottom'", SlidingTabLayout3.class);
        target.tabBottom2 = Utils.findRequiredViewAsType(source, R.id.tab_bottom2, "field 'tabBottom2'", IconSlidingTabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        goBackTopView = view;
        // The debouncing listener drops further clicks until the main thread has finished with the
        // one in progress, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSmallAd = Utils.findRequiredViewAsType(source, R.id.iv_small_ad, "field 'ivSmallAd'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsHomeNewTypeFragment target = this.target;
        // A second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.ivClassic = null;
        target.viewHeadTab = null;
        target.viewHeadTop = null;
        target.viewPagerBottom = null;
        target.emptyLayout = null;
        target.collapsingToolbarLayout = null;
        target.tabBottom = null;
        target.tabBottom2 = null;
        target.appBarLayout = null;
        target.refreshLayout = null;
        target.go_back_top = null;
        target.ivSmallAd = null;

        // Removing the listener drops the anonymous class's captured reference to the fragment.
        goBackTopView.setOnClickListener(null);
        goBackTopView = null;
    }
}
