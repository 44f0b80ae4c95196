/*
 * Binds the order list screen's title bar, segmented tab layout and pager by resource id, and
 * unbind nulls those three fields again, throwing if the binding was already cleared.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.flyco.tablayout.SegmentTabLayout;

public class addsLiveOrderListActivity_ViewBinding implements Unbinder {
  private addsLiveOrderListActivity activity;

  @UiThread
  public addsLiveOrderListActivity_ViewBinding(addsLiveOrderListActivity target) {
    // Uses the decor view as the search root, so the content view has to be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsLiveOrderListActivity_ViewBinding(addsLiveOrderListActivity target, View source) {
    this.activity = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsLiveOrderListActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the exception above.
    activity = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
