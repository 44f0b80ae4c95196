package com.norviro.app.ui.customShop.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.ShipVideoImageViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.norviro.app.R;
import com.norviro.app.ui.webview.widget.addsCommWebView;
import com.norviro.app.widget.addsNumAddViw;
import com.norviro.app.widget.addsShopScoreTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the activity's view fields and click handlers by id and clears them on unbind.
 */
public class addsCustomShopGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * target is set to null on unbind, which is how a second unbind is detected.
   */
  private addsCustomShopGoodsDetailsActivity target;

  /**
   * A View field is kept for each view given a click listener, so unbind can remove the listener.
   * Fields bound without a click are not kept here.
   */
  private View go_back_topView;

  private View layout_buy_brokerageView;

  private View goto_kefu_serviceView;

  private View layout_goods_get_couponView;

  private View layout_goods_model_partView;

  private View goods_select_specView;

  private View goods_select_addressView;

  private View goto_goods_add_to_cartView;

  private View goto_goods_soldOutView;

  private View goto_goods_putawayView;

  private View upgrade_tv_buyView;

  private View iv_mine_buyView;

  private View iv_mine_shopView;

  private View goto_kefu_service2View;

  private View commodity_details_goto_storeView;

  private View bt_goods_model_sureView;

  private View layout_share_brokerageView;

  private View toolbar_open_backView;

  private View toolbar_close_backView;

  private View bt_model_part_closeView;

  @UiThread
  public addsCustomShopGoodsDetailsActivity_ViewBinding(addsCustomShopGoodsDetailsActivity target) {
    // This binds against the window's decor view. The content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsCustomShopGoodsDetailsActivity_ViewBinding(final addsCustomShopGoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Views with both a field and a click handler are found once, cast to the field's type, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = Utils.castView(view, R.id.go_back_top, "field 'go_back_top'", View.class);
    go_back_topView = view;
    // DebouncingOnClickListener drops further clicks on any bound view until the first one has
    // been handled. This keeps a double tap from opening a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click goes to the one onViewClicked, so the activity must tell the views apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both finds the view and casts it. A layout view of another type
    // throws instead of being stored.
    target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.layout_buy_brokerage, "field 'layout_buy_brokerage' and method 'onViewClicked'");
    // The layout view must really be a RoundGradientLinearLayout2, or castView throws.
    target.layout_buy_brokerage = Utils.castView(view, R.id.layout_buy_brokerage, "field 'layout_buy_brokerage'", RoundGradientLinearLayout2.class);
    layout_buy_brokerageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id, and the error message names the field.
    view = Utils.findRequiredView(source, R.id.goto_kefu_service, "field 'gotoKefuService' and method 'onViewClicked'");
    target.gotoKefuService = Utils.castView(view, R.id.goto_kefu_service, "field 'gotoKefuService'", TextView.class);
    goto_kefu_serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_goods_get_coupon, "field 'layout_goods_get_coupon' and method 'onViewClicked'");
    // It is typed as View, so the activity can only toggle it and listen for clicks on it.
    target.layout_goods_get_coupon = Utils.castView(view, R.id.layout_goods_get_coupon, "field 'layout_goods_get_coupon'", View.class);
    layout_goods_get_couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_coupon_num = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tv_coupon_num'", TextView.class);
    // The three coupon slots are separate fixed views, so at most three coupons have a place here.
    target.layout_goods_coupon_1 = Utils.findRequiredViewAsType(source, R.id.layout_goods_coupon_1, "field 'layout_goods_coupon_1'", View.class);
    target.layout_goods_coupon_2 = Utils.findRequiredViewAsType(source, R.id.layout_goods_coupon_2, "field 'layout_goods_coupon_2'", View.class);
    target.layout_goods_coupon_3 = Utils.findRequiredViewAsType(source, R.id.layout_goods_coupon_3, "field 'layout_goods_coupon_3'", View.class);
    target.goods_coupon_1 = Utils.findRequiredViewAsType(source, R.id.goods_coupon_1, "field 'goods_coupon_1'", TextView.class);
    target.goods_coupon_2 = Utils.findRequiredViewAsType(source, R.id.goods_coupon_2, "field 'goods_coupon_2'", TextView.class);
    target.goods_coupon_3 = Utils.findRequiredViewAsType(source, R.id.goods_coupon_3, "field 'goods_coupon_3'", TextView.class);
    target.ll_shop_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_shop_evaluate, "field 'll_shop_evaluate'", LinearLayout.class);
    // shop_evaluate_n and tv_shop_evaluate_n are distinct ids, both of type addsShopScoreTextView.
    target.shop_evaluate_1 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_1, "field 'shop_evaluate_1'", addsShopScoreTextView.class);
    target.shop_evaluate_2 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_2, "field 'shop_evaluate_2'", addsShopScoreTextView.class);
    target.shop_evaluate_3 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_3, "field 'shop_evaluate_3'", addsShopScoreTextView.class);
    target.shop_evaluate_des1 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_des1, "field 'shop_evaluate_des1'", TextView.class);
    target.shop_evaluate_des2 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_des2, "field 'shop_evaluate_des2'", TextView.class);
    target.shop_evaluate_des3 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_des3, "field 'shop_evaluate_des3'", TextView.class);
    target.tv_shop_evaluate_1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_1, "field 'tv_shop_evaluate_1'", addsShopScoreTextView.class);
    target.tv_shop_evaluate_2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_2, "field 'tv_shop_evaluate_2'", addsShopScoreTextView.class);
    target.tv_shop_evaluate_3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_3, "field 'tv_shop_evaluate_3'", addsShopScoreTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_goods_model_part, "field 'layout_goods_model_part' and method 'onViewClicked'");
    target.layout_goods_model_part = Utils.castView(view, R.id.layout_goods_model_part, "field 'layout_goods_model_part'", View.class);
    layout_goods_model_partView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_goods_select_spec gets no listener; only goods_select_spec inside it is clickable.
    target.layout_goods_select_spec = Utils.findRequiredViewAsType(source, R.id.layout_goods_select_spec, "field 'layout_goods_select_spec'", View.class);
    view = Utils.findRequiredView(source, R.id.goods_select_spec, "field 'goods_select_spec' and method 'onViewClicked'");
    target.goods_select_spec = Utils.castView(view, R.id.goods_select_spec, "field 'goods_select_spec'", TextView.class);
    goods_select_specView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_select_address, "field 'goods_select_address' and method 'onViewClicked'");
    target.goods_select_address = Utils.castView(view, R.id.goods_select_address, "field 'goods_select_address'", TextView.class);
    goods_select_addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar_open = Utils.findRequiredViewAsType(source, R.id.toolbar_open, "field 'toolbar_open'", View.class);
    target.toolbar_close = Utils.findRequiredViewAsType(source, R.id.toolbar_close, "field 'toolbar_close'", View.class);
    // The field name layout_store_view is bound from the id ll_layout_store_view.
    target.layout_store_view = Utils.findRequiredViewAsType(source, R.id.ll_layout_store_view, "field 'layout_store_view'", LinearLayout.class);
    target.ic_goods_upgrade_flag = Utils.findRequiredViewAsType(source, R.id.ic_goods_upgrade_flag, "field 'ic_goods_upgrade_flag'", View.class);
    view = Utils.findRequiredView(source, R.id.goto_goods_add_to_cart, "field 'goto_goods_add_to_cart' and method 'onViewClicked'");
    target.goto_goods_add_to_cart = Utils.castView(view, R.id.goto_goods_add_to_cart, "field 'goto_goods_add_to_cart'", View.class);
    goto_goods_add_to_cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second add-to-cart view is bound without a listener, unlike goto_goods_add_to_cart.
    target.goto_goods_add_to_cart2 = Utils.findRequiredViewAsType(source, R.id.goto_goods_add_to_cart2, "field 'goto_goods_add_to_cart2'", View.class);
    view = Utils.findRequiredView(source, R.id.goto_goods_soldOut, "field 'goto_goods_soldOut' and method 'onViewClicked'");
    target.goto_goods_soldOut = Utils.castView(view, R.id.goto_goods_soldOut, "field 'goto_goods_soldOut'", View.class);
    goto_goods_soldOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_goods_putaway, "field 'goto_goods_putaway' and method 'onViewClicked'");
    target.goto_goods_putaway = Utils.castView(view, R.id.goto_goods_putaway, "field 'goto_goods_putaway'", View.class);
    goto_goods_putawayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_goods_details_bottom_upgrade = Utils.findRequiredViewAsType(source, R.id.layout_goods_details_bottom_upgrade, "field 'layout_goods_details_bottom_upgrade'", View.class);
    view = Utils.findRequiredView(source, R.id.upgrade_tv_buy, "field 'upgrade_tv_buy' and method 'onViewClicked'");
    target.upgrade_tv_buy = Utils.castView(view, R.id.upgrade_tv_buy, "field 'upgrade_tv_buy'", View.class);
    upgrade_tv_buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sold-out buy view has no listener, so tapping it never reaches onViewClicked.
    target.upgrade_tv_buy_sold_out = Utils.findRequiredViewAsType(source, R.id.upgrade_tv_buy_sold_out, "field 'upgrade_tv_buy_sold_out'", View.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_buy, "field 'iv_mine_buy' and method 'onViewClicked'");
    target.iv_mine_buy = Utils.castView(view, R.id.iv_mine_buy, "field 'iv_mine_buy'", View.class);
    iv_mine_buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_shop, "field 'iv_mine_shop' and method 'onViewClicked'");
    target.iv_mine_shop = Utils.castView(view, R.id.iv_mine_shop, "field 'iv_mine_shop'", View.class);
    iv_mine_shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second service button shares onViewClicked with goto_kefu_service but has its own id.
    view = Utils.findRequiredView(source, R.id.goto_kefu_service2, "field 'gotoKefuService2' and method 'onViewClicked'");
    target.gotoKefuService2 = Utils.castView(view, R.id.goto_kefu_service2, "field 'gotoKefuService2'", TextView.class);
    goto_kefu_service2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_goods_details_bottom_sold_out = Utils.findRequiredViewAsType(source, R.id.layout_goods_details_bottom_sold_out, "field 'layout_goods_details_bottom_sold_out'", View.class);
    target.live_goods_has_out = Utils.findRequiredViewAsType(source, R.id.live_goods_has_out, "field 'live_goods_has_out'", View.class);
    // The field webView is bound from the id webview.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", addsCommWebView.class);
    target.llController = Utils.findRequiredViewAsType(source, R.id.ll_controller, "field 'llController'", LinearLayout.class);
    target.tvControllerPic = Utils.findRequiredViewAsType(source, R.id.tv_controller_pic, "field 'tvControllerPic'", TextView.class);
    target.tvControllerVideo = Utils.findRequiredViewAsType(source, R.id.tv_controller_video, "field 'tvControllerVideo'", TextView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.flTopPic = Utils.findRequiredViewAsType(source, R.id.fl_top_pic, "field 'flTopPic'", FrameLayout.class);
    target.layout_goods_details_bottom = Utils.findRequiredViewAsType(source, R.id.layout_goods_details_bottom, "field 'layout_goods_details_bottom'", View.class);
    target.custom_store_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.custom_store_goods_recyclerView, "field 'custom_store_goods_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commodity_details_goto_store, "field 'commodity_details_goto_store' and method 'onViewClicked'");
    target.commodity_details_goto_store = Utils.castView(view, R.id.commodity_details_goto_store, "field 'commodity_details_goto_store'", TextView.class);
    commodity_details_goto_storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_goods_model_sure, "field 'bt_goods_model_sure' and method 'onViewClicked'");
    target.bt_goods_model_sure = Utils.castView(view, R.id.bt_goods_model_sure, "field 'bt_goods_model_sure'", View.class);
    bt_goods_model_sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_empty_spec = Utils.findRequiredViewAsType(source, R.id.layout_empty_spec, "field 'layout_empty_spec'", LinearLayout.class);
    target.commodity_grade_discounts = Utils.findRequiredViewAsType(source, R.id.commodity_grade_discounts, "field 'commodity_grade_discounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_share_brokerage, "field 'layout_share_brokerage' and method 'onViewClicked'");
    target.layout_share_brokerage = Utils.castView(view, R.id.layout_share_brokerage, "field 'layout_share_brokerage'", View.class);
    layout_share_brokerageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_share_brokerage = Utils.findRequiredViewAsType(source, R.id.tv_share_brokerage, "field 'tv_share_brokerage'", TextView.class);
    target.tv_share_des = Utils.findRequiredViewAsType(source, R.id.tv_share_des, "field 'tv_share_des'", TextView.class);
    target.tv_share_des2 = Utils.findRequiredViewAsType(source, R.id.tv_share_des2, "field 'tv_share_des2'", TextView.class);
    target.tv_buy_brokerage = Utils.findRequiredViewAsType(source, R.id.tv_buy_brokerage, "field 'tv_buy_brokerage'", TextView.class);
    target.tv_buy_des = Utils.findRequiredViewAsType(source, R.id.tv_buy_des, "field 'tv_buy_des'", TextView.class);
    target.tv_buy_des2 = Utils.findRequiredViewAsType(source, R.id.tv_buy_des2, "field 'tv_buy_des2'", TextView.class);
    target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'flowLayout1'", TagFlowLayout.class);
    target.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'flowLayout2'", TagFlowLayout.class);
    target.spec_title1 = Utils.findRequiredViewAsType(source, R.id.spec_title1, "field 'spec_title1'", TextView.class);
    target.spec_title2 = Utils.findRequiredViewAsType(source, R.id.spec_title2, "field 'spec_title2'", TextView.class);
    target.num_add_view = Utils.findRequiredViewAsType(source, R.id.num_add_view, "field 'num_add_view'", addsNumAddViw.class);
    target.goods_model_has_choose_des = Utils.findRequiredViewAsType(source, R.id.goods_model_has_choose_des, "field 'goods_model_has_choose_des'", TextView.class);
    target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.goods_stock = Utils.findRequiredViewAsType(source, R.id.goods_stock, "field 'goods_stock'", TextView.class);
    target.commodity_details_score = Utils.findRequiredViewAsType(source, R.id.commodity_details_score, "field 'commodity_details_score'", TextView.class);
    // The store fields take their ids from the commodity_details_ prefix, not from the field
    // names.
    target.store_photo = Utils.findRequiredViewAsType(source, R.id.commodity_details_store_photo, "field 'store_photo'", ImageView.class);
    target.store_name = Utils.findRequiredViewAsType(source, R.id.commodity_details_store_name, "field 'store_name'", TextView.class);
    target.store_type = Utils.findRequiredViewAsType(source, R.id.commodity_details_store_type, "field 'store_type'", TextView.class);
    target.commodityDetailsName = Utils.findRequiredViewAsType(source, R.id.commodity_details_name, "field 'commodityDetailsName'", TextView.class);
    target.commodityDetailsQuanhouPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_quanhou_price, "field 'commodityDetailsQuanhouPrice'", TextView.class);
    target.commodity_details_price_des = Utils.findRequiredViewAsType(source, R.id.commodity_details_price_des, "field 'commodity_details_price_des'", TextView.class);
    // The field ends in des2, but the id ends in des_2.
    target.commodity_details_price_des2 = Utils.findRequiredViewAsType(source, R.id.commodity_details_price_des_2, "field 'commodity_details_price_des2'", TextView.class);
    target.commodityDetailsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_original_price, "field 'commodityDetailsOriginalPrice'", TextView.class);
    target.commodityDetailsSellNum = Utils.findRequiredViewAsType(source, R.id.commodity_details_sell_num, "field 'commodityDetailsSellNum'", TextView.class);
    // The layout view must be a ShipVideoImageViewPager, or castView throws.
    target.myAdsVp = Utils.findRequiredViewAsType(source, R.id.commodity_details_ads, "field 'myAdsVp'", ShipVideoImageViewPager.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.commodity_details_introduce, "field 'tvIntroduce'", TextView.class);
    target.ll_introduce_layout = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_introduce_layout, "field 'll_introduce_layout'", LinearLayout.class);
    target.ll_commodity_details_pics_view = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_pics_view, "field 'll_commodity_details_pics_view'", LinearLayout.class);
    target.pics_recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_details_pics_recyclerView, "field 'pics_recyclerView'", RecyclerView.class);
    // These three views have a click handler but no field on the activity. Only this class keeps a
    // reference to them.
    view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
    toolbar_open_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close_back, "method 'onViewClicked'");
    toolbar_close_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_model_part_close, "method 'onViewClicked'");
    bt_model_part_closeView = view;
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
    addsCustomShopGoodsDetailsActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the activity first; the activity's fields are then cleared through the
    // local copy.
    this.target = null;

    // Every bound field is set to null, so the activity holds no view once unbound. Code running
    // after unbind must expect null fields.
    target.go_back_top = null;
    target.nested_scroll_view = null;
    target.layout_buy_brokerage = null;
    target.gotoKefuService = null;
    target.layout_goods_get_coupon = null;
    target.tv_coupon_num = null;
    target.layout_goods_coupon_1 = null;
    target.layout_goods_coupon_2 = null;
    target.layout_goods_coupon_3 = null;
    target.goods_coupon_1 = null;
    target.goods_coupon_2 = null;
    target.goods_coupon_3 = null;
    target.ll_shop_evaluate = null;
    target.shop_evaluate_1 = null;
    target.shop_evaluate_2 = null;
    target.shop_evaluate_3 = null;
    target.shop_evaluate_des1 = null;
    target.shop_evaluate_des2 = null;
    target.shop_evaluate_des3 = null;
    target.tv_shop_evaluate_1 = null;
    target.tv_shop_evaluate_2 = null;
    target.tv_shop_evaluate_3 = null;
    target.layout_goods_model_part = null;
    target.layout_goods_select_spec = null;
    target.goods_select_spec = null;
    target.goods_select_address = null;
    target.toolbar_open = null;
    target.toolbar_close = null;
    target.layout_store_view = null;
    target.ic_goods_upgrade_flag = null;
    target.goto_goods_add_to_cart = null;
    target.goto_goods_add_to_cart2 = null;
    target.goto_goods_soldOut = null;
    target.goto_goods_putaway = null;
    target.layout_goods_details_bottom_upgrade = null;
    target.upgrade_tv_buy = null;
    target.upgrade_tv_buy_sold_out = null;
    target.iv_mine_buy = null;
    target.iv_mine_shop = null;
    target.gotoKefuService2 = null;
    target.layout_goods_details_bottom_sold_out = null;
    target.live_goods_has_out = null;
    target.webView = null;
    target.llController = null;
    target.tvControllerPic = null;
    target.tvControllerVideo = null;
    target.app_bar_layout = null;
    target.flTopPic = null;
    target.layout_goods_details_bottom = null;
    target.custom_store_goods_recyclerView = null;
    target.commodity_details_goto_store = null;
    target.bt_goods_model_sure = null;
    target.layout_empty_spec = null;
    target.commodity_grade_discounts = null;
    target.layout_share_brokerage = null;
    target.tv_share_brokerage = null;
    target.tv_share_des = null;
    target.tv_share_des2 = null;
    target.tv_buy_brokerage = null;
    target.tv_buy_des = null;
    target.tv_buy_des2 = null;
    target.flowLayout1 = null;
    target.flowLayout2 = null;
    target.spec_title1 = null;
    target.spec_title2 = null;
    target.num_add_view = null;
    target.goods_model_has_choose_des = null;
    target.goods_pic = null;
    target.goods_price = null;
    target.goods_stock = null;
    target.commodity_details_score = null;
    target.store_photo = null;
    target.store_name = null;
    target.store_type = null;
    target.commodityDetailsName = null;
    target.commodityDetailsQuanhouPrice = null;
    target.commodity_details_price_des = null;
    target.commodity_details_price_des2 = null;
    target.commodityDetailsOriginalPrice = null;
    target.commodityDetailsSellNum = null;
    target.myAdsVp = null;
    target.tvIntroduce = null;
    target.ll_introduce_layout = null;
    target.ll_commodity_details_pics_view = null;
    target.pics_recyclerView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    go_back_topView.setOnClickListener(null);
    go_back_topView = null;
    layout_buy_brokerageView.setOnClickListener(null);
    layout_buy_brokerageView = null;
    goto_kefu_serviceView.setOnClickListener(null);
    goto_kefu_serviceView = null;
    layout_goods_get_couponView.setOnClickListener(null);
    layout_goods_get_couponView = null;
    layout_goods_model_partView.setOnClickListener(null);
    layout_goods_model_partView = null;
    goods_select_specView.setOnClickListener(null);
    goods_select_specView = null;
    goods_select_addressView.setOnClickListener(null);
    goods_select_addressView = null;
    goto_goods_add_to_cartView.setOnClickListener(null);
    goto_goods_add_to_cartView = null;
    goto_goods_soldOutView.setOnClickListener(null);
    goto_goods_soldOutView = null;
    goto_goods_putawayView.setOnClickListener(null);
    goto_goods_putawayView = null;
    upgrade_tv_buyView.setOnClickListener(null);
    upgrade_tv_buyView = null;
    iv_mine_buyView.setOnClickListener(null);
    iv_mine_buyView = null;
    iv_mine_shopView.setOnClickListener(null);
    iv_mine_shopView = null;
    goto_kefu_service2View.setOnClickListener(null);
    goto_kefu_service2View = null;
    commodity_details_goto_storeView.setOnClickListener(null);
    commodity_details_goto_storeView = null;
    bt_goods_model_sureView.setOnClickListener(null);
    bt_goods_model_sureView = null;
    layout_share_brokerageView.setOnClickListener(null);
    layout_share_brokerageView = null;
    toolbar_open_backView.setOnClickListener(null);
    toolbar_open_backView = null;
    toolbar_close_backView.setOnClickListener(null);
    toolbar_close_backView = null;
    bt_model_part_closeView.setOnClickListener(null);
    bt_model_part_closeView = null;
  }
}
