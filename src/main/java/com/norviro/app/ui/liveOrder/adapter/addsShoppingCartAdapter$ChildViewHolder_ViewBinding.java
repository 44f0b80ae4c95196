/*
 * Binds the twelve views of one cart goods row into the fields of the adapter's child holder and
 * clears them again on request. The constructor looks up each view by id in the inflated row and
 * stores it on the target. unbind drops the target reference and sets every field to null. Binding
 * must happen before unbind, and unbind works once: a second call throws IllegalStateException.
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

public class addsShoppingCartAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only from construction until the first unbind; null afterwards marks the
   * bindings as cleared.
   */
  private addsShoppingCartAdapter.ChildViewHolder target;

  @UiThread
  public addsShoppingCartAdapter$ChildViewHolder_ViewBinding(addsShoppingCartAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if source lacks the id. The typed lookups also
    // throw when the view has another type, so a row layout missing any of these ids cannot be
    // bound.
    target.cart_goods_layout = Utils.findRequiredView(source, R.id.cart_goods_layout, "field 'cart_goods_layout'");
    target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
    target.goods_title = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goods_title'", TextView.class);
    target.goods_spec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goods_spec'", TextView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.goods_checkBox, "field 'checkBox'", ImageView.class);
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
    addsShoppingCartAdapter.ChildViewHolder target = this.target;
    // The target is read and cleared before the fields, so a repeated unbind fails at once instead
    // of touching an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
