/*
 * Shows one goods item of a custom shop and lets the user pick a spec, buy it, add it to the cart,
 * share it, or list and delist it in their own shop. initView reads the intent extras and fills
 * the header from any passed item. It then starts the details and store-config requests, whose
 * callbacks fill the page and decide which bottom buttons show. The details callback builds
 * firstSpecAttrs, secondSpecAttrs and skuMap from the SKU list, and buildSpecViews turns them into
 * two tag flows whose picks are looked up again in skuMap by their joined attribute values. The
 * spec panel's confirm button reads the matched SKU and branches on addToCart, which
 * showSpecDialog must set first. onShelf and isBoutiqueAgent come from separate requests and
 * together pick the list or delist button; an event-bus subscription takes chosen addresses and
 * reloads data on login changes.
 */
package com.norviro.app.ui.customShop.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.act.addsBaseCustomShopGoodsDetailsActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsCustomCouponListEntity;
import com.commonlib.entity.addsSkuInfosBean;
import com.commonlib.entity.addsVideoInfoBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.TextCustomizedManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DataCacheUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.ShipVideoImageViewPager;
import com.norviro.app.R;
import com.norviro.app.entity.addsCheckShopEntity;
import com.norviro.app.entity.addsMyShopItemEntity;
import com.norviro.app.entity.customShop.addsActivityBean;
import com.norviro.app.entity.customShop.addsCustomShopStoreInfoEntity;
import com.norviro.app.entity.customShop.addsCustomStoreCfgEntity;
import com.norviro.app.entity.liveOrder.addsAddressListEntity;
import com.norviro.app.entity.liveOrder.addsAliGoodsDetailsEntity;
import com.norviro.app.entity.liveOrder.addsCommGoodsInfoBean;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.customShop.adapter.addsCustomDetailsGoodsListAdapter;
import com.norviro.app.ui.customShop.utils.addsCustomGoodsShareUtils;
import com.norviro.app.ui.homePage.adapter.addsCommodityDetailsPicAdapter;
import com.norviro.app.ui.liveOrder.Utils.addsShoppingCartUtils;
import com.norviro.app.ui.webview.widget.addsCommWebView;
import com.norviro.app.util.addsShareVideoUtils;
import com.norviro.app.widget.addsNumAddViw;
import com.norviro.app.widget.addsShopScoreTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义店铺商品详情
 */
@Route(path = "/android/CustomShopGoodsDetailsPage")
public class addsCustomShopGoodsDetailsActivity extends addsBaseCustomShopGoodsDetailsActivity {
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;
    /**
     * Buy button; its corner radii follow the boutique-agent state, and for activity goods it is
     * enabled or disabled by allow_buy.
     */
    @BindView(R.id.layout_buy_brokerage)
    RoundGradientLinearLayout2 layout_buy_brokerage;
    @BindView(R.id.goto_kefu_service)
    TextView gotoKefuService;
    /**
     * Coupon row; loadCoupons shows it only when the list is non-empty and the page is not in
     * upgrade mode.
     */
    @BindView(R.id.layout_goods_get_coupon)
    View layout_goods_get_coupon;
    @BindView(R.id.tv_coupon_num)
    TextView tv_coupon_num;
    @BindView(R.id.layout_goods_coupon_1)
    View layout_goods_coupon_1;
    @BindView(R.id.layout_goods_coupon_2)
    View layout_goods_coupon_2;
    @BindView(R.id.layout_goods_coupon_3)
    View layout_goods_coupon_3;
    @BindView(R.id.goods_coupon_1)
    TextView goods_coupon_1;
    @BindView(R.id.goods_coupon_2)
    TextView goods_coupon_2;
    @BindView(R.id.goods_coupon_3)
    TextView goods_coupon_3;

    @BindView(R.id.ll_shop_evaluate)
    LinearLayout ll_shop_evaluate;//店铺统计

    @BindView(R.id.shop_evaluate_1)
    addsShopScoreTextView shop_evaluate_1;//宝贝描述
    @BindView(R.id.shop_evaluate_2)
    addsShopScoreTextView shop_evaluate_2;//卖家服务
    @BindView(R.id.shop_evaluate_3)
    addsShopScoreTextView shop_evaluate_3;//物流服务

    @BindView(R.id.shop_evaluate_des1)
    TextView shop_evaluate_des1;
    @BindView(R.id.shop_evaluate_des2)
    TextView shop_evaluate_des2;
    @BindView(R.id.shop_evaluate_des3)
    TextView shop_evaluate_des3;
    @BindView(R.id.tv_shop_evaluate_1)
    addsShopScoreTextView tv_shop_evaluate_1;//宝贝描述
    @BindView(R.id.tv_shop_evaluate_2)
    addsShopScoreTextView tv_shop_evaluate_2;//卖家服务
    @BindView(R.id.tv_shop_evaluate_3)
    addsShopScoreTextView tv_shop_evaluate_3;//物流服务


    /**
     * Spec panel overlay; showSpecDialog shows it, and the backdrop, close button, confirm button
     * and back key hide it.
     */
    @BindView(R.id.layout_goods_model_part)
    View layout_goods_model_part;//选择属性弹框
    @BindView(R.id.layout_goods_select_spec)
    View layout_goods_select_spec;
    @BindView(R.id.goods_select_spec)
    TextView goods_select_spec;//选择属性入口
    @BindView(R.id.goods_select_address)
    TextView goods_select_address;//选择地址入口

    @BindView(R.id.toolbar_open)
    View toolbar_open;
    @BindView(R.id.toolbar_close)
    View toolbar_close;
    @BindView(R.id.ll_layout_store_view)
    LinearLayout layout_store_view;
    /**
     * Upgrade marker; made visible in upgrade mode and hidden again when the goods turn out to be
     * activity goods.
     */
    @BindView(R.id.ic_goods_upgrade_flag)
    View ic_goods_upgrade_flag;
    @BindView(R.id.goto_goods_add_to_cart)
    View goto_goods_add_to_cart;
    @BindView(R.id.goto_goods_add_to_cart2)
    View goto_goods_add_to_cart2;
    @BindView(R.id.goto_goods_soldOut)
    View goto_goods_soldOut;
    @BindView(R.id.goto_goods_putaway)
    View goto_goods_putaway;

    /**
     * Bottom bar used only in upgrade mode; updateBuyButtons swaps its buy and sold-out buttons.
     */
    @BindView(R.id.layout_goods_details_bottom_upgrade)
    View layout_goods_details_bottom_upgrade;
    @BindView(R.id.upgrade_tv_buy)
    View upgrade_tv_buy;
    @BindView(R.id.upgrade_tv_buy_sold_out)
    View upgrade_tv_buy_sold_out;


    @BindView(R.id.iv_mine_buy)
    View iv_mine_buy;
    @BindView(R.id.iv_mine_shop)
    View iv_mine_shop;
    @BindView(R.id.goto_kefu_service2)
    TextView gotoKefuService2;
    @BindView(R.id.layout_goods_details_bottom_sold_out)
    View layout_goods_details_bottom_sold_out;
    /**
     * Sold-out marker; updateBuyButtons shows it whenever status or shelf is not 1.
     */
    @BindView(R.id.live_goods_has_out)
    View live_goods_has_out;
    /**
     * Shows the HTML description; its height is set from its content height after loading and
     * again when the title changes.
     */
    @BindView(R.id.webview)
    addsCommWebView webView;
    @BindView(R.id.ll_controller)
    LinearLayout llController;
    @BindView(R.id.tv_controller_pic)
    TextView tvControllerPic;
    @BindView(R.id.tv_controller_video)
    TextView tvControllerVideo;

    /**
     * Passed to the banner pager in setupBanner together with the image list.
     */
    addsVideoInfoBean videoInfo;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.fl_top_pic)
    FrameLayout flTopPic;
    @BindView(R.id.layout_goods_details_bottom)
    View layout_goods_details_bottom;
    @BindView(R.id.custom_store_goods_recyclerView)
    RecyclerView custom_store_goods_recyclerView;

    /**
     * Read from the intent in initView. The value 1 puts the page in upgrade mode, where the store
     * card, coupons, price tags and normal bottom bars stay hidden, and later callbacks check it
     * before showing them.
     */
    int upgradeGoodsFlag;
    /**
     * promotionType, promotionLevel and upgradeGoodsType default to 0 and are only forwarded to
     * the upgrade order page when a non-activity purchase is confirmed.
     */
    int promotionType;
    int promotionLevel;
    int upgradeGoodsType;

    @BindView(R.id.commodity_details_goto_store)
    TextView commodity_details_goto_store;
    @BindView(R.id.bt_goods_model_sure)
    View bt_goods_model_sure;//属性确定
    @BindView(R.id.layout_empty_spec)
    LinearLayout layout_empty_spec;

    @BindView(R.id.commodity_grade_discounts)
    TextView commodity_grade_discounts;//折优惠

    addsCommodityDetailsPicAdapter picAdapter;
    @BindView(R.id.layout_share_brokerage)
    View layout_share_brokerage;
    @BindView(R.id.tv_share_brokerage)
    TextView tv_share_brokerage;
    @BindView(R.id.tv_share_des)
    TextView tv_share_des;
    @BindView(R.id.tv_share_des2)
    TextView tv_share_des2;
    @BindView(R.id.tv_buy_brokerage)
    TextView tv_buy_brokerage;
    @BindView(R.id.tv_buy_des)
    TextView tv_buy_des;
    @BindView(R.id.tv_buy_des2)
    TextView tv_buy_des2;
    @BindView(R.id.flowLayout1)
    TagFlowLayout flowLayout1;//商品规格
    @BindView(R.id.flowLayout2)
    TagFlowLayout flowLayout2;//商品规格
    @BindView(R.id.spec_title1)
    TextView spec_title1;
    @BindView(R.id.spec_title2)
    TextView spec_title2;
    /**
     * Quantity picker in the spec panel; its listener, set in showSpecDialog, copies each change
     * into quantity.
     */
    @BindView(R.id.num_add_view)
    addsNumAddViw num_add_view;
    @BindView(R.id.goods_model_has_choose_des)
    TextView goods_model_has_choose_des;//属性已选择
    /**
     * Picture in the spec panel; set to the goods image on load and replaced by a SKU image when a
     * tag that has one is selected.
     */
    @BindView(R.id.goods_pic)
    ImageView goods_pic;
    @BindView(R.id.goods_price)
    TextView goods_price;
    @BindView(R.id.goods_stock)
    TextView goods_stock;
    /**
     * Set only outside upgrade mode, from the serialized intent extra; when present it prefills
     * the header before the details request returns.
     */
    addsMyShopItemEntity goodsItem;
    /**
     * Order payload; the details callback sets its picture and title, and the confirm button fills
     * the rest just before opening the order page.
     */
    addsCommGoodsInfoBean goodsInfo;
    /**
     * Any non-zero value marks a live-room item (see isFromAnchor); it hides list and delist,
     * switches sharing to the mini-program path, and is forwarded to cart and order calls.
     */
    int fromType;
    @BindView(R.id.commodity_details_score)
    TextView commodity_details_score;//预估积分
    /**
     * score and scoreMoney come from the details response and are copied into goodsInfo on
     * confirm.
     */
    private String score;
    private String scoreMoney;
    private String anchorId;
    /**
     * Filled by the address-chosen event; it stays null until the user picks an address, and
     * confirm passes it on as it is.
     */
    String addressId;
    /**
     * Listing state of the item in the user's shop, set from boutique_is_show == 1 on each details
     * load and from the requested state after each successful adjustPrice. The share button uses
     * it to choose between sharing and the listing dialog.
     */
    boolean onShelf = false;
    /**
     * Upper price limit handed to the listing dialog; 30 until loadStoreConfig replaces it with
     * the server value.
     */
    int maxGoodsPrice = 30;
    /**
     * Only loadStoreConfig sets this, and only to true; it shows the share button and the list or
     * delist buttons.
     */
    boolean isBoutiqueAgent = false;

    /**
     * After the first details load this is never null: a missing activity is replaced by an empty
     * bean, and isActivityGoods returns false for that bean.
     */
    addsActivityBean activityInfo;
    private String activityId;
    /**
     * Taken from the matched SKU in getSelectedSpecId; the activity-level id is used instead when
     * an activity order is confirmed and the SKU gave none.
     */
    private String activityGoodsId;
    private String shopId;
    /**
     * From the intent; it keys every request on this page and the share paths.
     */
    private String goodsId;
    @BindView(R.id.commodity_details_store_photo)
    ImageView store_photo;
    @BindView(R.id.commodity_details_store_name)
    TextView store_name;
    @BindView(R.id.commodity_details_store_type)
    TextView store_type;
    @BindView(R.id.commodity_details_name)
    TextView commodityDetailsName;
    @BindView(R.id.commodity_details_quanhou_price)
    TextView commodityDetailsQuanhouPrice;
    @BindView(R.id.commodity_details_price_des)
    TextView commodity_details_price_des;//价格文本
    @BindView(R.id.commodity_details_price_des_2)
    TextView commodity_details_price_des2;//价格文本
    @BindView(R.id.commodity_details_original_price)
    TextView commodityDetailsOriginalPrice;
    @BindView(R.id.commodity_details_sell_num)
    TextView commodityDetailsSellNum;
    @BindView(R.id.commodity_details_ads)
    ShipVideoImageViewPager myAdsVp;
    @BindView(R.id.commodity_details_introduce)
    TextView tvIntroduce;
    @BindView(R.id.ll_commodity_details_introduce_layout)
    LinearLayout ll_introduce_layout;
    @BindView(R.id.ll_commodity_details_pics_view)
    LinearLayout ll_commodity_details_pics_view;
    @BindView(R.id.commodity_details_pics_recyclerView)
    RecyclerView pics_recyclerView;
    /**
     * Banner image list; initView seeds it with the passed item's image and loadGoodsDetails
     * appends the detail images.
     */
    ArrayList<String> picList = new ArrayList<>();
    private String goodsTitle, salePrice, goodsImg, commission;
    private String shopChatUrl;
    /**
     * Unit suffix set by bindGoodsInfo and appended to the sales and stock texts; it is empty when
     * the source has none.
     */
    private String unit;
    /**
     * Set by buildSpecViews when no spec names exist; it lets confirm go ahead with an empty spec
     * id.
     */
    private boolean hasNoSpec = false;
    /**
     * Follows the number view through its listener; the close button resets it to 1, but the
     * backdrop and back key keep it.
     */
    private int quantity = 1;
    /**
     * Set by showSpecDialog; the confirm button reads it to choose between the cart and an order
     * page.
     */
    boolean addToCart;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_custom_shop_goods_details;
    }

    /**
     * Attribute names of the first SKU in order; index 0 titles the first flow and index 1 the
     * second.
     */
    List<String> specNames;
    /**
     * One entry per distinct first-attribute value in first-seen order, so an index here equals a
     * tag position in flowLayout1.
     */
    List<addsSkuInfosBean.AttributesBean> firstSpecAttrs = new ArrayList<>();//一级规格
    /**
     * Indexed like firstSpecAttrs; each inner list gathers, in SKU order, the second attributes of
     * SKUs that share that first value.
     */
    List<List<addsSkuInfosBean.AttributesBean>> secondSpecAttrs = new ArrayList<>();//二级规格
    /**
     * Keyed by the SKU's attribute values joined with no separator, e.g. Red and XL give RedXL;
     * rebuilt as a new TreeMap on every details load.
     */
    Map<String, addsSkuInfosBean> skuMap;//sku规格map
    /**
     * Maps a spec name to its chosen value; an empty string marks a flow whose tag was deselected.
     */
    Map<String, String> selectedSpecValues;//已选择规格

    /**
     * Sets up in order: status bar, event-bus registration (undone in onDestroy), intent extras,
     * an optional prefill, then the two network loads and the header geometry. The upgrade branch
     * skips goods_info, from_type and anchor_id, so those stay null or 0 there.
     */
    @Override
    protected void initView() {
        setStatusBarMode(3);
        setStatusBarDarkFont(false);
        addsEventBusManager.getInstance().register(this);
        upgradeGoodsFlag = getIntent().getIntExtra("upgrade_goods", 0);
        promotionType = getIntent().getIntExtra("promotion_type", 0);
        promotionLevel = getIntent().getIntExtra("promotion_level", 0);
        upgradeGoodsType = getIntent().getIntExtra("upgrade_goods_type", 0);
        // Upgrade mode hides the price tags, coupon row, store card, shop shortcuts and normal
        // bottom bars before any data arrives.
        if (upgradeGoodsFlag == 1) {
            ic_goods_upgrade_flag.setVisibility(View.VISIBLE);
            commodityDetailsOriginalPrice.setVisibility(View.GONE);
            commodity_details_price_des.setVisibility(View.GONE);
            commodity_details_price_des2.setVisibility(View.GONE);
            commodityDetailsSellNum.setVisibility(View.GONE);
            layout_goods_get_coupon.setVisibility(View.GONE);
            commodity_grade_discounts.setVisibility(View.GONE);
            layout_store_view.setVisibility(View.GONE);
            iv_mine_buy.setVisibility(View.GONE);
            iv_mine_shop.setVisibility(View.GONE);
            layout_goods_details_bottom.setVisibility(View.GONE);
            layout_goods_details_bottom_sold_out.setVisibility(View.GONE);
            layout_goods_details_bottom_upgrade.setVisibility(View.VISIBLE);
        } else {
            goodsItem = (addsMyShopItemEntity) getIntent().getSerializableExtra("goods_info");
            fromType = getIntent().getIntExtra("from_type", 0);
            anchorId = getIntent().getStringExtra("anchor_id");
        }
        goodsId = getIntent().getStringExtra("goods_id");
        // The prefill uses the item's rebate price as the sale price and its commission as both
        // the share and the buy amount; the details response overwrites these later.
        if (null != goodsItem) {
            bindGoodsInfo(goodsItem.getGoods_name(), goodsItem.getOriginal_price(), goodsItem.getRebate_price(),
                    goodsItem.getSales() + "", "", null, "");
            picList.clear();
            picList.add(goodsItem.getImage());
            setupBanner(picList);
            showBrokerage(goodsItem.getCommission(), goodsItem.getCommission());
        }
        // Created before loadGoodsDetails so the details callback can set picture and title on it.
        goodsInfo = new addsCommGoodsInfoBean();

        loadGoodsDetails(true);
        loadStoreConfig();
        // Makes the top picture area square: its height is the screen width in pixels.
        int height_ = ScreenUtils.getScreenWidth(mContext);
        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height_
        );
        flTopPic.setLayoutParams(params);
        // While the bar is collapsed by at most half its scroll range, the expanded toolbar shows;
        // past half, the collapsed toolbar and back-to-top button show. With a range of 600 px the
        // switch comes once the offset goes below -300.
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                if (Math.abs(offset) <= appBarLayout.getTotalScrollRange() / 2) {
                    toolbar_open.setVisibility(View.VISIBLE);
                    toolbar_close.setVisibility(View.GONE);
                    go_back_top.setVisibility(View.GONE);
                } else {
                    toolbar_open.setVisibility(View.GONE);
                    toolbar_close.setVisibility(View.VISIBLE);
                    go_back_top.setVisibility(View.VISIBLE);
                }
            }
        });


        // Applies customized buy text once here; the share label is handled in showBrokerage,
        // which rewrites it on every call.
        updateBuyText();
        initSections();
    }


    @Override
    protected void initData() {
        // Runs the share utility's clearCache when the page starts, before any share from this
        // page.
        addsCustomGoodsShareUtils.clearCache();
    }


    /**
     * One handler for every bound view; most actions run inside a LoginCheckUtil.needLogin
     * callback rather than directly.
     */
    @OnClick({R.id.layout_buy_brokerage, R.id.goto_goods_putaway, R.id.goto_goods_soldOut,
            R.id.goods_select_spec, R.id.goods_select_address,
            R.id.upgrade_tv_buy, R.id.toolbar_open_back, R.id.toolbar_close_back,
            R.id.goto_kefu_service2, R.id.goto_kefu_service, R.id.layout_goods_get_coupon,
            R.id.layout_goods_model_part,R.id.bt_model_part_close, R.id.bt_goods_model_sure, R.id.goto_goods_add_to_cart,
            R.id.iv_mine_shop, R.id.iv_mine_buy, R.id.go_back_top, R.id.commodity_details_goto_store, R.id.layout_share_brokerage})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.layout_share_brokerage:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Live-room items share a mini-program path: the goods path with type, id,
                        // anchor id and goods type 3 is URL-encoded into an index path that
                        // carries the user's invite code. Other items share only when listed;
                        // otherwise the listing dialog opens with shareAfter true so sharing
                        // follows a successful listing.
                        if (isFromAnchor()) {
                            //直播间商品
                            String appletPath = "/pages/detail/goodsDetail?type=" + fromType + "&id=" + goodsId + "&anchorId=" + anchorId + "&goodsType=3";
                            // Reads the invite code from the stored user info to tie the shared
                            // path to this user.
                            String userPath = "/pages/index/index?inviteCode=" + UserManager.getInstance().getUserInfo().getInvite_code() + "&path=" + URLEncoder.encode(appletPath);
                            addsCustomGoodsShareUtils.shareLiveMini(addsCustomShopGoodsDetailsActivity.this, goodsTitle, "", userPath, goodsImg);

                        } else {
                            if (onShelf) {
                                //上架状态
                                shareGoods();
                            } else {
                                //下架状态
                                showPutawayDialog(true);
                            }
                        }


                    }
                });
                break;
            // The upgrade buy button and the buy button below both open the spec panel for buying,
            // not for the cart.
            case R.id.upgrade_tv_buy:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showSpecDialog(false);//选择属性
                    }
                });
                break;
            // Loads the coupons with the dialog flag set, so the picker opens once the list
            // arrives.
            case R.id.layout_goods_get_coupon://获取优惠券
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        loadCoupons(true);
                    }
                });
                break;
            case R.id.layout_buy_brokerage:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showSpecDialog(false);//选择属性
                    }
                });
                break;
            case R.id.goto_goods_putaway:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showPutawayDialog(false);
                    }
                });
                break;
            // Delisting asks for confirmation first; the right button calls adjustPrice with empty
            // prices, off-shelf state and no share.
            case R.id.goto_goods_soldOut:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addsDialogManager.getInstance(mContext).showConfirmDialog("确定下架该商品吗？", "下架后顾客将无法查看和购买该商品", "取消", "确认", new addsDialogManager.OnClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                adjustPrice(false, "", "", "", false);
                            }
                        });
                    }
                });
                break;
            // Both service buttons open the chat URL from the last details response; they only
            // become visible once that URL is non-empty.
            case R.id.goto_kefu_service2:
            case R.id.goto_kefu_service:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        //客服入口
                        addsPageManager.openCustomerServiceChat(mContext, shopChatUrl);
                    }
                });
                break;
            // Expands the app bar and scrolls the content to the top; the offset listener keeps
            // the button hidden while the bar stays expanded.
            case R.id.go_back_top:
                app_bar_layout.setExpanded(true);
                nested_scroll_view.smoothScrollTo(0, 0);
                go_back_top.setVisibility(View.GONE);
                break;
            case R.id.toolbar_open_back:
            case R.id.toolbar_close_back:
                finish();
                break;

            case R.id.iv_mine_shop:
                //我的店铺
                addsPageManager.openCustomShopMine(mContext);
                break;

            case R.id.iv_mine_buy:
                addsPageManager.goToMineBuy(mContext);
                break;


            // Tapping the panel backdrop hides it but keeps the chosen quantity, unlike the close
            // button below.
            case R.id.layout_goods_model_part:
                layout_goods_model_part.setVisibility(View.GONE);
                break;
            // Closing resets the quantity both in the field and in the number view so the next
            // open starts from 1.
            case R.id.bt_model_part_close:
                //关闭属性弹框
                quantity = 1;
                num_add_view.setNumberValue(quantity);
                layout_goods_model_part.setVisibility(View.GONE);
                break;
            case R.id.commodity_details_goto_store:
                //跳转到店铺
                addsPageManager.openCustomShopStore(mContext, shopId);
                break;

            // getSelectedSpecId also updates the panel price and stock and may set
            // activityGoodsId, so it has to run before the payload and the activity branch read
            // them.
            case R.id.bt_goods_model_sure:
                //确定
                String specId = getSelectedSpecId() ;
                // A missing SKU match blocks the order unless the goods has no specs at all; the
                // panel stays open with a toast.
                if (TextUtils.isEmpty(specId) && !hasNoSpec) {
                    ToastUtils.show(mContext, "请选择商品属性");
                    return;
                }
                layout_goods_model_part.setVisibility(View.GONE);

                goodsInfo.setAnchor_id(anchorId);
                goodsInfo.setGoods_id(goodsId);
                goodsInfo.setAddress_id(addressId);
                goodsInfo.setQuantity(quantity);
                goodsInfo.setSpecId(specId);
                goodsInfo.setScore(score);
                goodsInfo.setScore_money(scoreMoney);
                // Cart calls pass goods type 3 with the spec and quantity; the order branches pass
                // the filled goodsInfo instead.
                if (addToCart) {
                    //加入购物车
                    addsShoppingCartUtils.addToCart(mContext, 3, goodsId, specId, quantity, fromType, anchorId);
                } else {
                    // Activity goods open the activity order page with the activity ids; all other
                    // goods open the upgrade order page with the promotion extras.
                    if (isActivityGoods()) {
                        // Falls back to the activity-level id when the matched SKU carried none.
                        if (TextUtils.isEmpty(activityGoodsId)) {
                            activityGoodsId = activityInfo.getActivity_goods_id();
                        }
                        addsPageManager.openSureOrderCustomActivity(mContext, goodsInfo, fromType, activityGoodsId, activityId);
                    } else {
                        //立即购买
                        addsPageManager.openSureOrderCustomUpgrade(mContext, goodsInfo, fromType, upgradeGoodsFlag, promotionType, promotionLevel, upgradeGoodsType);
                    }

                }

                break;
            case R.id.goods_select_spec:
                //选择属性
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showSpecDialog(false);//选择属性
                    }
                });
                break;
            // The cart button opens the same spec panel but marks it so confirm adds to the cart
            // instead of ordering.
            case R.id.goto_goods_add_to_cart:
                //加入购物车
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showSpecDialog(true);//加入购物车
                    }
                });

                break;
            // Opens the address list in choose mode; the result comes back through the
            // address-chosen event handled in onEventChange.
            case R.id.goods_select_address:
                //选择地址
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addsPageManager.openAddressList(mContext, true);
                    }
                });
                break;
        }
    }

    /**
     * 门店配置
     */
    private void loadStoreConfig() {
        // Sets the price limit for listing and decides agent status: boutique status 2 together
        // with a non-zero agent level. As an agent, the share button shows and the buy button gets
        // radius 18 on two corners so the pair joins; otherwise every corner gets 18.
        addsRequestManager.customStoreCfg(new SimpleHttpCallback<addsCustomStoreCfgEntity>(mContext) {

            @Override
            public void success(addsCustomStoreCfgEntity entity) {
                super.success(entity);
                maxGoodsPrice = entity.getBoutique_goodsprice_max();
                int boutique_status = entity.getBoutique_status();
                int agentLevel = UserManager.getInstance().getUserInfo().getAgent_level();
                if (boutique_status == 2 && agentLevel != 0) {
                    isBoutiqueAgent = true;
                }
                if (isBoutiqueAgent) {
                    layout_share_brokerage.setVisibility(View.VISIBLE);
                    layout_buy_brokerage.setRadius(0f,0f,18f,18f);
                } else {
                    layout_share_brokerage.setVisibility(View.GONE);
                    layout_buy_brokerage.setRadius(18f);
                }
                // Redraws the list and delist buttons because onShelf may already have come from
                // the details response, whichever request finishes first.
                updateSoldOutButtons();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * 调整价格
     *
     * @param goods_sale_price   商品售价
     * @param goods_rebate_price 商品返利价
     * @param goods_earn_price   成交价
     * @param shareAfter         分享
     */
    private void adjustPrice(boolean isOnShell, String goods_sale_price, String goods_rebate_price, String goods_earn_price, boolean shareAfter) {
        // Sends the prices with the shelf flag (1 listed, 0 delisted); the third price argument is
        // always sent empty. On success onShelf takes the requested state and the buttons are
        // redrawn; listing with shareAfter goes straight into sharing, while delisting redraws the
        // amounts with goods_earn_price, which the delist button leaves empty, so the share amount
        // hides. Details then reload without a spinner.
        showProgressDialog();
        addsRequestManager.customAdjustPrice(goodsId, goods_sale_price, goods_rebate_price, "", isOnShell == true ? 1 : 0, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                onShelf = isOnShell;

                updateSoldOutButtons();
                if (onShelf) {
                    //上架
                    ToastUtils.show(context, "上架成功");
                    if (shareAfter) {
                        //上架成功直接进入分享
                        shareGoods();
                    }
                } else {
                    //下架
                    ToastUtils.show(context, "下架成功");
                    //分享佣金
                    showBrokerage(goods_earn_price, commission);
                }
                loadGoodsDetails(false);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(context, msg);
            }
        });
    }

    /**
     * 展示上架弹框
     *
     * @param shareAfter 分享
     */
    private void showPutawayDialog(boolean shareAfter) {
        // The dialog gets the current image, title, sale price, commission and price limit; its
        // confirm calls adjustPrice as listing and carries shareAfter through.
        addsDialogManager.getInstance(mContext).showGoodsPutawayDialog(goodsImg, goodsTitle, salePrice, commission, maxGoodsPrice, new addsDialogManager.OnGoodsPutawayListener() {
            @Override
            public void onPutaway(String goods_sale_price, String goods_rebate_price, String goods_earn_price) {
                //上架弹框确认上架
                adjustPrice(true, goods_sale_price, goods_rebate_price, goods_earn_price, shareAfter);
            }
        });
    }

    /**
     * 分享
     */
    private void shareGoods() {
        // The last argument tells the share dialog whether the item came from a live room.
        addsCustomGoodsShareUtils.showShareDialog(mContext, goodsId, this, isFromAnchor());
    }

    /**
     * 更新按钮
     */
    private void updateSoldOutButtons() {
        // At most one of delist and list shows: neither for live-room items or non-agents, delist
        // while listed, list while not.
        if (isFromAnchor()) {
            goto_goods_soldOut.setVisibility(View.GONE);
            goto_goods_putaway.setVisibility(View.GONE);
        } else {
            //展示上架、下架
            if (isBoutiqueAgent) {
                if (onShelf) {
                    goto_goods_soldOut.setVisibility(View.VISIBLE);
                    goto_goods_putaway.setVisibility(View.GONE);
                } else {
                    goto_goods_soldOut.setVisibility(View.GONE);
                    goto_goods_putaway.setVisibility(View.VISIBLE);
                }
            } else {
                goto_goods_soldOut.setVisibility(View.GONE);
                goto_goods_putaway.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示规格
     */
    private void showSpecDialog(boolean addCart) {
        // Stores the panel's purpose for the confirm button; the quantity listener is replaced on
        // each open and quantity keeps its last value.
        addToCart = addCart;
        layout_goods_model_part.setVisibility(View.VISIBLE);

        num_add_view.setOnValueListener(new addsNumAddViw.OnValueListener() {
            @Override
            public void onValueChanged(int value) {

                quantity = value;
            }
        });

    }

    /**
     * 事件处理：地址选择、登录状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        // Runs on the main thread for every posted object but only acts on addsEventBusBean. An
        // address choice fills the address line and addressId; login or logout reloads details and
        // store config so prices, discounts and agent state match the current user.
        if (object instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) object;
            switch (eventBusBean.getType()) {
                case "address_choose_success":
                    //地址选择
                    addsAddressListEntity.AddressInfoBean addressInfoBean = (addsAddressListEntity.AddressInfoBean) eventBusBean.getBean();
                    if (null != addressInfoBean) {
                        goods_select_address.setText(addressInfoBean.getProvince() + addressInfoBean.getCity());
                        addressId = addressInfoBean.getId();
                    }

                    break;
                case "login_out":
                case "login":
                    loadGoodsDetails(false);
                    loadStoreConfig();

                    break;
            }
        }
    }

    /**
     * 获取商品详情
     */
    private void loadGoodsDetails(boolean needLoading) {
        // needLoading only controls showing the spinner; both the success and the error path
        // dismiss it.
        if (needLoading) {
            showProgressDialog();
        }
        addsRequestManager.customShopGoodsDetails(goodsId, new SimpleHttpCallback<addsAliGoodsDetailsEntity>(mContext) {
            @Override
            public void success(addsAliGoodsDetailsEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                // activityInfo is set before anything else because isActivityGoods, used
                // throughout this callback, reads it.
                activityInfo = entity.getActivity();
                if (null == activityInfo) {
                    activityInfo = new addsActivityBean();
                }
                shopChatUrl = entity.getShop_chat_url();
                // The service buttons are only ever made visible here, so once a chat URL has been
                // seen they stay visible.
                if (!TextUtils.isEmpty(shopChatUrl)) {
                    gotoKefuService.setVisibility(View.VISIBLE);
                    gotoKefuService2.setVisibility(View.VISIBLE);
                }
                //购物积分
                String score_predict = "";
                // Activity goods take the predicted score from the activity, others from the
                // details. The line shows only for a non-empty value other than 0 and outside
                // upgrade mode, labelled with the first cached addsCheckShopEntity's custom score
                // name or a default word.
                if (isActivityGoods()) {
                    score_predict = activityInfo.getScore_predict();
                } else {
                    score_predict = entity.getScore_predict();
                }

                if (!TextUtils.isEmpty(score_predict) && !TextUtils.equals(score_predict, "0")) {
                    String score_name = "";

                    List<addsCheckShopEntity> data = DataCacheUtils.readList(context, addsCheckShopEntity.class);
                    if (null != data && data.size() > 0) {
                        score_name = data.get(0).getScore_custom_name();
                    }
                    if (TextUtils.isEmpty(score_name)) {
                        score_name = "积分";
                    }
                    if (upgradeGoodsFlag != 1) {
                        commodity_details_score.setVisibility(View.VISIBLE);
                        commodity_details_score.setText("预估" + score_name + score_predict);
                    }
                }

                // The content is wrapped so its images fit the screen width. The height set now
                // uses the content height measured at that moment, and the title-change listener
                // sets it again with the value at that later point.
                webView.loadDataWithBaseURL(null, wrapHtml(entity.getContent()), "text/html", "utf-8", null);
                webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(context, webView.getContentHeight())));
                webView.setWebViewListener(new addsCommWebView.WebViewListener() {
                    @Override
                    public void onTitleChanged(String title) {
                        super.onTitleChanged(title);
                        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(context, webView.getContentHeight())));
                    }
                });


                goodsTitle = StringUtils.nullToEmpty(entity.getSubject());
                String currentGoodsPrice = "";
                // salePrice keeps an empty string for the listing dialog, while currentGoodsPrice
                // keeps the raw value, possibly null, for the panel price.
                if (isActivityGoods()) {
                    salePrice = StringUtils.nullToEmpty(activityInfo.getPrice());
                    currentGoodsPrice = activityInfo.getPrice();
                } else {
                    salePrice = StringUtils.nullToEmpty(entity.getSalePrice());
                    currentGoodsPrice = entity.getSalePrice();
                }

                bindGoodsInfo(goodsTitle, entity.getReferencePrice(), salePrice, entity.getSoldOut(),
                        entity.getIntroduction(), entity.getOfferTags(), entity.getUnit());
                // The member discount line shows only for a logged-in user outside upgrade mode
                // when goods_rebate is set and is not 10; e.g. 9.5 shows the line and 10 hides it.
                if (!TextUtils.isEmpty(entity.getGoods_rebate()) && !entity.getGoods_rebate().equals("10")) {
                    if (UserManager.getInstance().isLogin() && upgradeGoodsFlag != 1) {
                        commodity_grade_discounts.setText(String.format("您当前等级享有%s折优惠", entity.getGoods_rebate()));
                        commodity_grade_discounts.setVisibility(View.VISIBLE);
                    } else {
                        commodity_grade_discounts.setVisibility(View.GONE);
                    }
                } else {
                    commodity_grade_discounts.setVisibility(View.GONE);
                }

                // bindStoreInfo also sets shopId and starts the store goods request, so it must
                // run before loadCoupons reads shopId below.
                bindStoreInfo(entity);

                // Activity goods take the commission from the activity; it becomes the buy amount
                // and is also kept for the listing dialog.
                if (isActivityGoods()) {
                    commission = StringUtils.nullToEmpty(activityInfo.getCommission());
                } else {
                    commission = StringUtils.nullToEmpty(entity.getCommission());
                }
                // The earn amount drives the share figure and the commission the buy figure.
                showBrokerage(entity.getEarn(), commission);
                goodsImg = entity.getGoods_img();

                // The banner list is the goods image followed by the detail images. If an item
                // passed in the intent already seeded picList, its image stays first and no second
                // cover is added. Earlier detail images are dropped first, so each reload replaces
                // them.
                ArrayList<String> imageArray = (ArrayList<String>) entity.getImages();
                // A response without images leaves the banner as it was.
                if (imageArray != null && imageArray.size() > 0) {
                    if (picList.size() > 1) {
                        picList.subList(1, picList.size()).clear();
                    }
                    if (picList.size() == 0) {
                        picList.add(StringUtils.nullToEmpty(entity.getGoods_img()));
                    }
                    picList.addAll(imageArray);
                    setupBanner(picList);
                }

                // Activity goods skip updateBuyButtons; the activity block further down sets their
                // bottom bar instead.
                if (!isActivityGoods()) {
                    updateBuyButtons(entity.getStatus(), entity.getShelf());
                }


                ImageLoader.loadImage(context, goods_pic, goodsImg);
                goods_price.setText(String2SpannableStringUtil.formatPrice(currentGoodsPrice));
                // Shows the goods-level stock with its unit until a SKU is matched in the panel.
                goods_stock.setText(String.format("库存%s%s",
                        entity.getAmountOnSale(), unit));

                // The server's listing state overrides any local value, and the buttons are
                // redrawn right after.
                onShelf = entity.getBoutique_is_show() == 1 ? true : false;
                updateSoldOutButtons();

                // Coupons are fetched only for non-activity goods, without opening the dialog.
                if (!isActivityGoods()) {
                    //获取优惠券
                    loadCoupons(false);
                }

                // Spec data is rebuilt from scratch on each load. A SKU without attributes adds no
                // tag but is stored under the empty key, which is also the key getSelectedSpecId
                // builds when nothing is selected.
                specNames = new ArrayList<>();
                skuMap = new TreeMap<>();

                List<addsSkuInfosBean> skuInfos;
                if (isActivityGoods()) {
                    skuInfos = activityInfo.getSpec();
                } else {
                    skuInfos = entity.getSkuInfos();
                }
                if (skuInfos == null) {
                    skuInfos = new ArrayList<>();
                }

                firstSpecAttrs.clear();
                secondSpecAttrs.clear();
                // Example: SKUs (Red,S), (Red,M), (Blue,S) give firstSpecAttrs [Red, Blue],
                // secondSpecAttrs [[S, M], [S]] and skuMap keys RedS, RedM, BlueS. A repeated
                // first value replaces the stored bean at its index but keeps its position.
                for (int i = 0; i < skuInfos.size(); i++) {
                    addsSkuInfosBean size = skuInfos.get(i);
                    List<addsSkuInfosBean.AttributesBean> attributes = size.getAttributes();
                    //第i规格
                    if (attributes.size() > 0) {
                        //一级规格
                        addsSkuInfosBean.AttributesBean first = attributes.get(0);
                        String firstSpec = StringUtils.nullToEmpty(first.getAttributeValue());
                        //查找当前规格
                        int specIndex = findSpecIndex(firstSpec);
                        if (specIndex != -1) {
                            //存在----第几个一级规格
                            firstSpecAttrs.set(specIndex, first);
                        } else {
                            //不存在
                            specIndex = firstSpecAttrs.size();
                            firstSpecAttrs.add(first);
                        }
                        //二级规格
                        if (attributes.size() == 2) {
                            // Only a SKU with exactly two attributes adds a second-level tag; with
                            // more, the extra values still go into the key but never appear as
                            // tags.
                            addsSkuInfosBean.AttributesBean second = attributes.get(1);
                            if (specIndex >= secondSpecAttrs.size()) {
                                //新增
                                List<addsSkuInfosBean.AttributesBean> secondList = new ArrayList<>();
                                secondList.add(second);
                                secondSpecAttrs.add(secondList);
                            } else {
                                //更新
                                List<addsSkuInfosBean.AttributesBean> secondList = secondSpecAttrs.get(specIndex);
                                secondList.add(second);
                                secondSpecAttrs.set(specIndex, secondList);
                            }
                        }

                    }

                    //第一个
                    if (i == 0 && attributes.size() > 0) {
                        //记录规格标题
                        for (int j = 0; j < attributes.size(); j++) {
                            // Spec titles are taken from the first SKU only, so the flows assume
                            // every SKU uses the same attribute names in the same order.
                            addsSkuInfosBean.AttributesBean attributesBean = attributes.get(j);
                            specNames.add(attributesBean.getAttributeName());
                        }
                    }
                    //第i个
                    StringBuilder stringBuilder = new StringBuilder();
                    // Joins the values in attribute order, the same way getSelectedSpecId and
                    // updateSpecSelectionText build their lookup keys.
                    for (int m = 0; m < attributes.size(); m++) {
                        addsSkuInfosBean.AttributesBean attributesBean = attributes.get(m);
                        String name = attributesBean.getAttributeName();
                        String value = attributesBean.getAttributeValue();
                        stringBuilder.append(value);
                    }
                    skuMap.put(stringBuilder.toString(), size);
                }
                // Only picture and title are set here; the rest of goodsInfo is filled on confirm.
                goodsInfo.setGoode_pic(goodsImg);
                goodsInfo.setGoods_title(goodsTitle);
                score = entity.getScore();
                scoreMoney = entity.getScore_money();

                // Activity goods override the earlier layout: the upgrade marker, coupons,
                // discount, cart, share and list buttons hide, the normal bottom bar shows, and
                // the buy button gets full radius and is disabled when allow_buy is 0.
                if (isActivityGoods()) {
                    ic_goods_upgrade_flag.setVisibility(View.GONE);
                    layout_goods_get_coupon.setVisibility(View.GONE);
                    commodity_grade_discounts.setVisibility(View.GONE);
                    layout_goods_details_bottom.setVisibility(View.VISIBLE);
                    layout_goods_details_bottom_sold_out.setVisibility(View.GONE);
                    layout_goods_details_bottom_upgrade.setVisibility(View.GONE);
                    goto_goods_putaway.setVisibility(View.GONE);
                    goto_goods_soldOut.setVisibility(View.GONE);
                    goto_goods_add_to_cart.setVisibility(View.GONE);
                    layout_share_brokerage.setVisibility(View.GONE);
                    layout_buy_brokerage.setRadius(18f);
                    if (entity.getAllow_buy() == 0) {
                        layout_buy_brokerage.setEnabled(false);
                    } else {
                        layout_buy_brokerage.setEnabled(true);
                    }
                }

                // Builds the spec flows last, once specNames and both attribute lists are
                // complete.
                buildSpecViews();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(context, msg);
                // On failure the page drops to the sold-out state through status 0 and shelf 0.
                updateBuyButtons(0, 0);
            }
        });
    }

    /**
     * Linear search by attribute value; returns the first matching index, or -1 when the value is
     * not there.
     */
    private int findSpecIndex(String target) {
        int spec = -1;
        for (int i = 0; i < firstSpecAttrs.size(); i++) {
            addsSkuInfosBean.AttributesBean attributesBean = firstSpecAttrs.get(i);
            String attributeValue = attributesBean.getAttributeValue();
            if (TextUtils.equals(attributeValue, target)) {
                spec = i;
                break;
            }
        }
        return spec;
    }

    /**
     * True only with a non-empty activity id and either type 5 or start equal to 1; e.g. an id
     * with type 2 and start 0 gives false, so the item is treated as normal goods until the
     * activity starts.
     */
    private boolean isActivityGoods() {
        if (null == activityInfo) {
            return false;
        }
        if (TextUtils.isEmpty(activityInfo.getActivity_id())) {
            //非活动商品
            return false;
        } else {
            if (activityInfo.getType() == 5) {
                return true;
            } else {
                //活动是否开始
                return activityInfo.getStart() == 1 ? true : false;
            }
        }
    }

    /**
     * Wraps the fragment in a page with a device-width viewport, zoom disabled, and images capped
     * at full width keeping their aspect. A null fragment ends up as the text null inside the body
     * through string concatenation.
     */
    private String wrapHtml(String con) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + con + "</body></html>";
    }

    /**
     * 更新购买按钮
     */
    private void updateBuyButtons(int status, int shelf) {
        // Available means status 1 and shelf 1; anything else shows the sold-out marker and makes
        // the spec and address entries unclickable. Upgrade mode swaps its own buy buttons, and
        // normal mode swaps the whole bottom bars.
        if (upgradeGoodsFlag == 1) {
            if (status == 1 && shelf == 1) {
                live_goods_has_out.setVisibility(View.GONE);
                upgrade_tv_buy.setVisibility(View.VISIBLE);
                upgrade_tv_buy_sold_out.setVisibility(View.GONE);
                goods_select_spec.setClickable(true);
                goods_select_address.setClickable(true);
            } else {
                live_goods_has_out.setVisibility(View.VISIBLE);
                upgrade_tv_buy.setVisibility(View.GONE);
                upgrade_tv_buy_sold_out.setVisibility(View.VISIBLE);
                goods_select_spec.setClickable(false);
                goods_select_address.setClickable(false);
            }
        } else {
            if (status == 1 && shelf == 1) {
                live_goods_has_out.setVisibility(View.GONE);
                layout_goods_details_bottom.setVisibility(View.VISIBLE);
                layout_goods_details_bottom_sold_out.setVisibility(View.GONE);
                goods_select_spec.setClickable(true);
                goods_select_address.setClickable(true);
            } else {
                live_goods_has_out.setVisibility(View.VISIBLE);
                layout_goods_details_bottom.setVisibility(View.GONE);
                layout_goods_details_bottom_sold_out.setVisibility(View.VISIBLE);
                goods_select_spec.setClickable(false);
                goods_select_address.setClickable(false);
            }
        }

    }


    private void bindStoreInfo(addsAliGoodsDetailsEntity entity) {
        // Upgrade mode returns before anything here, so the store card and store goods stay hidden
        // and shopId stays unset.
        if (upgradeGoodsFlag == 1) {
            return;
        }
        layout_store_view.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(mContext, store_photo, entity.getShop_logo(), R.drawable.ic_pic_default);
        store_name.setText(StringUtils.nullToEmpty(entity.getShop_name()));
        shopId = entity.getShop_id();
        // The store button hides without a shop id, yet loadShopGoods below still runs with that
        // id.
        commodity_details_goto_store.setVisibility(TextUtils.isEmpty(shopId) ? View.GONE : View.VISIBLE);
        //加载店铺商品
        loadShopGoods();
        //统计
        ll_shop_evaluate.setVisibility(View.VISIBLE);
        shop_evaluate_des1.setText("宝贝描述");
        shop_evaluate_des2.setText("卖家服务");
        shop_evaluate_des3.setText("物流服务");

        // Ratings are fixed at 5.0 and their extra labels are hidden, whatever the response holds.
        shop_evaluate_1.setText("5.0");
        shop_evaluate_2.setText("5.0");
        shop_evaluate_3.setText("5.0");
        tv_shop_evaluate_1.setVisibility(View.GONE);
        tv_shop_evaluate_2.setVisibility(View.GONE);
        tv_shop_evaluate_3.setVisibility(View.GONE);


    }

    private void setupBanner(ArrayList<String> picList_new) {
        String mVideoIdImage = null;
        // With exactly one image, that image is also passed as the second argument; with several
        // or none it is null.
        if (picList_new != null && picList_new.size() == 1) {
            mVideoIdImage = picList_new.get(0);
        }
        myAdsVp.setShowFirstPic(true);

        myAdsVp.setImageResources(picList_new, mVideoIdImage, 1, videoInfo);
        // The listener switches the picture and video tabs and, once storage permission is
        // granted, saves the video at the given URL.
        myAdsVp.setVideoImageViewPagerListener(new ShipVideoImageViewPager.VideoImageViewPagerListener() {
            @Override
            public void onVideoSelected() {
                //视频
                llController.setVisibility(View.VISIBLE);
                tvControllerVideo.setSelected(true);
                tvControllerPic.setSelected(false);
            }

            @Override
            public void onVideoDownload(String url) {
                getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        addsShareVideoUtils.getInstance().share(addsShareMedia.SAVE_LOCAL, addsCustomShopGoodsDetailsActivity.this, url);
                    }
                });
            }

            @Override
            public void onPictureSelected() {
                //图片
                tvControllerVideo.setSelected(false);
                tvControllerPic.setSelected(true);
            }

            @Override
            public void onItemClick(int position, View view) {

            }
        });

    }

    /**
     * 展示收益
     */
    private void showBrokerage(String fanli, String brokerage) {

        // fanli drives the share amount and brokerage the buy amount. Each shows only when it
        // parses above zero, e.g. 0.00 hides it, and showing one sets the label of the other
        // button to 12sp, else 14sp. Live-room items clear fanli so their share amount never
        // shows. updateShareText runs last so customized text overrides the labels set here.
        if (UserManager.getInstance().isLogin()) {
            tv_share_des.setText("分享赚");
        } else {
            tv_share_des.setText("分享");
        }
        if (isFromAnchor()) {
            //直播商品
            tv_share_des.setText("分享");
            fanli = "";
        }

        if (!TextUtils.isEmpty(fanli) && StringUtils.parseDouble(fanli) > 0) {
            tv_share_brokerage.setVisibility(View.VISIBLE);
            tv_buy_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_share_brokerage.setText(String2SpannableStringUtil.formatPrice(fanli));
        } else {
            tv_share_brokerage.setVisibility(View.GONE);
            tv_buy_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        if (!TextUtils.isEmpty(brokerage) && StringUtils.parseDouble(brokerage) > 0) {
            tv_buy_brokerage.setVisibility(View.VISIBLE);
            tv_share_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_buy_brokerage.setText(String2SpannableStringUtil.formatPrice(brokerage));
        } else {
            tv_buy_brokerage.setVisibility(View.GONE);
            tv_share_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        updateShareText();

    }

    private void updateShareText() {
        // The customized text is applied only when customization is on and the text is non-empty;
        // otherwise the labels keep their current text.
        if (TextCustomizedManager.isCustomized()) {
            if (!TextUtils.isEmpty(TextCustomizedManager.getShareText())) {
                tv_share_des.setText(TextCustomizedManager.getShareText());
                tv_share_des2.setText(TextCustomizedManager.getShareText());
            }
        }
    }

    private void updateBuyText() {
        if (TextCustomizedManager.isCustomized()) {
            if (!TextUtils.isEmpty(TextCustomizedManager.getBuyText())) {
                tv_buy_des.setText(TextCustomizedManager.getBuyText());
                tv_buy_des2.setText(TextCustomizedManager.getBuyText());
            }
        }
    }

    /**
     * 商品信息
     *
     * @param name               名称
     * @param price              原价
     * @param quanhou            券后价
     * @param sellNum            销量
     * @param introduction       简介
     * @param offerTags          价格标签
     * @param commodity_stack_ku 商品单位
     */
    private void bindGoodsInfo(String name, String price,
                               String quanhou, String sellNum, String introduction, List<String> offerTags, String commodity_stack_ku) {
        // Fills the title, sale price, price tags, struck-through original price, sales count and
        // introduction. Only the first two offer tags show, and an empty tag list leaves both tag
        // views as they were. Long-pressing the title or tapping the introduction copies the text.
        unit = StringUtils.nullToEmpty(commodity_stack_ku);//商品单位
        //商品名称
        commodityDetailsName.setText(StringUtils.nullToEmpty(name));
        //售价
        commodityDetailsQuanhouPrice.setText(String2SpannableStringUtil.formatPrice(quanhou));
        // Tags are hidden in upgrade mode or when the list is null.
        if (offerTags != null && upgradeGoodsFlag != 1) {
            if (offerTags.size() == 1) {
                commodity_details_price_des.setVisibility(View.VISIBLE);
                commodity_details_price_des2.setVisibility(View.GONE);
                commodity_details_price_des.setText(offerTags.get(0));
            } else if (offerTags.size() > 1) {
                commodity_details_price_des.setVisibility(View.VISIBLE);
                commodity_details_price_des2.setVisibility(View.VISIBLE);
                commodity_details_price_des.setText(offerTags.get(0));
                commodity_details_price_des2.setText(offerTags.get(1));
            }
        } else {
            commodity_details_price_des.setVisibility(View.GONE);
            commodity_details_price_des2.setVisibility(View.GONE);
        }
        //原价
        commodityDetailsOriginalPrice.setText(String2SpannableStringUtil.formatPrice(price));
        //添加删除线
        commodityDetailsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //已售
        commodityDetailsSellNum.setText(StringUtils.nullToEmpty(String.format("已售%s%s", sellNum, unit)));
        //长按复制
        commodityDetailsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipboard(StringUtils.nullToEmpty(name));
                return true;
            }
        });

        // The introduction block hides when there is no introduction text.
        if (!TextUtils.isEmpty(introduction)) {
            ll_introduce_layout.setVisibility(View.VISIBLE);
            final String introduction_ = StringUtils.nullToEmpty(introduction);
            tvIntroduce.setText(introduction_);
            tvIntroduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyToClipboard(introduction_);
                }
            });
        } else {
            ll_introduce_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 展示商品详情图片列表
     *
     * @param goods_pic 商品详情图片数据源
     */
    private void showPicList(List<String> goods_pic) {
        if (goods_pic == null) {
            goods_pic = new ArrayList<>();
        }
        if (goods_pic.size() > 0) {
            ll_commodity_details_pics_view.setVisibility(View.VISIBLE);
            List<String> picList = new ArrayList<>();

            if (goods_pic.size() > 0) {
                picList.addAll(goods_pic);
            }
            //布局
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            pics_recyclerView.setLayoutManager(layoutManager);
            //适配器
            picAdapter = new addsCommodityDetailsPicAdapter(mContext, goods_pic, picList);
            pics_recyclerView.setAdapter(picAdapter);
        } else {
            ll_commodity_details_pics_view.setVisibility(View.GONE);
        }


    }

    /**
     * Key building: the value at the first selected tag of flow 1, then the value at the first
     * selected tag of flow 2 within secondSpecAttrs for that first index; e.g. Red at 0 and M at 1
     * give RedM. With nothing picked in flow 1, flow 2 is read against index 0. A match updates
     * activityGoodsId and the panel price and stock; no match returns an empty string.
     */
    private String getSelectedSpecId() {
        String mKey = "";
        int selectFirstPos = 0;
        Set<Integer> selectedList1 = flowLayout1.getSelectedList();
        for (Integer integer : selectedList1) {
            List<addsSkuInfosBean.AttributesBean> selectedList1_spec = new ArrayList<>(firstSpecAttrs);
            selectFirstPos = integer;
            addsSkuInfosBean.AttributesBean attributesBean = selectedList1_spec.get(integer);
            String attributesBeanAttributeValue = attributesBean.getAttributeValue();
            mKey = mKey + attributesBeanAttributeValue;
            break;
        }

        Set<Integer> selectedList2 = flowLayout2.getSelectedList();
        for (Integer integer : selectedList2) {
            if (secondSpecAttrs.size() > selectFirstPos) {
                List<addsSkuInfosBean.AttributesBean> selectedList2_spec = new ArrayList<>(secondSpecAttrs.get(selectFirstPos));
                addsSkuInfosBean.AttributesBean attributesBean = selectedList2_spec.get(integer);
                String attributesBeanAttributeValue = attributesBean.getAttributeValue();
                mKey = mKey + attributesBeanAttributeValue;
                break;
            }

        }
        //最终SKU
        addsSkuInfosBean addsSkuInfosBean = skuMap.get(mKey);
        String specId = "";
        if (null != addsSkuInfosBean) {
            activityGoodsId = addsSkuInfosBean.getActivity_goods_id();
            specId = addsSkuInfosBean.getSpecId();
            if (!TextUtils.isEmpty(addsSkuInfosBean.getSalePrice())) {
                goods_price.setText(String2SpannableStringUtil.formatPrice(addsSkuInfosBean.getSalePrice()));
            }
            goods_stock.setText(String.format("库存%s%s",
                    addsSkuInfosBean.getAmountOnSale(), unit));
        }
        return specId;
    }

    /**
     * Walks specNames in order, joining chosen values into one label and missing names into
     * another. If any name is missing, both texts show the prompt with the missing names;
     * otherwise they show the chosen values. The chosen label doubles as the skuMap key, so Red
     * plus M finds RedM and shows its price and stock, with a toast when that stock is 0.
     */
    private void updateSpecSelectionText() {
        String hasChooseSpecNameLabel = "";
        String hasNotChooseSpecNameLabel = "";
        for (int m = 0; m < specNames.size(); m++) {
            String specName = specNames.get(m);
            if (selectedSpecValues.containsKey(specName)) {
                if (!TextUtils.isEmpty(selectedSpecValues.get(specName))) {
                    hasChooseSpecNameLabel = hasChooseSpecNameLabel + selectedSpecValues.get(specName);
                } else {
                    hasNotChooseSpecNameLabel = hasNotChooseSpecNameLabel + specName;
                }
            } else {
                hasNotChooseSpecNameLabel = hasNotChooseSpecNameLabel + specName;
            }
        }
        if (TextUtils.isEmpty(hasNotChooseSpecNameLabel)) {
            goods_model_has_choose_des.setText("已选择：" + hasChooseSpecNameLabel);
            goods_select_spec.setText("已选择：" + hasChooseSpecNameLabel);
        } else {
            goods_model_has_choose_des.setText("请选择：" + hasNotChooseSpecNameLabel);
            goods_select_spec.setText("请选择：" + hasNotChooseSpecNameLabel);
        }

        addsSkuInfosBean addsSkuInfosBean = skuMap.get(hasChooseSpecNameLabel);
        if (null != addsSkuInfosBean) {
            if (!TextUtils.isEmpty(addsSkuInfosBean.getSalePrice())) {
                goods_price.setText(String2SpannableStringUtil.formatPrice(addsSkuInfosBean.getSalePrice()));
            }
            goods_stock.setText(String.format("库存%s%s",
                    addsSkuInfosBean.getStock(), unit));

            if (addsSkuInfosBean.getStock() == 0){
                ToastUtils.show(mContext,"这个规格没有库存哦");
            }

        }
    }

    /**
     * Resets the selections, hides the spec entry when there are no spec names, fills flow 1 with
     * all first values and flow 2 with the second values of the first entry, then refreshes the
     * prompt text.
     */
    private void buildSpecViews() {
        if (specNames == null) {
            specNames = new ArrayList<>();
        }
        //已选择规格
        selectedSpecValues = new TreeMap<>();

        // With no spec names the entry row hides and confirm is allowed without a SKU match.
        if (specNames.size() == 0) {
            hasNoSpec = true;
            layout_goods_select_spec.setVisibility(View.GONE);
        }
        for (int n = 0; n < specNames.size(); n++) {
            String specName = StringUtils.nullToEmpty(specNames.get(n));
            List<addsSkuInfosBean.AttributesBean> size_list = new ArrayList<>();
            if (n == 0) {
                spec_title1.setText(specName);
                if (firstSpecAttrs.size() > 0) {
                    spec_title1.setVisibility(View.VISIBLE);
                    flowLayout1.setVisibility(View.VISIBLE);
                    spec_title1.setText(specName);
                    size_list.addAll(firstSpecAttrs);
                    setupFirstSpecFlow(size_list);
                } else {
                    spec_title1.setVisibility(View.GONE);
                    flowLayout1.setVisibility(View.GONE);
                }
            } else {
                spec_title2.setText(specName);
                if (secondSpecAttrs.size() > 0) {
                    spec_title2.setVisibility(View.VISIBLE);
                    flowLayout2.setVisibility(View.VISIBLE);
                    // Until a first value is chosen, flow 2 lists the second values belonging to
                    // the first entry of flow 1.
                    size_list.addAll(secondSpecAttrs.get(0));//目前只展示第一个二级属性
                    setupSecondSpecFlow(size_list);
                } else {
                    spec_title2.setVisibility(View.GONE);
                    flowLayout2.setVisibility(View.GONE);
                }
            }
        }
        updateSpecSelectionText();
    }

    /**
     * Single-select flow for the first spec name. Selecting a tag colors it, shows its SKU image
     * if any, records the value, refreshes the text and swaps flow 2 to the second values at the
     * same index, hiding flow 2 when there are none. Deselecting stores an empty value, which
     * updateSpecSelectionText counts as not chosen.
     */
    private void setupFirstSpecFlow(List<addsSkuInfosBean.AttributesBean> list) {
        String name;
        if (specNames.size() > 0) {
            name = StringUtils.nullToEmpty(specNames.get(0));
        } else {
            name = "";
        }
        String finalName = name;

        TagAdapter mTFAdapter = new TagAdapter<addsSkuInfosBean.AttributesBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, addsSkuInfosBean.AttributesBean s) {
                final RelativeLayout finalItemView = (RelativeLayout) getLayoutInflater().inflate(R.layout.addsflowlayout_goods_model, flowLayout1, false);
                TextView fl_item_tv = finalItemView.findViewById(R.id.fl_item_tv);
                fl_item_tv.setText(s.getAttributeValue());
                return finalItemView;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView fl_item_tv = view.findViewById(R.id.fl_item_tv);
                View fl_item_bg = view.findViewById(R.id.fl_item_bg);
                fl_item_tv.setTextColor(getResources().getColor(R.color.text_red));
                fl_item_bg.setBackgroundResource(R.drawable.round_shape_goods_model_bg_selected);
                String skuImageUrl = list.get(position).getSkuImageUrl();
                if (!TextUtils.isEmpty(skuImageUrl)) {
                    ImageLoader.loadImage(mContext, goods_pic, skuImageUrl);
                }
                selectedSpecValues.put(finalName, list.get(position).getAttributeValue());
                updateSpecSelectionText();
                //展示当前一级规格对应的二级规格
                if (secondSpecAttrs.size() > position) {
                    spec_title2.setVisibility(View.VISIBLE);
                    flowLayout2.setVisibility(View.VISIBLE);
                    setupSecondSpecFlow(secondSpecAttrs.get(position));
                } else {

                    spec_title2.setVisibility(View.GONE);
                    flowLayout2.setVisibility(View.GONE);
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView fl_item_tv = view.findViewById(R.id.fl_item_tv);
                View fl_item_bg = view.findViewById(R.id.fl_item_bg);
                fl_item_tv.setTextColor(getResources().getColor(R.color.text_black));
                fl_item_bg.setBackgroundResource(R.drawable.round_shape_goods_model_bg);
                selectedSpecValues.put(finalName, "");
                updateSpecSelectionText();
            }
        };
        flowLayout1.setMaxSelectCount(1);
        flowLayout1.setAdapter(mTFAdapter);
    }

    /**
     * Works like the first flow for the second spec name without touching the other flow; the name
     * is empty when only one spec name exists.
     */
    private void setupSecondSpecFlow(List<addsSkuInfosBean.AttributesBean> list) {
        String name;
        if (specNames.size() > 1) {
            name = StringUtils.nullToEmpty(specNames.get(1));
        } else {
            name = "";
        }
        String finalName2 = name;
        TagAdapter mTFAdapter = new TagAdapter<addsSkuInfosBean.AttributesBean>(list) {

            @Override
            public View getView(FlowLayout parent, int position, addsSkuInfosBean.AttributesBean s) {
                final RelativeLayout finalItemView = (RelativeLayout) getLayoutInflater().inflate(R.layout.addsflowlayout_goods_model, flowLayout2, false);
                TextView fl_item_tv = finalItemView.findViewById(R.id.fl_item_tv);
                fl_item_tv.setText(s.getAttributeValue());
                return finalItemView;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView fl_item_tv = view.findViewById(R.id.fl_item_tv);
                View fl_item_bg = view.findViewById(R.id.fl_item_bg);
                fl_item_tv.setTextColor(getResources().getColor(R.color.text_red));
                fl_item_bg.setBackgroundResource(R.drawable.round_shape_goods_model_bg_selected);
                String skuImageUrl = list.get(position).getSkuImageUrl();

                if (!TextUtils.isEmpty(skuImageUrl)) {
                    ImageLoader.loadImage(mContext, goods_pic, skuImageUrl);
                }
                selectedSpecValues.put(finalName2, list.get(position).getAttributeValue());
                updateSpecSelectionText();
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView fl_item_tv = view.findViewById(R.id.fl_item_tv);
                View fl_item_bg = view.findViewById(R.id.fl_item_bg);
                fl_item_tv.setTextColor(getResources().getColor(R.color.text_black));
                fl_item_bg.setBackgroundResource(R.drawable.round_shape_goods_model_bg);
                selectedSpecValues.put(finalName2, "");
                updateSpecSelectionText();
            }
        };
        flowLayout2.setMaxSelectCount(1);
        flowLayout2.setAdapter(mTFAdapter);
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open spec panel, keeping the quantity, and only then finishes the
        // page.
        if (layout_goods_model_part.getVisibility() == View.VISIBLE) {
            layout_goods_model_part.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the finished page stops receiving events.
        addsEventBusManager.getInstance().unregister(this);
    }

    private void copyToClipboard(String text) {
        //    设置内容到剪贴板
        ClipBoardUtil.copyText(mContext, text);
        //   提示
        ToastUtils.show(mContext, "复制成功");
    }

    private void loadCoupons(boolean needDialog) {
        // Called from the details callback after bindStoreInfo, so shopId is set by then. Shows
        // the count and up to three coupon amounts outside upgrade mode. With needDialog the
        // picker opens even for an empty list, and picking a coupon claims it through
        // receiveCoupon.
        addsRequestManager.customCouponList(shopId, goodsId, new SimpleHttpCallback<addsCustomCouponListEntity>(mContext) {
            @Override
            public void success(addsCustomCouponListEntity entity) {
                super.success(entity);
                List<addsCustomCouponListEntity.CouponInfoBean> coupons = entity.getList();
                if (coupons == null) {
                    coupons = new ArrayList<>();
                }
                int size = coupons.size();
                if (size > 0 && upgradeGoodsFlag != 1) {
                    layout_goods_get_coupon.setVisibility(View.VISIBLE);
                    tv_coupon_num.setText(String.format("共%s张", size));
                    if (size > 0) {
                        layout_goods_coupon_1.setVisibility(View.VISIBLE);
                        goods_coupon_1.setText(StringUtils.nullToEmpty(coupons.get(0).getMoney()));
                    }
                    if (size > 1) {
                        layout_goods_coupon_2.setVisibility(View.VISIBLE);
                        goods_coupon_2.setText(StringUtils.nullToEmpty(coupons.get(1).getMoney()));
                    }
                    if (size > 2) {
                        layout_goods_coupon_3.setVisibility(View.VISIBLE);
                        goods_coupon_3.setText(StringUtils.nullToEmpty(coupons.get(2).getMoney()));
                    }
                } else {
                    layout_goods_get_coupon.setVisibility(View.GONE);
                }
                if (needDialog) {
                    addsDialogManager.getInstance(context).showCouponDialog(coupons, new addsDialogManager.OnCouponDialogListener() {
                        @Override
                        public void onCouponSelected(addsCustomCouponListEntity.CouponInfoBean couponInfoBean) {
                            receiveCoupon(StringUtils.nullToEmpty(couponInfoBean.getId()));
                        }
                    });
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // A failed request hides the coupon row, and no dialog opens even when one was
                // asked for.
                layout_goods_get_coupon.setVisibility(View.GONE);
            }
        });

    }

    private void receiveCoupon(String coupon_id) {
        // Shows a toast for success or failure; the coupon list is not reloaded afterwards.
        addsRequestManager.customGetCoupon(coupon_id, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                ToastUtils.show(context, "已领取");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(context, msg);
            }
        });
    }

    private void loadShopGoods() {
        // Requests page 1 of the store's goods and shows at most the first three in a three-column
        // grid; the subList is a view over the response list.
        addsRequestManager.customShopStoreInfo(shopId, "", 1, new SimpleHttpCallback<addsCustomShopStoreInfoEntity>(mContext) {
            @Override
            public void success(addsCustomShopStoreInfoEntity entity) {
                super.success(entity);
                List<addsMyShopItemEntity> list = entity.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                List<addsMyShopItemEntity> list2;

                if (list.size() > 3) {
                    list2 = list.subList(0, 3);
                } else {
                    list2 = list;
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                custom_store_goods_recyclerView.setLayoutManager(gridLayoutManager);
                addsCustomDetailsGoodsListAdapter adapter = new addsCustomDetailsGoodsListAdapter(context, list2);
                custom_store_goods_recyclerView.setAdapter(adapter);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * 是否来源于直播间
     */
    private boolean isFromAnchor() {
        // Any non-zero from_type counts. In upgrade mode fromType is never read from the intent,
        // so it stays 0 there.
        return fromType != 0;
    }

    private void initSections() {
        initSection01();
        initSection02();
        initSection03();
        initSection04();
        initSection05();
        initSection06();
        initSection07();
        initSection08();
        initSection09();
        initSection10();
        initSection11();
        initSection12();
        initSection13();
        initSection14();
        initSection15();
        initSection16();
        initSection17();
        initSection18();
        initSection19();
        initSection20();
        initSection21();
        initSection22();
        initSection23();
        initSection24();
        initSection25();
        initSection26();
        initSection27();
        initSection28();
        initSection29();
        initSection30();
        initSection31();
        initSection32();
        initSection33();
        initSection34();
        initSection35();
        initSection36();
        initSection37();
        initSection38();
        initSection39();
        initSection40();
        initSection41();
    }

    private void initSection07() {
    }

    private void initSection08() {
    }

    private void initSection09() {
    }

    private void initSection10() {
    }

    private void initSection11() {
    }

    private void initSection12() {
    }

    private void initSection13() {
    }

    private void initSection14() {
    }

    private void initSection15() {
    }

    private void initSection16() {
    }

    private void initSection17() {
    }

    private void initSection18() {
    }

    private void initSection19() {
    }

    private void initSection20() {
    }

    private void initSection21() {
    }

    private void initSection22() {
    }

    private void initSection23() {
    }

    private void initSection24() {
    }

    private void initSection25() {
    }

    private void initSection26() {
    }

    private void initSection27() {
    }

    private void initSection28() {
    }

    private void initSection29() {
    }

    private void initSection30() {
    }

    private void initSection31() {
    }

    private void initSection32() {
    }

    private void initSection33() {
    }

    private void initSection34() {
    }

    private void initSection35() {
    }

    private void initSection36() {
    }

    private void initSection37() {
    }

    private void initSection38() {
    }

    private void initSection39() {
    }

    private void initSection40() {
    }

    private void initSection41() {
    }

    private void initSection01() {
    }

    private void initSection02() {
    }

    private void initSection03() {
    }

    private void initSection04() {
    }

    private void initSection05() {
    }

    private void initSection06() {
    }
}
