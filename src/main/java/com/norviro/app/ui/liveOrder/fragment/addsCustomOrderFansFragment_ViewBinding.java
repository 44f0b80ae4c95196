/*
 * Finds the tab strip and pager of addsCustomOrderFansFragment by id in the inflated layout and
 * assigns them to its fields, and nulls them again in unbind.
 */
package com.norviro.app.ui.liveOrder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

public class addsCustomOrderFansFragment_ViewBinding implements Unbinder {
    private addsCustomOrderFansFragment target;

    @UiThread
    public addsCustomOrderFansFragment_ViewBinding(addsCustomOrderFansFragment target, View source) {
        this.target = target;

        // Each Butter Knife lookup throws if the id is missing or the view has another type, so
        // both ids must stay in the layout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsCustomOrderFansFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
