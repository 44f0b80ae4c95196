/*
 * Binds the fragment's annotated fields to views in the inflated layout and routes clicks on
 * fl_classic and ic_back to onViewClicked through debouncing listeners. The constructor does all
 * lookups up front. unbind reverses the binding by nulling the fields and removing both listeners,
 * and it may run only once per binding.
 */
package com.norviro.app.ui.homePage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class addsCrazyBuyListFragment_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind; a null value means the bindings are already cleared.
     */
    private addsCrazyBuyListFragment target;

    @UiThread
    public addsCrazyBuyListFragment_ViewBinding(addsCrazyBuyListFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the view is missing or has the wrong type, and the
        // message names the field.
        target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", CommonTabLayout.class);
        target.slideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'slideTabLayout'", SlidingTabLayout.class);
        target.viewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'viewTopBg'");
        target.viewTopBg2 = Utils.findRequiredView(source, R.id.view_top_bg2, "field 'viewTopBg2'");
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
        target.viewTitleBar = Utils.findRequiredView(source, R.id.view_title_bar, "field 'viewTitleBar'");
        View view;
        view = Utils.findRequiredView(source, R.id.fl_classic, "field 'flClassic' and method 'onViewClicked'");
        target.flClassic = view;
        // Kept apart from the target's field, so unbind can still remove the listener after the
        // fields are nulled.
        flClassicView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        // The ImageView cast is checked for the field only; the listener goes on the plain view.
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
        icBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llTabContent = Utils.findRequiredViewAsType(source, R.id.ll_tab_content, "field 'llTabContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsCrazyBuyListFragment target = this.target;
        // A second unbind fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.segmentTabLayout = null;
        target.slideTabLayout = null;
        target.viewTopBg = null;
        target.viewTopBg2 = null;
        target.collapsingToolbarLayout = null;
        target.appBarLayout = null;
        target.viewPager = null;
        target.viewTitleBar = null;
        target.flClassic = null;
        target.icBack = null;
        target.llTabContent = null;

        // Removing the listeners breaks the path from the views back to the fragment, which the
        // anonymous listeners hold through target.
        flClassicView.setOnClickListener(null);
        flClassicView = null;
        icBackView.setOnClickListener(null);
        icBackView = null;
    }

    /**
     * Views that have click listeners, kept only so unbind can remove them.
     */
    private View flClassicView;
    private View icBackView;
}
