package com.norviro.app.ui.liveOrder;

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

/**
 * Binds the activity's view fields and click handlers by id and clears them on unbind.
 */
public class addsOrderDetailsCustomActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. It is what unbind checks to refuse a second call.
   */
  private addsOrderDetailsCustomActivity target;

  /**
   * Every view given a listener is kept here, with or without an activity field, so unbind can
   * detach it.
   */
  private View goto_kefu_serviceView;

  private View order_store_nameView;

  private View order_logistics_layoutView;

  private View order_look_logisticsView;

  private View order_goto_refundView;

  private View order_sure_receivingView;

  private View order_del_orderView;

  private View order_buy_againView;

  private View order_cancle_orderView;

  private View order_goto_payView;

  private View order_refund_stateView;

  private View order_afterSaleView;

  private View order_third_inView;

  private View order_copy_order_numberView;

  /**
   * Resolves ids against the decor view, so it is only valid once the content view is set.
   */
  @UiThread
  public addsOrderDetailsCustomActivity_ViewBinding(addsOrderDetailsCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsOrderDetailsCustomActivity_ViewBinding(final addsOrderDetailsCustomActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.order_state_des = Utils.findRequiredViewAsType(source, R.id.order_state_des, "field 'order_state_des'", TextView.class);
    target.order_state_tip = Utils.findRequiredViewAsType(source, R.id.order_state_tip, "field 'order_state_tip'", TimeCountDownButton2.class);
    // Here the customer-service entry is both a field and a click target. The live-shop binding
    // only gives it a click.
    view = Utils.findRequiredView(source, R.id.goto_kefu_service, "field 'goto_kefu_service' and method 'onViewClicked'");
    target.goto_kefu_service = Utils.castView(view, R.id.goto_kefu_service, "field 'goto_kefu_service'", View.class);
    goto_kefu_serviceView = view;
    // The debouncing listener turns rapid repeated taps into one, so order actions such as pay or
    // cancel are not fired twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All click targets share onViewClicked, which dispatches on the view id. A new click
        // target needs its id handled there too.
        target.onViewClicked(p0);
      }
    });
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    // The store name is bound as a TextView field and is also tappable.
    view = Utils.findRequiredView(source, R.id.order_store_name, "field 'order_store_name' and method 'onViewClicked'");
    target.order_store_name = Utils.castView(view, R.id.order_store_name, "field 'order_store_name'", TextView.class);
    order_store_nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // The coupon and balance lines exist only in this layout. The live-shop binding has no such
    // fields.
    target.order_use_coupon_money = Utils.findRequiredViewAsType(source, R.id.order_use_coupon_money, "field 'order_use_coupon_money'", TextView.class);
    target.order_use_balance_money = Utils.findRequiredViewAsType(source, R.id.order_use_balance_money, "field 'order_use_balance_money'", TextView.class);
    target.order_remark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'order_remark'", TextView.class);
    target.order_No = Utils.findRequiredViewAsType(source, R.id.order_No, "field 'order_No'", TextView.class);
    target.order_deal_No = Utils.findRequiredViewAsType(source, R.id.order_deal_No, "field 'order_deal_No'", TextView.class);
    target.layout_order_shipments_time = Utils.findRequiredViewAsType(source, R.id.layout_order_shipments_time, "field 'layout_order_shipments_time'", View.class);
    target.order_shipments_time = Utils.findRequiredViewAsType(source, R.id.order_shipments_time, "field 'order_shipments_time'", TextView.class);
    target.order_create_time = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'order_create_time'", TextView.class);
    target.layout_order_pay_time = Utils.findRequiredViewAsType(source, R.id.layout_order_pay_time, "field 'layout_order_pay_time'", View.class);
    target.order_pay_time = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'order_pay_time'", TextView.class);
    target.order_button_layout = Utils.findRequiredViewAsType(source, R.id.order_button_layout, "field 'order_button_layout'", View.class);
    view = Utils.findRequiredView(source, R.id.order_logistics_layout, "field 'order_logistics_layout' and method 'onViewClicked'");
    target.order_logistics_layout = Utils.castView(view, R.id.order_logistics_layout, "field 'order_logistics_layout'", View.class);
    order_logistics_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.logistics_node = Utils.findRequiredViewAsType(source, R.id.logistics_node, "field 'logistics_node'", TextView.class);
    target.logistics_time = Utils.findRequiredViewAsType(source, R.id.logistics_time, "field 'logistics_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_look_logistics, "field 'look_logistics' and method 'onViewClicked'");
    target.look_logistics = Utils.castView(view, R.id.order_look_logistics, "field 'look_logistics'", TextView.class);
    order_look_logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_goto_refund, "field 'goto_refund' and method 'onViewClicked'");
    target.goto_refund = Utils.castView(view, R.id.order_goto_refund, "field 'goto_refund'", TextView.class);
    order_goto_refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sure_receiving, "field 'sure_receiving' and method 'onViewClicked'");
    target.sure_receiving = Utils.castView(view, R.id.order_sure_receiving, "field 'sure_receiving'", TextView.class);
    order_sure_receivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_del_order, "field 'del_order' and method 'onViewClicked'");
    target.del_order = Utils.castView(view, R.id.order_del_order, "field 'del_order'", TextView.class);
    order_del_orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_again, "field 'buy_again' and method 'onViewClicked'");
    target.buy_again = Utils.castView(view, R.id.order_buy_again, "field 'buy_again'", TextView.class);
    order_buy_againView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_cancle_order, "field 'cancle_order' and method 'onViewClicked'");
    target.cancle_order = Utils.castView(view, R.id.order_cancle_order, "field 'cancle_order'", TextView.class);
    order_cancle_orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_goto_pay, "field 'goto_pay' and method 'onViewClicked'");
    target.goto_pay = Utils.castView(view, R.id.order_goto_pay, "field 'goto_pay'", TextView.class);
    order_goto_payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_refund_state, "field 'order_refund_state' and method 'onViewClicked'");
    target.order_refund_state = Utils.castView(view, R.id.order_refund_state, "field 'order_refund_state'", TextView.class);
    order_refund_stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_need_pay_money_title = Utils.findRequiredViewAsType(source, R.id.order_need_pay_money_title, "field 'order_need_pay_money_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_afterSale, "field 'order_afterSale' and method 'onViewClicked'");
    target.order_afterSale = Utils.castView(view, R.id.order_afterSale, "field 'order_afterSale'", TextView.class);
    order_afterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_button_root = Utils.findRequiredViewAsType(source, R.id.layout_button_root, "field 'layout_button_root'", View.class);
    // Only this binding wires order_third_in. Its layout must contain that id, or binding fails.
    view = Utils.findRequiredView(source, R.id.order_third_in, "field 'order_third_in' and method 'onViewClicked'");
    target.order_third_in = Utils.castView(view, R.id.order_third_in, "field 'order_third_in'", TextView.class);
    order_third_inView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Handler only, no field. The id is still required in the layout.
    view = Utils.findRequiredView(source, R.id.order_copy_order_number, "method 'onViewClicked'");
    order_copy_order_numberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Main thread only, and once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    addsOrderDetailsCustomActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even a failure further down leaves this binding marked as unbound.
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.order_state_des = null;
    target.order_state_tip = null;
    target.goto_kefu_service = null;
    target.address_name = null;
    target.address_phone = null;
    target.address_info = null;
    target.order_store_name = null;
    target.order_goods_recyclerView = null;
    target.order_goods_total_money = null;
    target.order_freight = null;
    target.order_total_money = null;
    target.order_need_pay_money = null;
    target.order_use_coupon_money = null;
    target.order_use_balance_money = null;
    target.order_remark = null;
    target.order_No = null;
    target.order_deal_No = null;
    target.layout_order_shipments_time = null;
    target.order_shipments_time = null;
    target.order_create_time = null;
    target.layout_order_pay_time = null;
    target.order_pay_time = null;
    target.order_button_layout = null;
    target.order_logistics_layout = null;
    target.logistics_node = null;
    target.logistics_time = null;
    target.look_logistics = null;
    target.goto_refund = null;
    target.sure_receiving = null;
    target.del_order = null;
    target.buy_again = null;
    target.cancle_order = null;
    target.goto_pay = null;
    target.order_refund_state = null;
    target.order_need_pay_money_title = null;
    target.order_afterSale = null;
    target.layout_button_root = null;
    target.order_third_in = null;

    // Detaching each listener releases the anonymous classes that capture the activity.
    goto_kefu_serviceView.setOnClickListener(null);
    goto_kefu_serviceView = null;
    order_store_nameView.setOnClickListener(null);
    order_store_nameView = null;
    order_logistics_layoutView.setOnClickListener(null);
    order_logistics_layoutView = null;
    order_look_logisticsView.setOnClickListener(null);
    order_look_logisticsView = null;
    order_goto_refundView.setOnClickListener(null);
    order_goto_refundView = null;
    order_sure_receivingView.setOnClickListener(null);
    order_sure_receivingView = null;
    order_del_orderView.setOnClickListener(null);
    order_del_orderView = null;
    order_buy_againView.setOnClickListener(null);
    order_buy_againView = null;
    order_cancle_orderView.setOnClickListener(null);
    order_cancle_orderView = null;
    order_goto_payView.setOnClickListener(null);
    order_goto_payView = null;
    order_refund_stateView.setOnClickListener(null);
    order_refund_stateView = null;
    order_afterSaleView.setOnClickListener(null);
    order_afterSaleView = null;
    order_third_inView.setOnClickListener(null);
    order_third_inView = null;
    order_copy_order_numberView.setOnClickListener(null);
    order_copy_order_numberView = null;
  }
}
