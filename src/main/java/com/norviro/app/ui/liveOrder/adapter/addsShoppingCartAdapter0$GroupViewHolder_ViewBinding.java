/*
 * Connects the shop-header holder of addsShoppingCartAdapter0 to its views in the same way. Each
 * field is filled from the row by id when the binding is built and set back to null on unbind,
 * which may run only once per binding.
 */
package com.norviro.app.ui.liveOrder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;

public class addsShoppingCartAdapter0$GroupViewHolder_ViewBinding implements Unbinder {
  private addsShoppingCartAdapter0.GroupViewHolder target;

  @UiThread
  public addsShoppingCartAdapter0$GroupViewHolder_ViewBinding(
      addsShoppingCartAdapter0.GroupViewHolder target, View source) {
    this.target = target;

    target.goods_shop_name = Utils.findRequiredViewAsType(source, R.id.goods_shop_name, "field 'goods_shop_name'", TextView.class);
    // The field is filled from goods_shop_checkBox, not from a view with the field's own name, and
    // it must be an ImageView because updateCheckBox sets its image.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.goods_shop_checkBox, "field 'checkBox'", ImageView.class);
    target.store_layout = Utils.findRequiredView(source, R.id.store_layout, "field 'store_layout'");
    target.invalid_store_layout = Utils.findRequiredView(source, R.id.invalid_store_layout, "field 'invalid_store_layout'");
    target.invalid_goods_clear = Utils.findRequiredView(source, R.id.invalid_goods_clear, "field 'invalid_goods_clear'");
    target.invalid_goods_des = Utils.findRequiredViewAsType(source, R.id.invalid_goods_des, "field 'invalid_goods_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsShoppingCartAdapter0.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.goods_shop_name = null;
    target.checkBox = null;
    target.store_layout = null;
    target.invalid_store_layout = null;
    target.invalid_goods_clear = null;
    target.invalid_goods_des = null;
  }
}
