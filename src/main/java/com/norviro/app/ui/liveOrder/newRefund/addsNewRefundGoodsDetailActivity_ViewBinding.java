/*
 * Looks up the nine views that the activity declares with @BindView from a source view and stores
 * them in its fields; unbind sets the same fields back to null. Constructing it with only the
 * activity uses that activity's window decor view as the source. unbind may be called only once.
 */
package com.norviro.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;

public class addsNewRefundGoodsDetailActivity_ViewBinding implements Unbinder {
  private addsNewRefundGoodsDetailActivity target;

  @UiThread
  public addsNewRefundGoodsDetailActivity_ViewBinding(addsNewRefundGoodsDetailActivity target) {
    // The decor view spans the whole window, so ids anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsNewRefundGoodsDetailActivity_ViewBinding(addsNewRefundGoodsDetailActivity target,
      View source) {
    this.target = target;

    // Looked up as a plain View without a type check, because the field is declared as View; the
    // other eight are cast to TextView.
    target.layout_seller_address = Utils.findRequiredView(source, R.id.layout_seller_address, "field 'layout_seller_address'");
    // Each findRequired call fails at bind time if the id is missing from the layout or the view
    // has another type, and the quoted field name identifies which binding failed.
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    target.order_refund_reason = Utils.findRequiredViewAsType(source, R.id.order_refund_reason, "field 'order_refund_reason'", TextView.class);
    target.order_refund_apply_time = Utils.findRequiredViewAsType(source, R.id.order_refund_apply_time, "field 'order_refund_apply_time'", TextView.class);
    target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", TextView.class);
    target.order_refund_No = Utils.findRequiredViewAsType(source, R.id.order_refund_No, "field 'order_refund_No'", TextView.class);
    target.order_refund_agreement = Utils.findRequiredViewAsType(source, R.id.order_refund_agreement, "field 'order_refund_agreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsNewRefundGoodsDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields removes the activity's references to its views after teardown.
    target.layout_seller_address = null;
    target.address_name = null;
    target.address_phone = null;
    target.address_info = null;
    target.order_refund_reason = null;
    target.order_refund_apply_time = null;
    target.order_refund_money = null;
    target.order_refund_No = null;
    target.order_refund_agreement = null;
  }
}
