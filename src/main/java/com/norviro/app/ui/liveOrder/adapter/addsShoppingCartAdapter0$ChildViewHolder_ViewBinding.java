/*
 * Connects the goods-row holder of addsShoppingCartAdapter0 to its views. The constructor looks up
 * each widget in the inflated row by id and stores it in a field of the holder, and unbind sets
 * those fields back to null. One binding object owns its holder from construction until unbind,
 * and calling unbind a second time fails instead of clearing again.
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
import com.norviro.app.widget.addsNumAddViw;

public class addsShoppingCartAdapter0$ChildViewHolder_ViewBinding implements Unbinder {
  private addsShoppingCartAdapter0.ChildViewHolder target;

  @UiThread
  public addsShoppingCartAdapter0$ChildViewHolder_ViewBinding(
      addsShoppingCartAdapter0.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row has no view with that id, and
    // each AsType lookup also fails if the view is not of the given class, so the row layout and
    // these fields must change together.
    target.cart_goods_layout = Utils.findRequiredView(source, R.id.cart_goods_layout, "field 'cart_goods_layout'");
    target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
    target.goods_title = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goods_title'", TextView.class);
    target.goods_spec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goods_spec'", TextView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.goods_checkBox, "field 'checkBox'", ImageView.class);
    // addView must be an addsNumAddViw, because getChildView calls setNumberValue and
    // setOnValueListener on it.
    target.addView = Utils.findRequiredViewAsType(source, R.id.num_add_view, "field 'addView'", addsNumAddViw.class);
    target.cart_goods_root_layout = Utils.findRequiredView(source, R.id.cart_goods_root_layout, "field 'cart_goods_root_layout'");
    target.cart_invalid_goods_layout = Utils.findRequiredView(source, R.id.cart_invalid_goods_layout, "field 'cart_invalid_goods_layout'");
    target.invalid_goods_pic = Utils.findRequiredViewAsType(source, R.id.invalid_goods_pic, "field 'invalid_goods_pic'", ImageView.class);
    target.invalid_goods_title = Utils.findRequiredViewAsType(source, R.id.invalid_goods_title, "field 'invalid_goods_title'", TextView.class);
    target.invalid_goods_des = Utils.findRequiredViewAsType(source, R.id.invalid_goods_des, "field 'invalid_goods_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsShoppingCartAdapter0.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes any later unbind hit the check above,
    // so the fields are cleared only once.
    this.target = null;

    target.cart_goods_layout = null;
    target.goods_pic = null;
    target.goods_title = null;
    target.goods_spec = null;
    target.goods_price = null;
    target.checkBox = null;
    target.addView = null;
    target.cart_goods_root_layout = null;
    target.cart_invalid_goods_layout = null;
    target.invalid_goods_pic = null;
    target.invalid_goods_title = null;
    target.invalid_goods_des = null;
  }
}
