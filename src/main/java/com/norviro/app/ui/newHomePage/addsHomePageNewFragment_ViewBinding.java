/*
 * Wires the home page fragment's views to its fields and releases them again. The constructor
 * looks up each id in the source view and stores the result in the matching field of target,
 * casting where a concrete type is required. unbind nulls the same fields and drops target, so it
 * can be called once per binding. Every view here is required: a missing id, or a view of the
 * wrong class, makes ButterKnife's Utils throw an IllegalStateException that names the field from
 * the description string.
 */
package com.norviro.app.ui.newHomePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientView;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.marqueeview.MarqueeView;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

public class addsHomePageNewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null afterwards marks the binding as
   * cleared.
   */
  private addsHomePageNewFragment target;

  @UiThread
  public addsHomePageNewFragment_ViewBinding(addsHomePageNewFragment target, View source) {
    this.target = target;

    // The quoted description is used only in the error message when the id is absent or the view
    // cannot be cast to the given class.
    target.bottom_notice_view = Utils.findRequiredViewAsType(source, R.id.bottom_notice_view, "field 'bottom_notice_view'", MarqueeView.class);
    target.bottom_notice_layout = Utils.findRequiredViewAsType(source, R.id.bottom_notice_layout, "field 'bottom_notice_layout'", RoundGradientLinearLayout2.class);
    // findRequiredView returns a plain View without a cast, so these fields can take any view
    // class.
    target.bottom_notice_close = Utils.findRequiredView(source, R.id.bottom_notice_close, "field 'bottom_notice_close'");
    target.viewToLogin = Utils.findRequiredView(source, R.id.view_to_login, "field 'viewToLogin'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    target.viewHeadSearch = Utils.findRequiredViewAsType(source, R.id.view_head_search, "field 'viewHeadSearch'", FrameLayout.class);
    target.viewHeadTop = Utils.findRequiredViewAsType(source, R.id.view_head_top, "field 'viewHeadTop'", LinearLayout.class);
    target.headerChangeBgView = Utils.findRequiredViewAsType(source, R.id.headerChangeBgView, "field 'headerChangeBgView'", RoundGradientView.class);
    target.headerViewDe = Utils.findRequiredViewAsType(source, R.id.header_view_de, "field 'headerViewDe'", ImageView.class);
    target.tvHeadSearch = Utils.findRequiredViewAsType(source, R.id.tv_head_search, "field 'tvHeadSearch'", TextView.class);
    target.iv_tb_img_search = Utils.findRequiredView(source, R.id.iv_tb_img_search, "field 'iv_tb_img_search'");
    target.viewHeadSearchEt = Utils.findRequiredView(source, R.id.view_head_search_et, "field 'viewHeadSearchEt'");
    // The tab strip is cast to SlidingTabLayout; a layout that puts another class under tabLayout
    // fails at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.ivClassic = Utils.findRequiredViewAsType(source, R.id.iv_classic, "field 'ivClassic'", ImageView.class);
    target.viewHeadTab = Utils.findRequiredView(source, R.id.view_head_tab, "field 'viewHeadTab'");
    target.rv_top_search_left = Utils.findRequiredViewAsType(source, R.id.rv_top_search_left, "field 'rv_top_search_left'", RecyclerView.class);
    target.rv_top_search_right = Utils.findRequiredViewAsType(source, R.id.rv_top_search_right, "field 'rv_top_search_right'", RecyclerView.class);
    target.iv_home_bg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'iv_home_bg'", ImageView.class);
    target.iv_tb_search_icon = Utils.findRequiredViewAsType(source, R.id.iv_tb_search_icon, "field 'iv_tb_search_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local before target is cleared, so the fields can still be
    // nulled through it.
    addsHomePageNewFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy once it is torn
    // down; code that reads these fields after unbind sees null.
    target.bottom_notice_view = null;
    target.bottom_notice_layout = null;
    target.bottom_notice_close = null;
    target.viewToLogin = null;
    target.viewPager = null;
    target.tvHomeTitle = null;
    target.viewHeadSearch = null;
    target.viewHeadTop = null;
    target.headerChangeBgView = null;
    target.headerViewDe = null;
    target.tvHeadSearch = null;
    target.iv_tb_img_search = null;
    target.viewHeadSearchEt = null;
    target.tabLayout = null;
    target.ivClassic = null;
    target.viewHeadTab = null;
    target.rv_top_search_left = null;
    target.rv_top_search_right = null;
    target.iv_home_bg = null;
    target.iv_tb_search_icon = null;
  }
}
