/*
 * Attaches ElemaTypeFragment's tabLayout and viewPager fields to views found by id in a source
 * view, and nulls them again on unbind.
 */
package com.norviro.app.ui.groupBuy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ElemaTypeFragment_ViewBinding implements Unbinder {

  private ElemaTypeFragment target;

  @UiThread
  public ElemaTypeFragment_ViewBinding(ElemaTypeFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the call throw,
    // naming the quoted field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElemaTypeFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
