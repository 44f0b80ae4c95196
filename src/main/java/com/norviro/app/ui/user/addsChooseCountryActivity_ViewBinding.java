/*
 * Binds the country-picker activity's title bar and country RecyclerView into its fields, failing
 * at construction if either id is missing or of the wrong type. No click listeners are attached,
 * so unbind only clears the two fields and the target, and a second unbind throws.
 */
package com.norviro.app.ui.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

/**
 * 选择国家和地区码
 */

public class addsChooseCountryActivity_ViewBinding implements Unbinder {

  private addsChooseCountryActivity target;

  @UiThread
  public addsChooseCountryActivity_ViewBinding(addsChooseCountryActivity target) {
    // Uses the decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsChooseCountryActivity_ViewBinding(addsChooseCountryActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choose_country_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsChooseCountryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
