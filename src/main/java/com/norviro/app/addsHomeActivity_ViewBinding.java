package com.norviro.app;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.commonlib.widget.ShipViewPager;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds the activity's view fields and click handlers by id and clears them on unbind.
 */
public class addsHomeActivity_ViewBinding implements Unbinder {
  private addsHomeActivity target;

  @UiThread
  public addsHomeActivity_ViewBinding(addsHomeActivity target) {
    // The decor view is the window's root, so ids are looked up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsHomeActivity_ViewBinding(final addsHomeActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view is of another type. The quoted name
    // appears in that error.
    target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", ShipViewPager.class);
    target.tabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabMain'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsHomeActivity target = this.target;
    // Unbinding twice throws, so unbind must be called exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are nulled so the activity no longer holds these views after unbind.
    target.homeViewpager = null;
    target.tabMain = null;
  }
}
