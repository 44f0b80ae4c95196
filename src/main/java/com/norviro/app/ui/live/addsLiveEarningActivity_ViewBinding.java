/*
 * Binds the earnings activity's views by id from the given root, which is the decor view by
 * default, and wires the withdraw button to onViewClicked through a debounced listener. unbind
 * nulls each bound field, removes that listener, and throws if called a second time.
 */
package com.norviro.app.ui.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsLiveEarningActivity_ViewBinding implements Unbinder {
    private addsLiveEarningActivity target;

    /**
     * The withdraw button has no field on the activity; this reference exists only so unbind can
     * remove its listener.
     */
    private View viewGotoWithdraw;

    @UiThread
    public addsLiveEarningActivity_ViewBinding(addsLiveEarningActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsLiveEarningActivity_ViewBinding(final addsLiveEarningActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent from the layout, with the quoted text
        // naming the field in the message; the typed form also checks the view's class.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.anchor_money_usable = Utils.findRequiredViewAsType(source, R.id.anchor_money_usable, "field 'anchor_money_usable'", TextView.class);
        target.anchor_money_today = Utils.findRequiredViewAsType(source, R.id.anchor_money_today, "field 'anchor_money_today'", TextView.class);
        target.anchor_money_yesterday = Utils.findRequiredViewAsType(source, R.id.anchor_money_yesterday, "field 'anchor_money_yesterday'", TextView.class);
        target.anchor_money_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_month, "field 'anchor_money_month'", TextView.class);
        target.anchor_money_last_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_last_month, "field 'anchor_money_last_month'", TextView.class);
        // The message names only the method because this view is bound for its click alone.
        view = Utils.findRequiredView(source, R.id.goto_withdraw, "method 'onViewClicked'");
        viewGotoWithdraw = view;
        // Quick repeated taps are dropped, so one burst of taps opens the withdrawal page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        addsLiveEarningActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated unbind throw instead of running twice.
        this.target = null;

        target.mytitlebar = null;
        target.statusbarBg = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.anchor_money_usable = null;
        target.anchor_money_today = null;
        target.anchor_money_yesterday = null;
        target.anchor_money_month = null;
        target.anchor_money_last_month = null;

        // Removing the listener drops the view's reference to the callback that holds the
        // activity.
        viewGotoWithdraw.setOnClickListener(null);
        viewGotoWithdraw = null;
    }
}
