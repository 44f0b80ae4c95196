/*
 * Finds the tab layout, pager and loading view of ElemaActivity by id and stores them in its
 * fields. It also routes clicks on the back icon to onViewClicked. unbind undoes both, clearing
 * the fields and the click listener.
 */
package com.norviro.app.ui.groupBuy.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ElemaActivity_ViewBinding implements Unbinder {
    private ElemaActivity target;

    private View titleBackView;

    @UiThread
    public ElemaActivity_ViewBinding(ElemaActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElemaActivity_ViewBinding(final ElemaActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ShipViewPager.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
        // findRequiredView throws if the id is absent, so a layout without the back icon fails at
        // bind time.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        titleBackView = view;
        // The debouncing listener drops rapid repeat taps, so finish is not triggered several
        // times in a burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ElemaActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of touching fields that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.pageLoading = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;

    }
}
