/*
 * Finds the list, loading view, back-to-top view and refresh layout of
 * addsCustomOrderFansTypeFragment by id in the inflated layout, and nulls them again in unbind.
 * The fragment's response callbacks check refreshLayout and pageLoading for null, which relies on
 * these fields being cleared here.
 */
package com.norviro.app.ui.liveOrder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;

public class addsCustomOrderFansTypeFragment_ViewBinding implements Unbinder {
    private addsCustomOrderFansTypeFragment target;

    @UiThread
    public addsCustomOrderFansTypeFragment_ViewBinding(addsCustomOrderFansTypeFragment target, View source) {
        this.target = target;

        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
        // Plain View lookup with no cast, since go_back_top is only used for its visibility.
        target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsCustomOrderFansTypeFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, late network callbacks in the fragment see null views and skip
        // their view updates.
        target.pageLoading = null;
        target.go_back_top = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
