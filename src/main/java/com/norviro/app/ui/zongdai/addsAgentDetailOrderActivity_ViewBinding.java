/*
 * Binds the alliance order screen's views to its activity fields and sends taps on four views, the
 * cancel/search button, both back buttons and the search icon, to the activity's onViewClicked.
 * Construction looks each view up and attaches debounced listeners. unbind() nulls the fields,
 * detaches those four listeners, and throws on a second call.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

public class addsAgentDetailOrderActivity_ViewBinding implements Unbinder {
    private addsAgentDetailOrderActivity target;

    /**
     * Kept only so unbind() can detach the listeners attached to these views.
     */
    private View orderSearchView;
    private View cancelView;
    private View barBackView;
    private View titleBack2View;

    @UiThread
    public addsAgentDetailOrderActivity_ViewBinding(addsAgentDetailOrderActivity target) {
        // The decor view is the lookup root, so this must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsAgentDetailOrderActivity_ViewBinding(final addsAgentDetailOrderActivity target, View source) {
        this.target = target;

        View view; 
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
        target.rlHeadTitle = Utils.findRequiredViewAsType(source, R.id.rl_head_title, "field 'rlHeadTitle'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.flTop2 = Utils.findRequiredViewAsType(source, R.id.fl_top2, "field 'flTop2'", LinearLayout.class);
        // tv_cancel is both a field and a click target: it is fetched once, cast to TextView, and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // Debounced, so a repeat tap that arrives before the current click is dispatched is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views have no field; onViewClicked tells them apart by the id of the view it
        // receives.
        view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
        barBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_order_search, "method 'onViewClicked'");
        orderSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        titleBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        addsAgentDetailOrderActivity target = this.target;
        // target is null only after an earlier unbind(), so this rejects repeat calls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to views from a layout that is being
        // torn down.
        target.tabLayout = null;
        target.viewPager = null;
        target.rlHeadTitle = null;
        target.etSearch = null;
        target.flTop2 = null;
        target.tvCancel = null;

        // Removing the listeners matters because each one captures target and would keep the
        // activity reachable from its views.
        cancelView.setOnClickListener(null);
        cancelView = null;
        barBackView.setOnClickListener(null);
        barBackView = null;
        orderSearchView.setOnClickListener(null);
        orderSearchView = null;
        titleBack2View.setOnClickListener(null);
        titleBack2View = null;
    }
}
