/*
 * Binds the shop activity's title bar field, either from an explicit source view or, with the
 * one-argument constructor, from the window's decor view, and clears it again on unbind.
 */
package com.norviro.app.ui.customShop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsCustomShopActivity_ViewBinding implements Unbinder {
  private addsCustomShopActivity target;

  @UiThread
  public addsCustomShopActivity_ViewBinding(addsCustomShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsCustomShopActivity_ViewBinding(addsCustomShopActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsCustomShopActivity target = this.target;
    // Because target is nulled just below, a repeated unbind throws here rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
  }
}
