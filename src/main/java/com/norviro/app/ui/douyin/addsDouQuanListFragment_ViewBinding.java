/*
 * Attaches tabLayout, viewPager and viewTopBg on the list fragment to views found under the given
 * source view, checking each view's type where one is named. A missing id throws with the field
 * name in the message. unbind nulls all three fields and may run only once.
 */
package com.norviro.app.ui.douyin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.ScaleSlidingTabLayout;

public class addsDouQuanListFragment_ViewBinding implements Unbinder {
  private addsDouQuanListFragment target;

  @UiThread
  public addsDouQuanListFragment_ViewBinding(addsDouQuanListFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", ScaleSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
    target.viewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'viewTopBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    addsDouQuanListFragment target = this.target;
    // A second call throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.viewTopBg = null;
  }
}
