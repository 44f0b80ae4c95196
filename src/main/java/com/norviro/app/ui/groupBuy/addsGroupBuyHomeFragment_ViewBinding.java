/*
 * Wires the views of the group-buy home fragment's layout into that fragment. The constructor
 * looks up each required view by id in the given root, stores it in the matching fragment field,
 * and attaches a debounced click listener to the clickable ones. Every listener forwards to the
 * fragment's single onViewClicked. The clickable views are also kept in private fields, so unbind
 * can detach their listeners after clearing the fragment's fields. unbind may run only once per
 * binding.
 */
package com.norviro.app.ui.groupBuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TimeCountDownButton;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class addsGroupBuyHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; setting it to null marks this binding as cleared.
   */
  private addsGroupBuyHomeFragment target;

  /**
   * Kept so that unbind can remove this view's listener even after the fragment's own field has
   * been set to null.
   */
  private View viewMeituanSearch;

  private View barBack;

  private View tvMeituanLocation;

  private View viewFilter1;

  private View viewFilter2;

  private View viewFilter3;

  private View viewFilter4;

  /**
   * This view is bound only for clicks and has no field in the fragment, so this reference is the
   * only handle unbind has to detach it.
   */
  private View seckillGoodsTapRootView;

  /**
   * Must run on the UI thread with the inflated fragment root as source. findRequiredView throws
   * when an id is missing, and the quoted description names the field or method in that error.
   */
  @UiThread
  public addsGroupBuyHomeFragment_ViewBinding(final addsGroupBuyHomeFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, while findRequiredViewAsType also checks and casts
    // the view to the given class.
    target.no_permission_layout = Utils.findRequiredView(source, R.id.no_permission_layout, "field 'no_permission_layout'");
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    target.layout_seckill_view = Utils.findRequiredView(source, R.id.layout_seckill_view, "field 'layout_seckill_view'");
    target.header_root_view1 = Utils.findRequiredViewAsType(source, R.id.header_root_view1, "field 'header_root_view1'", RoundGradientLinearLayout2.class);
    target.header_root_view2 = Utils.findRequiredViewAsType(source, R.id.header_root_view2, "field 'header_root_view2'", RoundGradientLinearLayout2.class);
    // Reused for each view that needs both a field assignment and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.view_meituan_search, "field 'view_meituan_search' and method 'onViewClicked'");
    // castView checks that the view found above is a RoundGradientLinearLayout2 before storing it
    // in the typed field.
    target.view_meituan_search = Utils.castView(view, R.id.view_meituan_search, "field 'view_meituan_search'", RoundGradientLinearLayout2.class);
    viewMeituanSearch = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a double tap
    // reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view in this binding calls the same method, so the fragment must branch
        // on the id of clickedView.
        target.onViewClicked(clickedView);
      }
    });
    // The field name differs from the id it is bound to, so a search for the id in the layout will
    // not turn up the field name.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.header_empty_Layout, "field 'emptyLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'bar_back' and method 'onViewClicked'");
    target.bar_back = Utils.castView(view, R.id.bar_back, "field 'bar_back'", ImageView.class);
    barBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.commodity_time_bt = Utils.findRequiredViewAsType(source, R.id.commodity_time_bt, "field 'commodity_time_bt'", TimeCountDownButton.class);
    target.recycler_view_seckill_goods = Utils.findRequiredViewAsType(source, R.id.recycler_view_seckill_goods, "field 'recycler_view_seckill_goods'", RecyclerView.class);
    target.seckill_goods_tips = Utils.findRequiredViewAsType(source, R.id.seckill_goods_tips, "field 'seckill_goods_tips'", TextView.class);
    target.tab_layout_root = Utils.findRequiredView(source, R.id.tab_layout_root, "field 'tab_layout_root'");
    // The tab strip is bound from the group_buy_tab_type id, not from an id named after the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.group_buy_tab_type, "field 'tabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_meituan_location, "field 'tv_meituan_location' and method 'onViewClicked'");
    target.tv_meituan_location = Utils.castView(view, R.id.tv_meituan_location, "field 'tv_meituan_location'", TextView.class);
    tvMeituanLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.view_filter_1, "field 'view_filter_1' and method 'onViewClicked'");
    // The filter containers stay plain Views with no cast; only their text and icon children are
    // typed.
    target.view_filter_1 = view;
    viewFilter1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_filter_1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_1, "field 'tv_filter_1'", TextView.class);
    target.icon_filter_1 = Utils.findRequiredViewAsType(source, R.id.icon_filter_1, "field 'icon_filter_1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_filter_2, "field 'view_filter_2' and method 'onViewClicked'");
    target.view_filter_2 = view;
    viewFilter2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_filter_2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_2, "field 'tv_filter_2'", TextView.class);
    target.icon_filter_2 = Utils.findRequiredViewAsType(source, R.id.icon_filter_2, "field 'icon_filter_2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_filter_3, "field 'view_filter_3' and method 'onViewClicked'");
    target.view_filter_3 = view;
    viewFilter3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_filter_3 = Utils.findRequiredViewAsType(source, R.id.tv_filter_3, "field 'tv_filter_3'", TextView.class);
    target.icon_filter_3 = Utils.findRequiredViewAsType(source, R.id.icon_filter_3, "field 'icon_filter_3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_filter_4, "field 'view_filter_4' and method 'onViewClicked'");
    target.view_filter_4 = view;
    viewFilter4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_filter_4 = Utils.findRequiredViewAsType(source, R.id.tv_filter_4, "field 'tv_filter_4'", TextView.class);
    target.icon_filter_4 = Utils.findRequiredViewAsType(source, R.id.icon_filter_4, "field 'icon_filter_4'", ImageView.class);
    // The pager is looked up by group_buy_viewPager and must be a ShipViewPager, or the type check
    // fails.
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.group_buy_viewPager, "field 'myViewPager'", ShipViewPager.class);
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    // The description names only the method, because no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.seckill_goods_tap_rootView, "method 'onViewClicked'");
    seckillGoodsTapRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Subclasses that override this must call super so that the fields and listeners below are
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    addsGroupBuyHomeFragment target = this.target;
    // A second call finds the target already null and throws, so each binding is unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field, so the fragment must not touch these fields after unbind or it will
    // read null.
    target.no_permission_layout = null;
    target.pageLoading = null;
    target.layout_seckill_view = null;
    target.header_root_view1 = null;
    target.header_root_view2 = null;
    target.view_meituan_search = null;
    target.emptyLayout = null;
    target.refreshLayout = null;
    target.bar_back = null;
    target.commodity_time_bt = null;
    target.recycler_view_seckill_goods = null;
    target.seckill_goods_tips = null;
    target.tab_layout_root = null;
    target.tabLayout = null;
    target.tv_meituan_location = null;
    target.appBarLayout = null;
    target.view_filter_1 = null;
    target.tv_filter_1 = null;
    target.icon_filter_1 = null;
    target.view_filter_2 = null;
    target.tv_filter_2 = null;
    target.icon_filter_2 = null;
    target.view_filter_3 = null;
    target.tv_filter_3 = null;
    target.icon_filter_3 = null;
    target.view_filter_4 = null;
    target.tv_filter_4 = null;
    target.icon_filter_4 = null;
    target.myViewPager = null;
    target.statusbarBg = null;

    // Removing each listener stops the view from keeping a listener that still captures the
    // fragment.
    viewMeituanSearch.setOnClickListener(null);
    viewMeituanSearch = null;
    barBack.setOnClickListener(null);
    barBack = null;
    tvMeituanLocation.setOnClickListener(null);
    tvMeituanLocation = null;
    viewFilter1.setOnClickListener(null);
    viewFilter1 = null;
    viewFilter2.setOnClickListener(null);
    viewFilter2 = null;
    viewFilter3.setOnClickListener(null);
    viewFilter3 = null;
    viewFilter4.setOnClickListener(null);
    viewFilter4 = null;
    seckillGoodsTapRootView.setOnClickListener(null);
    seckillGoodsTapRootView = null;
  }
}
