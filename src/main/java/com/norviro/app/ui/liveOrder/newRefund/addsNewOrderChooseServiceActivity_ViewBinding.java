/*
 * Binds the service-chooser activity's title bar, goods views and two service rows by resource ID.
 * Both rows also get debouncing click listeners that call the activity's onViewClicked. unbind
 * must be called at most once; it clears the activity fields and removes both listeners.
 */
package com.norviro.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsNewOrderChooseServiceActivity_ViewBinding implements Unbinder {
  private addsNewOrderChooseServiceActivity target;

  /**
   * These keep the two clickable rows so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View gotoRefundClick;
  private View gotoRefundWithGoodsClick;

  /**
   * Looks views up from the window's decor view, so the layout must already be set before this
   * runs.
   */
  @UiThread
  public addsNewOrderChooseServiceActivity_ViewBinding(addsNewOrderChooseServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because both anonymous listeners capture it.
   */
  @UiThread
  public addsNewOrderChooseServiceActivity_ViewBinding(final addsNewOrderChooseServiceActivity target,
      View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.orderGoodsPic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'orderGoodsPic'", ImageView.class);
    target.orderGoodsTitle = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'orderGoodsTitle'", TextView.class);
    target.orderGoodsModel = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'orderGoodsModel'", TextView.class);
    target.orderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'orderGoodsPrice'", TextView.class);
    target.orderGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'orderGoodsNum'", TextView.class);
    // The row is found once and then cast to RelativeLayout; a missing ID or a different view
    // class throws with the quoted field name.
    View gotoRefundView = Utils.findRequiredView(source,
        R.id.goto_refund, "field 'gotoRefund' and method 'onViewClicked'");
    target.gotoRefund = Utils.castView(gotoRefundView,
        R.id.goto_refund, "field 'gotoRefund'", RelativeLayout.class);
    gotoRefundClick = gotoRefundView;
    // Debouncing drops quick repeat taps, so the refund page is not opened twice for one double
    // tap.
    gotoRefundView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View gotoRefundWithGoodsView = Utils.findRequiredView(source,
        R.id.goto_refund_with_goods, "field 'gotoRefundWithGoods' and method 'onViewClicked'");
    target.gotoRefundWithGoods = Utils.castView(gotoRefundWithGoodsView,
        R.id.goto_refund_with_goods, "field 'gotoRefundWithGoods'", RelativeLayout.class);
    gotoRefundWithGoodsClick = gotoRefundWithGoodsView;
    gotoRefundWithGoodsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The activity calls this once when its views are destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    addsNewOrderChooseServiceActivity target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.orderGoodsPic = null;
    target.orderGoodsTitle = null;
    target.orderGoodsModel = null;
    target.orderGoodsPrice = null;
    target.orderGoodsNum = null;
    target.gotoRefund = null;
    target.gotoRefundWithGoods = null;

    // Removing the listeners drops their captured reference to the activity.
    gotoRefundClick.setOnClickListener(null);
    gotoRefundClick = null;
    gotoRefundWithGoodsClick.setOnClickListener(null);
    gotoRefundWithGoodsClick = null;
  }
}
