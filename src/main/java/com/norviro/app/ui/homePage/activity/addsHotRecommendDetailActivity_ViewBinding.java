/*
 * Connects the hot-recommend detail activity to its layout. The two-argument constructor looks up
 * each view under the given root, stores it in the activity's fields, and gives six clickable
 * views a debounced listener that forwards to the activity's onViewClicked. The one-argument form
 * uses the activity window's decor view as that root. The binder keeps its own references to the
 * clickable views so that unbind can detach their listeners, and unbind clears every field the
 * constructor set; it may run only once per binder.
 */
package com.norviro.app.ui.homePage.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.VideoPlayer.MStandardGSYVideoPlayer2;
import com.commonlib.widget.DiscountCouponView;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.marqueeview.MarqueeView;
import com.norviro.app.R;

/**
 * 爆款推广详情
 */

public class addsHotRecommendDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and nulled by unbind, which uses the null value
   * to detect a second call.
   */
  private addsHotRecommendDetailActivity target;

  /**
   * Clickable views are held here as well as on the activity, because iv_back, iv_back1, iv_back2
   * and ll_down have no activity field and unbind still has to remove their listeners.
   */
  private View rlBottomView;
  private View ivCollectView;
  private View ivBackView;
  private View ivBack1View;
  private View ivBack2View;
  private View llDownView;

  @UiThread
  public addsHotRecommendDetailActivity_ViewBinding(addsHotRecommendDetailActivity target) {
    // Binding against the decor view searches the whole window, so every id looked up below must
    // be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsHotRecommendDetailActivity_ViewBinding(final addsHotRecommendDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the named class, so a
    // layout change that drops or retypes one of these views fails here at bind time rather than
    // later on first use.
    target.topBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'topBg'", RoundGradientLinearLayout2.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods_logo, "field 'ivGoodsLogo'", ImageView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    target.viewCommodityCoupon = Utils.findRequiredViewAsType(source, R.id.view_commodity_coupon, "field 'viewCommodityCoupon'", TextView.class);
    target.llCommodityCouponView = Utils.findRequiredViewAsType(source, R.id.ll_commodity_coupon_view, "field 'llCommodityCouponView'", DiscountCouponView.class);
    // Reused for each clickable view so its listener can be registered and its reference kept for
    // unbind.
    View view;
    // rl_bottom is both stored on the activity and made clickable, so the lookup is split into
    // find and cast to keep the raw view in rlBottomView.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClicked'");
    target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    rlBottomView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has re-enabled clicks,
    // so a quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method, and the tapped view passed in is the only thing
        // telling the handler which control was pressed.
        target.onViewClicked(v);
      }
    });
    target.gsyVideo = Utils.findRequiredViewAsType(source, R.id.gsyVideo, "field 'gsyVideo'", MStandardGSYVideoPlayer2.class);
    target.flVideoBack = Utils.findRequiredViewAsType(source, R.id.fl_video_back, "field 'flVideoBack'", FrameLayout.class);
    target.rlTopVideo = Utils.findRequiredViewAsType(source, R.id.rl_top_video, "field 'rlTopVideo'", RelativeLayout.class);
    target.rvBarrage = Utils.findRequiredViewAsType(source, R.id.rv_barrage, "field 'rvBarrage'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvHotSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_hot_see_num, "field 'tvHotSeeNum'", TextView.class);
    // ivCollect follows the same find, cast, keep and listen steps as rl_bottom.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.tvFans1 = Utils.findRequiredViewAsType(source, R.id.tv_fans1, "field 'tvFans1'", TextView.class);
    target.tvFans2 = Utils.findRequiredViewAsType(source, R.id.tv_fans2, "field 'tvFans2'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.bottomNoticeView = Utils.findRequiredViewAsType(source, R.id.bottom_notice_view, "field 'bottomNoticeView'", MarqueeView.class);
    target.bottomNoticeLayout = Utils.findRequiredViewAsType(source, R.id.bottom_notice_layout, "field 'bottomNoticeLayout'", RoundGradientLinearLayout2.class);
    // The back views and ll_down are looked up only for their click handling; the activity gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
    ivBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down, "method 'onViewClicked'");
    llDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the views held by the activity and by this binder; must be called at most once.
   */
  @Override
  @CallSuper
  public void unbind() {
    addsHotRecommendDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which is what makes the check above reject any later call.
    this.target = null;

    // Only fields assigned in the constructor are nulled, and the activity must not touch these
    // views after unbind.
    target.topBg = null;
    target.recyclerView = null;
    target.ivGoodsLogo = null;
    target.tvFinalPrice = null;
    target.viewCommodityCoupon = null;
    target.llCommodityCouponView = null;
    target.rlBottom = null;
    target.gsyVideo = null;
    target.flVideoBack = null;
    target.rlTopVideo = null;
    target.rvBarrage = null;
    target.tvTitle = null;
    target.tvSeeNum = null;
    target.tvOriginPrice = null;
    target.tvHotSeeNum = null;
    target.ivCollect = null;
    target.llCollect = null;
    target.tvFans1 = null;
    target.tvFans2 = null;
    target.refreshLayout = null;
    target.bottomNoticeView = null;
    target.bottomNoticeLayout = null;

    // Each listener is removed before its reference is dropped, so the anonymous listeners, which
    // hold the activity, are no longer attached to the views.
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    llDownView.setOnClickListener(null);
    llDownView = null;
  }
}
