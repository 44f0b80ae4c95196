/*
 * Looks up the title bar, tab strip and pager of addsCustomOrderListActivity by id and assigns
 * them to its fields; unbind clears them again. No listeners are set.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * 描述：自营直播间订单列表
 */
public class addsCustomOrderListActivity_ViewBinding implements Unbinder {
    private addsCustomOrderListActivity target;

    @UiThread
    public addsCustomOrderListActivity_ViewBinding(addsCustomOrderListActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsCustomOrderListActivity_ViewBinding(addsCustomOrderListActivity target, View source) {
        this.target = target;
        
        
        // Each lookup throws if the id is missing or the view is not of the given class, so a
        // layout change shows up at bind time.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsCustomOrderListActivity target = this.target;
        // unbind may run only once; the nulled target marks the binding as already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.titleBar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
