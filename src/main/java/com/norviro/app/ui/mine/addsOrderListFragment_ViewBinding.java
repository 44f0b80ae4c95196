/*
 * Binds the tab bar, pager, price switch and tip view of addsOrderListFragment to its fields, and
 * routes taps on the switch to onViewClicked through a debouncing listener. The constructor looks
 * up every view and fails if one is missing. unbind clears the fields and the listener, and throws
 * if it runs a second time.
 */
package com.norviro.app.ui.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

public class addsOrderListFragment_ViewBinding implements Unbinder {
    private addsOrderListFragment target;

    private View ivMoneySwitchView;

    @UiThread
    public addsOrderListFragment_ViewBinding(final addsOrderListFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_money_switch, "field 'ivMoneySwitch' and method 'onViewClicked'");
        target.ivMoneySwitch = Utils.castView(view, R.id.iv_money_switch, "field 'ivMoneySwitch'", ImageView.class);
        // The switch view is kept so that unbind can remove its listener.
        ivMoneySwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fl_tip = Utils.findRequiredView(source, R.id.fl_tip, "field 'fl_tip'");
    }

    @Override
    @CallSuper
    public void unbind() {
        addsOrderListFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.ivMoneySwitch = null;
        target.fl_tip = null;

        ivMoneySwitchView.setOnClickListener(null);
        ivMoneySwitchView = null;

    }
}
