/*
 * Connects the fragment's bound fields to views in its inflated layout and sends clicks on the
 * back-to-top view to onViewClicked. The constructor looks up each required view by id and assigns
 * it to the target. unbind undoes this by nulling those fields and removing the click listener,
 * and may run only once.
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

public class addsMeituanSeckillTabFragment_ViewBinding implements Unbinder {
  private addsMeituanSeckillTabFragment target;

  /**
   * Kept apart from the target's field so unbind can still remove the listener after that field is
   * cleared.
   */
  private View goBackTopView;

  @UiThread
  public addsMeituanSeckillTabFragment_ViewBinding(final addsMeituanSeckillTabFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from source, so the layout must contain all
    // four views.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    // The debouncing listener ignores further clicks until its posted reset runs on the main
    // thread, so near-simultaneous taps reach onViewClicked once.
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
    final addsMeituanSeckillTabFragment target = this.target;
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
