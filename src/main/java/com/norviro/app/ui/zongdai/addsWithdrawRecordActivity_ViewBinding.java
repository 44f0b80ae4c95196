/*
 * Butter Knife binding for the withdraw record activity. It finds the title bar, tab layout and
 * pager under a root view and stores them in the activity's fields, and unbind clears them.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

public class addsWithdrawRecordActivity_ViewBinding implements Unbinder {
  private addsWithdrawRecordActivity target;

  @UiThread
  public addsWithdrawRecordActivity_ViewBinding(addsWithdrawRecordActivity target) {
    // Without an explicit root, the activity window's decor view is searched, which holds the
    // whole content the activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsWithdrawRecordActivity_ViewBinding(addsWithdrawRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsWithdrawRecordActivity target = this.target;
    // Unbind may run only once; the target is cleared before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
