/*
 * Assigns the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor fails through findRequiredViewAsType when an id is missing
 * or has another view type. unbind nulls the fields and may run only once.
 */
package com.norviro.app.ui.homePage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.flyco.tablayout.TwoLineSlidingTabLayout;

public class addsTimeLimitBuyListFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it is set to null on unbind, and that is how a second unbind is
     * detected and rejected.
     */
    private addsTimeLimitBuyListFragment target;

    @UiThread
    public addsTimeLimitBuyListFragment_ViewBinding(addsTimeLimitBuyListFragment target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.two_tab_layout, "field 'tabLayout'", TwoLineSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsTimeLimitBuyListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rlTitleBar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
