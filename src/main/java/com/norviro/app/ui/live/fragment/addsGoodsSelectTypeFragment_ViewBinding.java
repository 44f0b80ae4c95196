/*
 * Looks up the four views that addsGoodsSelectTypeFragment uses in its inflated layout and assigns
 * them to the fragment's fields. It also sends clicks on the back-to-top view to the fragment's
 * onViewClicked through a debouncing listener. The constructor must run after the layout exists,
 * because every lookup is required. unbind clears the same fields and the listener, and it can
 * succeed only once per binding.
 */
package com.norviro.app.ui.live.fragment;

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

public class addsGoodsSelectTypeFragment_ViewBinding implements Unbinder {
  private addsGoodsSelectTypeFragment target;

  private View goBackTopView;

  @UiThread
  public addsGoodsSelectTypeFragment_ViewBinding(final addsGoodsSelectTypeFragment target, View source) {
    this.target = target;

    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    View view;
    // findRequiredView throws if the layout lacks this id, so a renamed or missing view fails at
    // bind time rather than later.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    // Kept separately so unbind can still detach the listener after the fragment's fields are
    // nulled.
    goBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsGoodsSelectTypeFragment target = this.target;
    // A second unbind throws here, because target was nulled by the first call.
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
