/*
 * ButterKnife-style binder for addsRefundProgessActivity. The constructor looks up each required
 * view by id under a root view, stores it in the activity's fields and routes clicks on the
 * order_cancle_refund view to onViewClicked. unbind clears those fields and removes the listener.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsRefundProgessActivity_ViewBinding implements Unbinder {
  private addsRefundProgessActivity target;

  /**
   * Held only so unbind can detach the click listener installed on it.
   */
  private View viewOrderCancleRefund;

  @UiThread
  public addsRefundProgessActivity_ViewBinding(addsRefundProgessActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsRefundProgessActivity_ViewBinding(final addsRefundProgessActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.order_No = Utils.findRequiredViewAsType(source, R.id.order_No, "field 'order_No'", TextView.class);
    target.order_refund_state = Utils.findRequiredViewAsType(source, R.id.order_refund_state, "field 'order_refund_state'", TextView.class);
    target.order_refund_details = Utils.findRequiredViewAsType(source, R.id.order_refund_details, "field 'order_refund_details'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_cancle_refund, "method 'onViewClicked'");
    viewOrderCancleRefund = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity.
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
    addsRefundProgessActivity target = this.target;
    // A second call throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.order_No = null;
    target.order_refund_state = null;
    target.order_refund_details = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    viewOrderCancleRefund.setOnClickListener(null);
    viewOrderCancleRefund = null;
  }
}
