/*
 * Binds tabLayout and viewPager from the fragment's layout, failing if either required view is
 * missing or has the wrong type. On unbind it clears both fields and its own target, so calling
 * unbind a second time throws IllegalStateException.
 */
package com.norviro.app.ui.liveOrder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

public class addsLiveOrderSaleFragment_ViewBinding implements Unbinder {
  private addsLiveOrderSaleFragment target;

  @UiThread
  public addsLiveOrderSaleFragment_ViewBinding(addsLiveOrderSaleFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsLiveOrderSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
