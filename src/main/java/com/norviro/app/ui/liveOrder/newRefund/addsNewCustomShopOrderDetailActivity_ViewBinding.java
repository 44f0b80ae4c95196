/*
 * Binds the order-detail activity's views and clicks by resource ID, then releases them again. The
 * constructor looks up each required view in the source view and casts it to the type the activity
 * field expects. It stores the results in the activity's fields. Eight clickable views get a
 * debouncing listener that forwards to the activity's single onViewClicked handler, and each of
 * those views is also kept in a field of this class. unbind must be called at most once after
 * construction; it nulls the activity fields and detaches the eight listeners.
 */
package com.norviro.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TimeCountDownButton2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsNewCustomShopOrderDetailActivity_ViewBinding implements Unbinder {
  private addsNewCustomShopOrderDetailActivity target;

  /**
   * Each of these fields holds the view that received a click listener, so unbind can detach it;
   * copyOrderNumberClick has no matching activity field because that view is bound only for its
   * click.
   */
  private View orderStoreNameClick;
  private View gotoPayClick;
  private View cancleOrderClick;
  private View delOrderClick;
  private View buyAgainClick;
  private View sureReceivingClick;
  private View gotoKefuServiceClick;
  private View copyOrderNumberClick;

  /**
   * Uses the window's decor view as the lookup root, so every ID below must be reachable from the
   * activity's full view tree.
   */
  @UiThread
  public addsNewCustomShopOrderDetailActivity_ViewBinding(addsNewCustomShopOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can capture it and call onViewClicked on
   * it.
   */
  @UiThread
  public addsNewCustomShopOrderDetailActivity_ViewBinding(final addsNewCustomShopOrderDetailActivity target,
                                                          View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from source or the view has the wrong
    // class; the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.order_state_des = Utils.findRequiredViewAsType(source, R.id.order_state_des, "field 'order_state_des'", TextView.class);
    target.order_state_tip = Utils.findRequiredViewAsType(source, R.id.order_state_tip, "field 'order_state_tip'", TimeCountDownButton2.class);
    // The view is found once and then used for both the field and the listener; castView checks
    // that it is a TextView before it is stored.
    View orderStoreNameView = Utils.findRequiredView(source,
        R.id.order_store_name, "field 'order_store_name' and method 'onViewClicked'");
    target.order_store_name = Utils.castView(orderStoreNameView,
        R.id.order_store_name, "field 'order_store_name'", TextView.class);
    orderStoreNameClick = orderStoreNameView;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not reach
    // onViewClicked twice; onViewClicked tells the actions apart by the clicked view's ID.
    orderStoreNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
    target.order_goods_total_money = Utils.findRequiredViewAsType(source, R.id.order_goods_total_money, "field 'order_goods_total_money'", TextView.class);
    target.order_freight = Utils.findRequiredViewAsType(source, R.id.order_freight, "field 'order_freight'", TextView.class);
    target.order_total_money = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'order_total_money'", TextView.class);
    target.order_need_pay_money = Utils.findRequiredViewAsType(source, R.id.order_need_pay_money, "field 'order_need_pay_money'", TextView.class);
    target.order_need_pay_money_title = Utils.findRequiredViewAsType(source, R.id.order_need_pay_money_title, "field 'order_need_pay_money_title'", TextView.class);
    target.order_use_balance_money = Utils.findRequiredViewAsType(source, R.id.order_use_balance_money, "field 'order_use_balance_money'", TextView.class);
    target.order_use_coupon_money = Utils.findRequiredViewAsType(source, R.id.order_use_coupon_money, "field 'order_use_coupon_money'", TextView.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    target.order_remark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'order_remark'", TextView.class);
    target.order_No = Utils.findRequiredViewAsType(source, R.id.order_No, "field 'order_No'", TextView.class);
    target.order_deal_No = Utils.findRequiredViewAsType(source, R.id.order_deal_No, "field 'order_deal_No'", TextView.class);
    target.order_create_time = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'order_create_time'", TextView.class);
    // view_score, layout_order_pay_time, layout_order_shipments_time, layout_button_root and
    // view_coupon are bound as plain Views with no type check, so any view class in the layout is
    // accepted.
    target.view_score = Utils.findRequiredView(source, R.id.view_score, "field 'view_score'");
    target.tv_order_score_deduction = Utils.findRequiredViewAsType(source, R.id.tv_order_score_deduction, "field 'tv_order_score_deduction'", TextView.class);
    target.layout_order_pay_time = Utils.findRequiredView(source, R.id.layout_order_pay_time, "field 'layout_order_pay_time'");
    target.order_pay_time = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'order_pay_time'", TextView.class);
    target.layout_order_shipments_time = Utils.findRequiredView(source, R.id.layout_order_shipments_time, "field 'layout_order_shipments_time'");
    target.order_shipments_time = Utils.findRequiredViewAsType(source, R.id.order_shipments_time, "field 'order_shipments_time'", TextView.class);
    View gotoPayView = Utils.findRequiredView(source,
        R.id.order_goto_pay, "field 'goto_pay' and method 'onViewClicked'");
    target.goto_pay = Utils.castView(gotoPayView,
        R.id.order_goto_pay, "field 'goto_pay'", TextView.class);
    gotoPayClick = gotoPayView;
    gotoPayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View cancleOrderView = Utils.findRequiredView(source,
        R.id.order_cancle_order, "field 'cancle_order' and method 'onViewClicked'");
    target.cancle_order = Utils.castView(cancleOrderView,
        R.id.order_cancle_order, "field 'cancle_order'", TextView.class);
    cancleOrderClick = cancleOrderView;
    cancleOrderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View delOrderView = Utils.findRequiredView(source,
        R.id.order_del_order, "field 'del_order' and method 'onViewClicked'");
    target.del_order = Utils.castView(delOrderView,
        R.id.order_del_order, "field 'del_order'", TextView.class);
    delOrderClick = delOrderView;
    delOrderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View buyAgainView = Utils.findRequiredView(source,
        R.id.order_buy_again, "field 'buy_again' and method 'onViewClicked'");
    target.buy_again = Utils.castView(buyAgainView,
        R.id.order_buy_again, "field 'buy_again'", TextView.class);
    buyAgainClick = buyAgainView;
    buyAgainView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View sureReceivingView = Utils.findRequiredView(source,
        R.id.order_sure_receiving, "field 'sure_receiving' and method 'onViewClicked'");
    target.sure_receiving = Utils.castView(sureReceivingView,
        R.id.order_sure_receiving, "field 'sure_receiving'", TextView.class);
    sureReceivingClick = sureReceivingView;
    sureReceivingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_button_root = Utils.findRequiredView(source, R.id.layout_button_root, "field 'layout_button_root'");
    View gotoKefuServiceView = Utils.findRequiredView(source,
        R.id.goto_kefu_service, "field 'goto_kefu_service' and method 'onViewClicked'");
    // No cast is done here, so the activity's goto_kefu_service field takes the view as a plain
    // View.
    target.goto_kefu_service = gotoKefuServiceView;
    gotoKefuServiceClick = gotoKefuServiceView;
    gotoKefuServiceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_coupon = Utils.findRequiredView(source, R.id.view_coupon, "field 'view_coupon'");
    View view;
    // This view is needed only for its click, so the error text mentions just the method and
    // nothing is written to the activity.
    view = Utils.findRequiredView(source, R.id.order_copy_order_number, "method 'onViewClicked'");
    copyOrderNumberClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The activity calls this once when it tears down its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    addsNewCustomShopOrderDetailActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbind; reading any of them
    // afterwards yields null.
    target.titleBar = null;
    target.refreshLayout = null;
    target.order_state_des = null;
    target.order_state_tip = null;
    target.order_store_name = null;
    target.order_goods_recyclerView = null;
    target.order_goods_total_money = null;
    target.order_freight = null;
    target.order_total_money = null;
    target.order_need_pay_money = null;
    target.order_need_pay_money_title = null;
    target.order_use_balance_money = null;
    target.order_use_coupon_money = null;
    target.address_name = null;
    target.address_phone = null;
    target.address_info = null;
    target.order_remark = null;
    target.order_No = null;
    target.order_deal_No = null;
    target.order_create_time = null;
    target.view_score = null;
    target.tv_order_score_deduction = null;
    target.layout_order_pay_time = null;
    target.order_pay_time = null;
    target.layout_order_shipments_time = null;
    target.order_shipments_time = null;
    target.goto_pay = null;
    target.cancle_order = null;
    target.del_order = null;
    target.buy_again = null;
    target.sure_receiving = null;
    target.layout_button_root = null;
    target.goto_kefu_service = null;
    target.view_coupon = null;

    // Each listener's anonymous class holds the activity, so removing it from the view drops that
    // reference; each view is then forgotten too.
    orderStoreNameClick.setOnClickListener(null);
    orderStoreNameClick = null;
    gotoPayClick.setOnClickListener(null);
    gotoPayClick = null;
    cancleOrderClick.setOnClickListener(null);
    cancleOrderClick = null;
    delOrderClick.setOnClickListener(null);
    delOrderClick = null;
    buyAgainClick.setOnClickListener(null);
    buyAgainClick = null;
    sureReceivingClick.setOnClickListener(null);
    sureReceivingClick = null;
    gotoKefuServiceClick.setOnClickListener(null);
    gotoKefuServiceClick = null;
    copyOrderNumberClick.setOnClickListener(null);
    copyOrderNumberClick = null;
  }
}
