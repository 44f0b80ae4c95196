/*
 * Wires the shop fragment's views and clicks. The constructor stores each required view in its
 * fragment field and sets listeners on the cart and my-shop buttons that forward to onViewClicked,
 * keeping those two views so unbind can detach the listeners. unbind clears the fields and
 * listeners and leaves the binding unusable.
 */
package com.norviro.app.ui.customShop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.ScaleSlidingTabLayout;

public class addsCustomShopFragment_ViewBinding implements Unbinder {
  private addsCustomShopFragment target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View mineBuyView;

  private View mineShopView;

  @UiThread
  public addsCustomShopFragment_ViewBinding(final addsCustomShopFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.classify_goto_search = Utils.findRequiredView(source, R.id.classify_goto_search, "field 'classify_goto_search'");
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.bbs_home_tab_type, "field 'bbsHomeTabType'", ScaleSlidingTabLayout.class);
    target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.bbs_home_viewPager, "field 'bbsHomeViewPager'", ShipViewPager.class);
    View view;
    // The lookup message names the method rather than a field because the view is needed only for
    // its click listener.
    view = Utils.findRequiredView(source, R.id.iv_mine_buy, "method 'onViewClicked'");
    mineBuyView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_shop, "method 'onViewClicked'");
    mineShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsCustomShopFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.classify_goto_search = null;
    target.statusbarBg = null;
    target.bbsHomeTabType = null;
    target.bbsHomeViewPager = null;

    // The anonymous listeners call the fragment, so removing them drops that reference before the
    // views are released.
    mineBuyView.setOnClickListener(null);
    mineBuyView = null;
    mineShopView.setOnClickListener(null);
    mineShopView = null;
  }
}
