/*
 * Fills the adapter's group holder with the six views of a shop header row found in source, and
 * sets them back to null on unbind. The order of calls is the same as for the child holder.
 * Binding happens in the constructor, and only one unbind is allowed per binding, because the
 * cleared target makes a second call throw IllegalStateException.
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

public class addsShoppingCartAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private addsShoppingCartAdapter.GroupViewHolder target;

  @UiThread
  public addsShoppingCartAdapter$GroupViewHolder_ViewBinding(addsShoppingCartAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.goods_shop_name = Utils.findRequiredViewAsType(source, R.id.goods_shop_name, "field 'goods_shop_name'", TextView.class);
    // The field named checkBox is an ImageView under goods_shop_checkBox. The adapter shows its
    // checked state by swapping images, not with a real check box.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.goods_shop_checkBox, "field 'checkBox'", ImageView.class);
    target.store_layout = Utils.findRequiredView(source, R.id.store_layout, "field 'store_layout'");
    target.invalid_store_layout = Utils.findRequiredView(source, R.id.invalid_store_layout, "field 'invalid_store_layout'");
    target.invalid_goods_clear = Utils.findRequiredView(source, R.id.invalid_goods_clear, "field 'invalid_goods_clear'");
    target.invalid_goods_des = Utils.findRequiredViewAsType(source, R.id.invalid_goods_des, "field 'invalid_goods_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsShoppingCartAdapter.GroupViewHolder target = this.target;
    // The target reference doubles as the "still bound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_shop_name = null;
    target.checkBox = null;
    target.store_layout = null;
    target.invalid_store_layout = null;
    target.invalid_goods_clear = null;
    target.invalid_goods_des = null;
  }
}
