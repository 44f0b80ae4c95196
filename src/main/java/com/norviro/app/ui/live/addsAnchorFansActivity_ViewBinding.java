/*
 * Binds three views of an activity's layout into its fields, looking each one up by id under
 * either the window's decor view or a given root view, and clears those fields again on unbind.
 * Each lookup is required, so a missing id or a wrong view type fails at bind time, naming the
 * quoted field in the message.
 */
package com.norviro.app.ui.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.flyco.tablayout.ScaleSlidingTabLayout;

public class addsAnchorFansActivity_ViewBinding implements Unbinder {
  private addsAnchorFansActivity target;

  @UiThread
  public addsAnchorFansActivity_ViewBinding(addsAnchorFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsAnchorFansActivity_ViewBinding(addsAnchorFansActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.live_main_viewPager, "field 'bbsHomeViewPager'", ShipViewPager.class);
    target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.live_main_tab_type, "field 'bbsHomeTabType'", ScaleSlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsAnchorFansActivity target = this.target;
    // A second unbind throws, because the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.bbsHomeViewPager = null;
    target.bbsHomeTabType = null;
  }
}
