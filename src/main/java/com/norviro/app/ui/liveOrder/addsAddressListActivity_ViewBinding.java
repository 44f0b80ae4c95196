/*
 * Binds the address list page's views: it looks up four required views in the source view, stores
 * them in the activity's fields, and sends clicks on goto_new_address to onViewClicked through a
 * debouncing listener. unbind undoes all of this and may run only once per binding.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsAddressListActivity_ViewBinding implements Unbinder {
  private addsAddressListActivity target;

  private View gotoNewAddressView;

  @UiThread
  public addsAddressListActivity_ViewBinding(addsAddressListActivity target) {
    // Without an explicit root view, the lookup uses the window's decor view, so the content view
    // must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsAddressListActivity_ViewBinding(final addsAddressListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names the field it fills, so a missing or wrongly typed view fails with a
    // message that points to that field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.goto_new_address, "method 'onViewClicked'");
    gotoNewAddressView = view;
    // The click listener is debounced and routes to the same onViewClicked that checks for the
    // goto_new_address id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsAddressListActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.pageLoading = null;
    target.recycler_view = null;
    target.refreshLayout = null;

    // The listener is detached before the reference is dropped, so the view no longer calls back
    // into the activity.
    gotoNewAddressView.setOnClickListener(null);
    gotoNewAddressView = null;
  }
}
