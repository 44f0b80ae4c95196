/*
 * Connects the detail activity's fields to views in its layout, wires the back button to
 * onViewClicked, and undoes both in unbind. The one-argument constructor searches from the
 * window's decor view, and the two-argument one accepts any root. Every lookup is required, so a
 * layout without one of these ids fails when binding, with a message that names the field.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

public class addsAccountCenterDetailActivity_ViewBinding implements Unbinder {
    private addsAccountCenterDetailActivity target;

    private View barBackView;

    @UiThread
    public addsAccountCenterDetailActivity_ViewBinding(addsAccountCenterDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsAccountCenterDetailActivity_ViewBinding(final addsAccountCenterDetailActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
        // The view is kept because unbind has to detach its listener after the target's field has
        // been cleared.
        barBackView = view;
        // The debouncing listener filters out clicks that arrive in rapid succession, so a double
        // tap does not call finish repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsAccountCenterDetailActivity target = this.target;
        // Clearing target makes a second unbind throw instead of running the cleanup twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.barBack = null;
        target.barTitle = null;

        barBackView.setOnClickListener(null);
        barBackView = null;
    }
}
