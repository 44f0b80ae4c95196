/*
 * Binds addsLiveMainFragment's pager, tab layout, back button and status bar placeholder from the
 * given root view. Only the action button is wired here to onViewClicked; the fragment sets the
 * back button's listener itself. unbind nulls the fields and the action listener, and throws if
 * called a second time.
 */
package com.norviro.app.ui.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.CommonTabLayout;

public class addsLiveMainFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already released.
   */
  private addsLiveMainFragment target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View actionView;

  @UiThread
  public addsLiveMainFragment_ViewBinding(final addsLiveMainFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately if the layout lacks the id or the view has another
    // type.
    target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.live_main_viewPager, "field 'bbsHomeViewPager'", ShipViewPager.class);
    target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.live_main_tab_type, "field 'bbsHomeTabType'", CommonTabLayout.class);
    target.bar_back = Utils.findRequiredView(source, R.id.bar_back, "field 'bar_back'");
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    view = Utils.findRequiredView(source, R.id.bar_action, "method 'onViewClicked'");
    actionView = view;
    // The debouncing listener ignores quick repeat taps, so the permission check and its progress
    // dialog start once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsLiveMainFragment target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bbsHomeViewPager = null;
    target.bbsHomeTabType = null;
    target.bar_back = null;
    target.statusbarBg = null;

    // Removing the listener releases the anonymous class that holds the fragment.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
