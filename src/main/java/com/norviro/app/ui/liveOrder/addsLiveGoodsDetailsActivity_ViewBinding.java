/*
 * Binds the views of a live goods detail screen to fields of the activity and sends every
 * clickable one to the activity's single onViewClicked handler. The two-argument constructor looks
 * up each view by resource id under a root view and stores it in the activity field. For each
 * clickable view it also installs a debouncing listener; views needed only for their clicks are
 * kept in this object's own fields. unbind reverses this: it clears the activity's fields, removes
 * each listener and drops the stored views, and it may run only once per binding.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.ShipVideoImageViewPager;
import com.norviro.app.R;
import com.norviro.app.widget.addsNumAddViw;
import com.google.android.material.appbar.AppBarLayout;

public class addsLiveGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; null here means the binding has
   * already been cleared.
   */
  private addsLiveGoodsDetailsActivity activity;

  /**
   * Each of these eleven fields keeps a clickable view so unbind can detach its listener; the last
   * six are never written to the activity, so this binding is the only place they are held.
   */
  private View layoutGoodsModelPart;

  private View btGoodsModelSure;

  private View btGotoBuy;

  private View goodsSelectSpec;

  private View goodsSelectAddress;

  private View btModelPartClose;

  private View toolbarOpenBack;

  private View toolbarCloseBack;

  private View gotoKefuService;

  private View gotoGoodsAddToCart;

  private View ivMineBuy;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups throw.
   */
  @UiThread
  public addsLiveGoodsDetailsActivity_ViewBinding(addsLiveGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source and writes straight into the activity's fields; target is final
   * because every click listener below captures it.
   */
  @UiThread
  public addsLiveGoodsDetailsActivity_ViewBinding(final addsLiveGoodsDetailsActivity target,
      View source) {
    this.activity = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has another type, so a layout change that drops or retypes one of these ids fails
    // at bind time rather than later on a null.
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
    target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
    target.flTopPic = Utils.findRequiredViewAsType(source, R.id.fl_top_pic, "field 'flTopPic'", FrameLayout.class);
    // view is a scratch variable reused for each clickable view; it is copied into its matching
    // field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_goods_model_part, "field 'layout_goods_model_part' and method 'onViewClicked'");
    target.layout_goods_model_part = view;
    layoutGoodsModelPart = view;
    // The listener passes the clicked view itself, so onViewClicked has to tell the controls apart
    // by id; the debouncing base class drops clicks that arrive before the main thread re-enables
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_goods_model_sure, "field 'bt_goods_model_sure' and method 'onViewClicked'");
    target.bt_goods_model_sure = view;
    btGoodsModelSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_empty_spec = Utils.findRequiredViewAsType(source, R.id.layout_empty_spec, "field 'layout_empty_spec'", LinearLayout.class);
    target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.goods_stock = Utils.findRequiredViewAsType(source, R.id.goods_stock, "field 'goods_stock'", TextView.class);
    target.num_add_view = Utils.findRequiredViewAsType(source, R.id.num_add_view, "field 'num_add_view'", addsNumAddViw.class);
    target.goods_model_has_choose_des = Utils.findRequiredViewAsType(source, R.id.goods_model_has_choose_des, "field 'goods_model_has_choose_des'", TextView.class);
    target.myAdsVp = Utils.findRequiredViewAsType(source, R.id.commodity_details_ads, "field 'myAdsVp'", ShipVideoImageViewPager.class);
    target.tvControllerVideo = Utils.findRequiredViewAsType(source, R.id.tv_controller_video, "field 'tvControllerVideo'", TextView.class);
    target.tvControllerPic = Utils.findRequiredViewAsType(source, R.id.tv_controller_pic, "field 'tvControllerPic'", TextView.class);
    target.llController = Utils.findRequiredViewAsType(source, R.id.ll_controller, "field 'llController'", LinearLayout.class);
    target.commodityDetailsQuanhouPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_quanhou_price, "field 'commodityDetailsQuanhouPrice'", TextView.class);
    target.commodity_details_price_des = Utils.findRequiredViewAsType(source, R.id.commodity_details_price_des, "field 'commodity_details_price_des'", TextView.class);
    target.commodityDetailsSellNum = Utils.findRequiredViewAsType(source, R.id.commodity_details_sell_num, "field 'commodityDetailsSellNum'", TextView.class);
    target.commodityDetailsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_original_price, "field 'commodityDetailsOriginalPrice'", TextView.class);
    target.commodityDetailsName = Utils.findRequiredViewAsType(source, R.id.commodity_details_name, "field 'commodityDetailsName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.commodity_details_introduce, "field 'tvIntroduce'", TextView.class);
    target.ll_introduce_layout = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_introduce_layout, "field 'll_introduce_layout'", LinearLayout.class);
    target.layout_goods_select_spec = Utils.findRequiredView(source, R.id.layout_goods_select_spec, "field 'layout_goods_select_spec'");
    target.live_goods_has_out = Utils.findRequiredView(source, R.id.live_goods_has_out, "field 'live_goods_has_out'");
    // This view and the spec and address views below are fetched untyped first and kept for
    // listener removal, then cast for the typed activity field; castView throws if the layout
    // supplies a different widget type.
    view = Utils.findRequiredView(source, R.id.bt_goto_buy, "field 'bt_goto_buy' and method 'onViewClicked'");
    target.bt_goto_buy = Utils.castView(view, R.id.bt_goto_buy, "field 'bt_goto_buy'", RoundGradientTextView2.class);
    btGotoBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bt_goto_buy_sold_out = Utils.findRequiredView(source, R.id.bt_goto_buy_sold_out, "field 'bt_goto_buy_sold_out'");
    target.ll_commodity_details_pics_view = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_pics_view, "field 'll_commodity_details_pics_view'", LinearLayout.class);
    target.pics_recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_details_pics_recyclerView, "field 'pics_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goods_select_spec, "field 'goods_select_spec' and method 'onViewClicked'");
    target.goods_select_spec = Utils.castView(view, R.id.goods_select_spec, "field 'goods_select_spec'", TextView.class);
    goodsSelectSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_select_address, "field 'goods_select_address' and method 'onViewClicked'");
    target.goods_select_address = Utils.castView(view, R.id.goods_select_address, "field 'goods_select_address'", TextView.class);
    goodsSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound only for their click: the description names just the method,
    // and no activity field receives them.
    view = Utils.findRequiredView(source, R.id.bt_model_part_close, "method 'onViewClicked'");
    btModelPartClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
    toolbarOpenBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close_back, "method 'onViewClicked'");
    toolbarCloseBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_kefu_service, "method 'onViewClicked'");
    gotoKefuService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_goods_add_to_cart, "method 'onViewClicked'");
    gotoGoodsAddToCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_buy, "method 'onViewClicked'");
    ivMineBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call through to it, as the CallSuper mark requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    addsLiveGoodsDetailsActivity target = activity;
    // A second call finds activity already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so any later call counts as a repeat even if this one fails
    // partway.
    activity = null;

    // Nulling the activity's fields releases its hold on the view tree; activity code that runs
    // after this sees null in every one of them.
    target.app_bar_layout = null;
    target.toolbar_open = null;
    target.toolbar_close = null;
    target.flTopPic = null;
    target.layout_goods_model_part = null;
    target.bt_goods_model_sure = null;
    target.layout_empty_spec = null;
    target.goods_pic = null;
    target.goods_price = null;
    target.goods_stock = null;
    target.num_add_view = null;
    target.goods_model_has_choose_des = null;
    target.myAdsVp = null;
    target.tvControllerVideo = null;
    target.tvControllerPic = null;
    target.llController = null;
    target.commodityDetailsQuanhouPrice = null;
    target.commodity_details_price_des = null;
    target.commodityDetailsSellNum = null;
    target.commodityDetailsOriginalPrice = null;
    target.commodityDetailsName = null;
    target.tvIntroduce = null;
    target.ll_introduce_layout = null;
    target.layout_goods_select_spec = null;
    target.live_goods_has_out = null;
    target.bt_goto_buy = null;
    target.bt_goto_buy_sold_out = null;
    target.ll_commodity_details_pics_view = null;
    target.pics_recyclerView = null;
    target.goods_select_spec = null;
    target.goods_select_address = null;

    // Each anonymous listener captures the activity, so removing it from the view cuts the view's
    // link back to the activity before the stored reference is dropped.
    layoutGoodsModelPart.setOnClickListener(null);
    layoutGoodsModelPart = null;
    btGoodsModelSure.setOnClickListener(null);
    btGoodsModelSure = null;
    btGotoBuy.setOnClickListener(null);
    btGotoBuy = null;
    goodsSelectSpec.setOnClickListener(null);
    goodsSelectSpec = null;
    goodsSelectAddress.setOnClickListener(null);
    goodsSelectAddress = null;
    btModelPartClose.setOnClickListener(null);
    btModelPartClose = null;
    toolbarOpenBack.setOnClickListener(null);
    toolbarOpenBack = null;
    toolbarCloseBack.setOnClickListener(null);
    toolbarCloseBack = null;
    gotoKefuService.setOnClickListener(null);
    gotoKefuService = null;
    gotoGoodsAddToCart.setOnClickListener(null);
    gotoGoodsAddToCart = null;
    ivMineBuy.setOnClickListener(null);
    ivMineBuy = null;
  }
}
