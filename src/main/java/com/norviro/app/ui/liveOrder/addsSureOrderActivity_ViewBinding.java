/*
 * Binds the order-confirmation layout to addsSureOrderActivity's fields and sends clicks on the
 * two address panels, the submit button and the change-address button to its onViewClicked. The
 * constructor finds each id under a root view, casts it where the field has a specific type, and
 * keeps the four clickable views so unbind can remove their listeners. unbind may run only once;
 * it nulls every bound field on the activity and detaches those listeners.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.widget.addsNumAddViw;

public class addsSureOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are already gone.
   */
  private addsSureOrderActivity target;

  /**
   * Kept only so unbind can detach the listeners. The submit and change-address views have no
   * field on the activity, so these are their only references held here.
   */
  private View defaultAddressView;

  private View noAddressView;

  private View submitView;

  private View changeAddressView;

  @UiThread
  public addsSureOrderActivity_ViewBinding(addsSureOrderActivity target) {
    // Searches the whole window, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsSureOrderActivity_ViewBinding(
          final addsSureOrderActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    // Each address panel is both stored on the activity and made clickable, so it is looked up
    // untyped once and used for both purposes.
    View layout_default_address_res;
    layout_default_address_res = Utils.findRequiredView(source, R.id.layout_default_address,
                    "field 'layout_default_address' and method 'onViewClicked'");
    target.layout_default_address = layout_default_address_res;
    defaultAddressView = layout_default_address_res;
    layout_default_address_res.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View noAddressView_res;
    noAddressView_res = Utils.findRequiredView(source, R.id.layout_none_address,
            "field 'layout_none_address' and method 'onViewClicked'");
    target.layout_none_address = noAddressView_res;
    noAddressView = noAddressView_res;
    noAddressView_res.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Any required lookup whose id is missing throws an IllegalStateException that carries the
    // quoted description.
    target.address_is_default = Utils.findRequiredViewAsType(source, R.id.address_is_default,
            "field 'address_is_default'", TextView.class);
    target.address_tag = Utils.findRequiredViewAsType(source, R.id.address_tag, "field 'address_tag'", TextView.class);
    target.address_area = Utils.findRequiredViewAsType(source, R.id.address_area, "field 'address_area'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
    target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView,
            "field 'order_goods_recyclerView'", RecyclerView.class);
    // The field name and the view id differ here. The description uses the field name, which is
    // what appears in a failure message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_payType, "field 'radioGroup'", RadioGroup.class);
    target.order_goods_quantity = Utils.findRequiredViewAsType(source, R.id.order_goods_quantity,
            "field 'order_goods_quantity'", TextView.class);
    target.order_goods_total_money = Utils.findRequiredViewAsType(source, R.id.order_goods_total_money,
            "field 'order_goods_total_money'", TextView.class);
    target.num_add_view = Utils.findRequiredViewAsType(source, R.id.num_add_view, "field 'num_add_view'", addsNumAddViw.class);
    target.layout_buy_goods_num = Utils.findRequiredView(source, R.id.layout_buy_goods_num,
            "field 'layout_buy_goods_num'");
    target.oder_express_des = Utils.findRequiredViewAsType(source, R.id.oder_express_des,
            "field 'oder_express_des'", TextView.class);
    target.order_remark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'order_remark'",
            EditText.class);
    target.order_pay_total_money = Utils.findRequiredViewAsType(source, R.id.order_pay_total_money,
            "field 'order_pay_total_money'", TextView.class);
    View view;
    // The description names only the method, because bt_submit_order has no field on the activity.
    view = Utils.findRequiredView(source, R.id.bt_submit_order, "method 'onViewClicked'");
    submitView = view;
    // Debounced so that a fast double tap on submit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view_result_view;
    view_result_view = Utils.findRequiredView(source, R.id.bt_goto_change_address, "method 'onViewClicked'");
    changeAddressView = view_result_view;
    view_result_view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsSureOrderActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layout_default_address = null;
    target.layout_none_address = null;
    target.address_is_default = null;
    target.address_tag = null;
    target.address_area = null;
    target.address_info = null;
    target.address_name = null;
    target.address_phone = null;
    target.order_goods_recyclerView = null;
    target.radioGroup = null;
    target.order_goods_quantity = null;
    target.order_goods_total_money = null;
    target.num_add_view = null;
    target.layout_buy_goods_num = null;
    target.oder_express_des = null;
    target.order_remark = null;
    target.order_pay_total_money = null;

    // Removing the listeners drops these views' hold on the anonymous listeners, which capture the
    // activity.
    defaultAddressView.setOnClickListener(null);
    defaultAddressView = null;
    noAddressView.setOnClickListener(null);
    noAddressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    changeAddressView.setOnClickListener(null);
    changeAddressView = null;
  }
}
