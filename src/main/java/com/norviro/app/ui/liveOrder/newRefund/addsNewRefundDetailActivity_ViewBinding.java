/*
 * Connects the activity's refundProgressRecyclerView field to the view with id
 * refund_progress_recyclerView, and clears that field again on unbind.
 */
package com.norviro.app.ui.liveOrder.newRefund;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;

public class addsNewRefundDetailActivity_ViewBinding implements Unbinder {
  private addsNewRefundDetailActivity target;

  @UiThread
  public addsNewRefundDetailActivity_ViewBinding(addsNewRefundDetailActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsNewRefundDetailActivity_ViewBinding(addsNewRefundDetailActivity target, View source) {
    this.target = target;

    // Binding fails here if the id is missing from the layout or the view is not a RecyclerView.
    target.refundProgressRecyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'refundProgressRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsNewRefundDetailActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundProgressRecyclerView = null;
  }
}
