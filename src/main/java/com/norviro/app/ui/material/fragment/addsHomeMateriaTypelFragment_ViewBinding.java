/*
 * Binds a list fragment's views and one click handler. The constructor fills four fragment fields
 * from the root view. It also routes clicks on the back-to-top view to the fragment's
 * onViewClicked. unbind() clears the fields and detaches that listener, and it may run only once
 * per binding.
 */
package com.norviro.app.ui.material.fragment;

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

public class addsHomeMateriaTypelFragment_ViewBinding implements Unbinder {
  private addsHomeMateriaTypelFragment target;

  /**
   * Held apart from target.go_back_top because unbind() nulls that field but still needs the view
   * to remove its listener.
   */
  private View goBackTopView;

  @UiThread
  public addsHomeMateriaTypelFragment_ViewBinding(final addsHomeMateriaTypelFragment target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
    // Plain findRequiredView is enough here because the field is typed as View, so no cast check
    // is needed.
    View view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.meterial_type_recycleView, "field 'myRecycler'", RecyclerView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsHomeMateriaTypelFragment target = this.target;
    // Repeated unbind() fails here, as the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.go_back_top = null;
    target.myRecycler = null;
    target.pageLoading = null;

    // Removes the anonymous listener, which captures the fragment, so the view no longer holds the
    // fragment.
    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
  }
}
