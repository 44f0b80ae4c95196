/*
 * Binds the order main activity's title bar, list, refresh layout and bottom bar into its fields,
 * and sends clicks on ll_find_order to onViewClicked(). unbind clears those fields, detaches the
 * listener and can run only once.
 */
package com.norviro.app.ui.mine;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsNewOrderMainActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second call is detected.
     */
    private addsNewOrderMainActivity target;

    /**
     * Kept only so unbind can remove its listener; the activity has no field for it.
     */
    private View llFindOrderView;

    @UiThread
    public addsNewOrderMainActivity_ViewBinding(addsNewOrderMainActivity target) {
        // Searches from the window's decor view, so the layout must be inflated first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsNewOrderMainActivity_ViewBinding(final addsNewOrderMainActivity target, View source) {
        this.target = target;

        View view;
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
        target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
        // A missing ll_find_order id makes the lookup fail here instead of at click time.
        view = Utils.findRequiredView(source, R.id.ll_find_order, "method 'onViewClicked'");
        llFindOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument handler, since this is the only click view bound here.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        addsNewOrderMainActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.recycler_view = null;
        target.refreshLayout = null;
        target.flBottom = null;

        // Removing the listener drops its captured reference to the activity.
        llFindOrderView.setOnClickListener(null);
        llFindOrderView = null;
    }
}
