/*
 * Connects the sale-type fragment's four view fields to views in its inflated layout and clears
 * them again on unbind. The constructor looks up each view by id in source and assigns it to the
 * target. unbind nulls the same fields, so late callbacks in the fragment see them as null.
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

public class addsLiveOrderSaleTypeFragment_ViewBinding implements Unbinder {
  private addsLiveOrderSaleTypeFragment target;

  @UiThread
  public addsLiveOrderSaleTypeFragment_ViewBinding(addsLiveOrderSaleTypeFragment target,
      View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw an exception naming the field if the
    // layout lacks the id or the view has another type.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsLiveOrderSaleTypeFragment target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.go_back_top = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
