/*
 * Binds the fragment's view fields by resource id from the inflated root and routes clicks on
 * go_back_top to onViewClicked through a debouncing listener. unbind reverses this by nulling the
 * fields and removing the listener, and a second unbind throws IllegalStateException.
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

public class addsFansListFragment_ViewBinding implements Unbinder {
  private addsFansListFragment target;

  /**
   * Kept separately so unbind can still remove the click listener after the fragment's own field
   * has been cleared.
   */
  private View goBackTopView;

  @UiThread
  public addsFansListFragment_ViewBinding(final addsFansListFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is absent from the layout, naming the quoted field
    // in the message.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsFansListFragment target = this.target;
    // target is cleared on the first call, so this check catches any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.go_back_top = null;
    target.recyclerView = null;
    // Once these are null, the fragment's network callbacks skip all view updates through their
    // null checks.
    target.refreshLayout = null;

    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
  }
}
