/*
 * Binds the back-to-top button, the commodity list, a small ad image and the refresh layout of a
 * fragment's layout to its fields, and sends back-to-top clicks to the fragment's onViewClicked.
 * Only the button gets a listener, so it is the only view this object keeps for unbind to detach.
 * unbind clears every bound field and throws if called a second time.
 */
package com.norviro.app.ui.homePage.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;

public class addsHomeTypeFragment_ViewBinding implements Unbinder {
    private addsHomeTypeFragment target;

    private View viewGoBackTop;

    @UiThread
    public addsHomeTypeFragment_ViewBinding(final addsHomeTypeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        viewGoBackTop = view;
        // Debounced, so quick repeat taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field commodity_main_recyclerView is filled from the plain id recyclerView, and
        // refreshLayout comes from the id refreshLayout, not the refresh_layout id used by the
        // type-2 binding.
        target.commodity_main_recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'commodity_main_recyclerView'", RecyclerView.class);
        target.ivSmallAd = Utils.findRequiredViewAsType(source, R.id.iv_small_ad, "field 'ivSmallAd'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsHomeTypeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.go_back_top = null;
            target.commodity_main_recyclerView = null;
            target.ivSmallAd = null;
            target.refreshLayout = null;
            View target_field;
            target_field = this.viewGoBackTop;
            target_field.setOnClickListener(null);
            this.viewGoBackTop = null;
        }
    }
}
