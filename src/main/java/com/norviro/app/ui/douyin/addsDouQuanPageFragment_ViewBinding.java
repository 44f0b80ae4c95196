/*
 * Attaches recyclerView, refreshLayout and goBackTop on the page fragment to views found under the
 * given root view. Clicks on go_back_top are routed to onViewClicked through a debouncing
 * listener. goBackTopView keeps its own reference to that view, so unbind can remove the listener
 * after the target's fields are cleared. unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package com.norviro.app.ui.douyin;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsDouQuanPageFragment_ViewBinding implements Unbinder {
  private addsDouQuanPageFragment target;

  private View goBackTopView;

  @UiThread
  public addsDouQuanPageFragment_ViewBinding(final addsDouQuanPageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The error message names both the field and the click method, because a missing go_back_top
    // breaks both.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'goBackTop' and method 'onViewClicked'");
    // castView checks that the view found is an ImageView before storing it in the field.
    target.goBackTop = Utils.castView(view, R.id.go_back_top, "field 'goBackTop'", ImageView.class);
    goBackTopView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it. Rapid
    // double taps therefore call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsDouQuanPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.goBackTop = null;

    // The listener is removed through the saved view, because target.goBackTop has already been
    // set to null above.
    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
  }
}
