/*
 * Binds the after-sale fragment's loading view, back-to-top view, list and refresh layout to the
 * views in its layout, and nulls them on unbind. Lookup happens once in the constructor from the
 * given source view, and unbind can run only once.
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

public class addsNewAfterSaleFragment_ViewBinding implements Unbinder {
  private addsNewAfterSaleFragment target;

  @UiThread
  public addsNewAfterSaleFragment_ViewBinding(addsNewAfterSaleFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an exception naming the affected field.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsNewAfterSaleFragment target = this.target;
    // Blocks a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.go_back_top = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
