/*
 * Binds the fragment's view fields to its inflated layout by id and forwards clicks on the
 * back-to-top view to onViewClicked. Fields are assigned in the constructor and cleared in unbind
 * together with the click listener; a second unbind throws.
 */
package com.norviro.app.ui.groupBuy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;

public class addsMeituanTabFragment_ViewBinding implements Unbinder {
  private addsMeituanTabFragment target;

  /**
   * Held separately because unbind nulls target.go_back_top before it removes the listener.
   */
  private View goBackTopView;

  @UiThread
  public addsMeituanTabFragment_ViewBinding(final addsMeituanTabFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is absent from source.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    // Debounced, so taps arriving before the listener's posted reset runs on the main thread are
    // dropped and onViewClicked runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    final addsMeituanTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.go_back_top = null;
    target.recycler_commodity = null;
    target.refreshLayout = null;

    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
  }
}
