/*
 * Binds the views of addsLiveGoodsSelectActivity by id and routes clicks on the confirm, back and
 * search-action views to its onViewClicked. The constructor needs the layout to be set already,
 * since every lookup is required and fails if an id is missing. unbind clears the fields and
 * listeners and can run only once.
 */
package com.norviro.app.ui.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EditTextWithIcon;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.ScaleSlidingTabLayout;

public class addsLiveGoodsSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private addsLiveGoodsSelectActivity target;

  /**
   * These views are kept so unbind can detach listeners from exactly the views they were attached
   * to.
   */
  private View sureAddView;

  private View backView;

  private View actionView;

  @UiThread
  public addsLiveGoodsSelectActivity_ViewBinding(addsLiveGoodsSelectActivity activity) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public addsLiveGoodsSelectActivity_ViewBinding(final addsLiveGoodsSelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditTextWithIcon.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.live_main_viewPager, "field 'viewPager'", ShipViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.live_main_tab_type, "field 'tabLayout'", ScaleSlidingTabLayout.class);
    target.goods_more_choose_layout = Utils.findRequiredView(source, R.id.goods_more_choose_layout, "field 'goods_more_choose_layout'");
    target.goods_more_choose_num_tv = Utils.findRequiredViewAsType(source, R.id.goods_more_choose_num_tv, "field 'goods_more_choose_num_tv'", TextView.class);
    // The view is looked up once, then cast for the field and reused for the click listener.
    view = Utils.findRequiredView(source, R.id.goods_more_choose_sure_add, "field 'goods_more_choose_sure_add' and method 'onViewClicked'");
    target.goods_more_choose_sure_add = Utils.castView(view, R.id.goods_more_choose_sure_add, "field 'goods_more_choose_sure_add'", RoundGradientTextView2.class);
    sureAddView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_action, "method 'onViewClicked'");
    actionView = view;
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
    addsLiveGoodsSelectActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbarBg = null;
    target.search_et = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.goods_more_choose_layout = null;
    target.goods_more_choose_num_tv = null;
    target.goods_more_choose_sure_add = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    sureAddView.setOnClickListener(null);
    sureAddView = null;
    backView.setOnClickListener(null);
    backView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
