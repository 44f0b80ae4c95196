/*
 * ButterKnife-style binder for addsRefundProgessCustomActivity. The constructor finds each
 * required view by id under a root, stores it in the activity's fields, and routes clicks on the
 * cancel and reapply views to onViewClicked, which tells them apart by view id. unbind nulls every
 * field and removes both listeners. Every view bound here must exist in the shared refund progress
 * layout, or construction throws.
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

public class addsRefundProgessCustomActivity_ViewBinding implements Unbinder {
  private addsRefundProgessCustomActivity target;

  /**
   * This field and viewOrderAgainRefund keep the click views so unbind can detach their listeners
   * after the activity fields are nulled.
   */
  private View viewOrderCancleRefund;

  private View viewOrderAgainRefund;

  @UiThread
  public addsRefundProgessCustomActivity_ViewBinding(
          addsRefundProgessCustomActivity target) {
    // The decor view serves as root, so this form needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsRefundProgessCustomActivity_ViewBinding(
          final addsRefundProgessCustomActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.order_No = Utils.findRequiredViewAsType(source, R.id.order_No, "field 'order_No'", TextView.class);
    target.order_refund_state = Utils.findRequiredViewAsType(source, R.id.order_refund_state, "field 'order_refund_state'", TextView.class);
    target.order_refund_details = Utils.findRequiredViewAsType(source, R.id.order_refund_details, "field 'order_refund_details'", TextView.class);
    target.layout_order_refund_details = Utils.findRequiredView(source, R.id.layout_order_refund_details, "field 'layout_order_refund_details'");
    // One lookup fills both the activity field used for visibility changes and the view that
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.order_cancle_refund, "field 'order_cancle_refund' and method 'onViewClicked'");
    target.order_cancle_refund = view;
    viewOrderCancleRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_again_refund, "field 'order_again_refund' and method 'onViewClicked'");
    target.order_again_refund = view;
    viewOrderAgainRefund = view;
    // Same debouncing listener as on the cancel view; both call the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are plain field lookups with no listeners.
    target.layout_reject_reason = Utils.findRequiredView(source, R.id.layout_reject_reason, "field 'layout_reject_reason'");
    target.order_reject_reason = Utils.findRequiredViewAsType(source, R.id.order_reject_reason, "field 'order_reject_reason'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_button_root = Utils.findRequiredView(source, R.id.layout_button_root, "field 'layout_button_root'");
    target.order_third_in = Utils.findRequiredViewAsType(source, R.id.order_third_in, "field 'order_third_in'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsRefundProgessCustomActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.order_No = null;
    target.order_refund_state = null;
    target.order_refund_details = null;
    target.layout_order_refund_details = null;
    target.order_cancle_refund = null;
    target.order_again_refund = null;
    target.layout_reject_reason = null;
    target.order_reject_reason = null;
    target.recyclerView = null;
    target.layout_button_root = null;
    target.order_third_in = null;

    // Listeners are removed through the saved references, since the matching activity fields are
    // already nulled.
    viewOrderCancleRefund.setOnClickListener(null);
    viewOrderCancleRefund = null;
    viewOrderAgainRefund.setOnClickListener(null);
    viewOrderAgainRefund = null;
  }
}
