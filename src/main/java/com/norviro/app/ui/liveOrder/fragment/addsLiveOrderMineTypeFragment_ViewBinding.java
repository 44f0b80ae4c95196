/*
 * Binds the fragment's four view fields from the inflated layout and clears them again on unbind.
 * The constructor looks up each id and fails if a required view is missing or has the wrong type.
 * unbind sets each field to null, which the fragment's network callbacks check before touching the
 * views.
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

public class addsLiveOrderMineTypeFragment_ViewBinding implements Unbinder {
  private addsLiveOrderMineTypeFragment target;

  @UiThread
  public addsLiveOrderMineTypeFragment_ViewBinding(addsLiveOrderMineTypeFragment target, View source) {
    this.target = target;

    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsLiveOrderMineTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is caught by the check above and throws
    // IllegalStateException.
    this.target = null;

    target.pageLoading = null;
    target.go_back_top = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
