/*
 * Attaches ElemaTypeListFragment's refresh layout, list, loading view and back-to-top view to
 * views found by id in the inflated source, and nulls all four on unbind. The fragment's network
 * callbacks check refreshLayout and pageLoading for null because of this clearing.
 */
package com.norviro.app.ui.groupBuy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;

public class ElemaTypeListFragment_ViewBinding implements Unbinder {

  private ElemaTypeListFragment target;

  @UiThread
  public ElemaTypeListFragment_ViewBinding(ElemaTypeListFragment target, View source) {
    this.target = target;

    // go_back_top is taken as a plain View, so no class check applies; the other three are checked
    // against their class and throw if missing or mismatched.
    target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
    target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElemaTypeListFragment target = this.target;
    // The target is cleared on the first unbind, so a repeated unbind throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_back_top = null;
    target.recycler_commodity = null;
    target.refreshLayout = null;
    target.pageLoading = null;
  }
}
