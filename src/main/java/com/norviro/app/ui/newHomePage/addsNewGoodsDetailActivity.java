/*
 * Shows the detail page for one goods item passed in the launching Intent, with a list of further
 * new goods below it. The header view loads the item's detail from the server into detailEntity,
 * and most later actions return early while that entity is still null. The buy, coupon and
 * in-description link taps go through a login check and then branch on the item's platform type to
 * resolve a link and open it in an installed app, a mini program or an H5 page. Collect, share and
 * collect-state calls use the same entity, and a login event rebuilds the list helper.
 */
package com.norviro.app.ui.newHomePage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.KSUrlEntity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsCommodityJingdongUrlEntity;
import com.commonlib.entity.addsCommodityPinduoduoUrlEntity;
import com.commonlib.entity.addsCommodityShareEntity;
import com.commonlib.entity.addsCommodityTaobaoUrlEntity;
import com.commonlib.entity.addsDYGoodsInfoEntity;
import com.commonlib.entity.addsSuningUrlEntity;
import com.commonlib.entity.addsVipshopUrlEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsAlibcManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.AppCheckUtils;
import com.commonlib.util.CheckBeiAnUtils;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommodityJumpUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.util.addsCommodityDetailShareUtil;
import com.commonlib.util.statusBar.StatusBarUtil;
import com.commonlib.widget.FakeBoldTextView;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientTextView2;
import com.norviro.app.R;
import com.norviro.app.entity.NewGoodsDetailEntity;
import com.norviro.app.entity.NewGoodsListEntity;
import com.norviro.app.entity.SingleUrlEntity;
import com.norviro.app.entity.commodity.addsCollectStateEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.activity.addsCommodityDetailsActivity;
import com.norviro.app.ui.webview.widget.addsCommWebView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kaola.api.KaolaLaunchHelper;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that pairs a detail header for one item with a refreshable list of further new goods;
 * tapping a list item opens another instance of this activity for that item.
 */
public class addsNewGoodsDetailActivity extends BaseActivity {

    private ImageView backButton;

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    /**
     * Intent extra key, used both to read the item in initView and to pass the tapped list item to
     * the next instance of this activity.
     */
    public static final String ENTITY_EXTRA = "INTENT_ENTITY";

    /**
     * Owns the refresh layout and list adapter; it is created in initData, and the header it asks
     * for is what triggers the detail request.
     */
    private addsRecyclerViewHelper<NewGoodsListEntity.ListBean> listHelper;

    private TextView homeButton;

    private TextView collectButton;

    private RoundGradientTextView2 buyButton;

    private View shareButton;

    private View shareIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_goods_detail2;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar mode is set before super.onCreate and changed again in initView.
        setStatusBarMode(1);
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so login events reach onEventChange only
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        // listBean holds only the id and type used for the detail, list and link requests; the
        // fuller data comes from detailEntity once the detail request succeeds.
        listBean = getIntent().getParcelableExtra(ENTITY_EXTRA);
        titleBar = findViewById(R.id.view_title);
        // Top padding equal to the status bar height keeps the title bar content below the status
        // bar.
        titleBar.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        backButton = findViewById(R.id.iv_back);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        homeButton = findViewById(R.id.commodity_details_home);
        collectButton = findViewById(R.id.commodity_details_collect);
        buyButton = findViewById(R.id.tv_detail_buy);
        // commodityInfo is created once here and filled again on every share in fillShareEntity.
        commodityInfo = new addsCommodityInfoBean();
        shareButton = findViewById(R.id.commodity_details_share);
        shareIcon = findViewById(R.id.iv_share);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addsPageManager.startHome(mContext);
            }
        });
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareWithLogin();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareWithLogin();
            }
        });
        // The two drawables are loaded once and swapped on the collect button by
        // updateCollectButton.
        storedDrawable = getResources().getDrawable(R.drawable.ic_detail_new_stored);
        unstoredDrawable = getResources().getDrawable(R.drawable.ic_detail_new_store);
        // Bounds must be set explicitly because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws nothing for a drawable with empty bounds.
        storedDrawable.setBounds(0, 0,
                storedDrawable.getIntrinsicWidth(),
                storedDrawable.getIntrinsicHeight());
        storedDrawable.setTint(ColorUtils.parseColor("#F15252"));
        unstoredDrawable.setBounds(0, 0,
                storedDrawable.getIntrinsicWidth(),
                storedDrawable.getIntrinsicHeight());
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toggleCollect runs only once the user is logged in.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        toggleCollect();
                    }
                });
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Buying also requires login; handleBuyClick then branches on the item's platform
                // type.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        handleBuyClick();
                    }
                });
            }
        });
        // The title bar background starts transparent and fades in while the list scrolls.
        setupScrollAlpha();
    }

    /**
     * Header bar whose background alpha follows the list scroll offset.
     */
    private View titleBar;

    /**
     * Set to false when the coupon link dialog is cancelled, which stops the pending jump.
     */
    boolean jumpEnabled = true;
    /**
     * Holds the dialog shown by showCouponDialog so dismissCouponDialog can close it.
     */
    addsDialogManager dialogManager;
    /**
     * When true, openUrl goes to the Kepler web view and showCouponDialog passes type 1003 instead
     * of the item type.
     */
    boolean useKepler = false;
    /**
     * Cached results of requestPddUrl; an empty pddUrl means no link has been fetched yet.
     */
    String pddUrl = "";
    String pddSchemaUrl = "";
    /**
     * Set from the last link response: true when its need_beian field is 0, which lets
     * handleBuyClick open the page without the tip dialog.
     */
    private boolean needBeian;
    private addsCommodityInfoBean commodityInfo;
    /**
     * Last collect state known from the server; toggleCollect sends the opposite flag and updates
     * this only on success.
     */
    private boolean collected = false;
    /**
     * Cached link results, so a second buy tap opens the link without a new request.
     */
    addsVipshopUrlEntity.VipUrlInfo vipUrlInfo;
    KSUrlEntity ksUrl;
    private NewGoodsListEntity.ListBean listBean;

    /**
     * Tinted and plain icons for the collected and uncollected states of the collect button.
     */
    Drawable storedDrawable, unstoredDrawable;

    private ImageView headImage;
    private RoundGradientLinearLayout2 centerInfoLayout;
    private TextView titleView;
    private FakeBoldTextView finalPricePreView;
    private FakeBoldTextView finalPriceView;
    private TextView fansView;
    private LinearLayout abstractLayout;
    private TextView abstractView;
    private LinearLayout purchaseChannelLayout;
    private TextView purchaseChannelView;
    private LinearLayout couponLayout;
    private RecyclerView couponList;
    private LinearLayout realPayLayout;
    private TextView realPayView;
    private addsCommWebView descWebView;
    private LinearLayout buyNumLayout;
    private TextView buyNumView;
    private LinearLayout discountLayout;
    private TextView discountView;
    private View fansLayout;

    /**
     * Binds the header views and starts the detail request, so the detail is fetched whenever the
     * list helper asks for its header.
     */
    private void initHeaderView(View view) {
        headImage = view.findViewById(R.id.iv_img);
        centerInfoLayout = view.findViewById(R.id.view_center_info);
        titleView = view.findViewById(R.id.tv_title);
        finalPricePreView = view.findViewById(R.id.tv_final_price_pre);
        finalPriceView = view.findViewById(R.id.tv_final_price);
        fansView = view.findViewById(R.id.tv_fans);
        abstractLayout = view.findViewById(R.id.view_abstract);
        abstractView = view.findViewById(R.id.tv_abstract);
        purchaseChannelLayout = view.findViewById(R.id.view_purchase_channel);
        purchaseChannelView = view.findViewById(R.id.tv_purchase_channel);
        couponLayout = view.findViewById(R.id.view_coupon);
        couponList = view.findViewById(R.id.rv_coupon);
        realPayLayout = view.findViewById(R.id.view_real_pay);
        realPayView = view.findViewById(R.id.tv_real_pay);
        buyNumLayout = view.findViewById(R.id.view_buy_num);
        buyNumView = view.findViewById(R.id.tv_buy_num);
        discountLayout = view.findViewById(R.id.view_discount);
        discountView = view.findViewById(R.id.tv_discount);
        descWebView = view.findViewById(R.id.tv_des);
        fansLayout = view.findViewById(R.id.view_fans);
        // The request is started before the web view client is set, but its callback arrives later
        // on the main thread, so the client is in place before any description is loaded.
        requestGoodsDetail();
        descWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Every link tapped inside the description goes through login and openBuyLink;
                // returning true keeps the web view itself from navigating.
                buyWithLogin(s);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) descWebView.getLayoutParams();
                // The request success sets the height to 1dp before loading; switching to wrap
                // content here lets the web view take the height of the loaded page.
                layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                descWebView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Wraps openBuyLink in a login check; used for description links and coupon list items.
     */
    private void buyWithLogin(String url) {
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                openBuyLink(url);
            }
        });
    }

    /**
     * Opens a link from the description or a coupon item. Empty URLs and a missing detail are
     * ignored, and types other than 1, 2, 3, 4, 9 and 1003 do nothing.
     */
    private void openBuyLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (detailEntity==null){
            return;
        }
        int webType = detailEntity.getType();
        switch (webType) {
            case 1:
            case 2:
                // Types 1 and 2 pass a check first; only its onSuccess resolves the link, and the
                // resolved web URL is opened through the Alibc manager while the deeplink is
                // unused.
                CheckBeiAnUtils.getInstance().checkBeiAn(mContext, detailEntity.getType(), new CheckBeiAnUtils.BeiAnListener() {
                    private void onUrlResolved(String deeplinkUrl, String webUrl) {
                        openAlibcUrl(webUrl);
                    }
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onEnd() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess() {
                        showProgressDialog();
                        // requestSingleUrl dismisses the progress dialog itself before calling
                        // back.
                        requestSingleUrl(url, (deepUrl, webUrl) -> {
                            onUrlResolved(deepUrl, webUrl);
                        });
                    }

                    @Override
                    public boolean hasChecked() {
                        return false;
                    }

                });
                break;
            case 3:
            case 1003:
                // Types 3 and 1003 skip the check; the web URL goes to openUrl, which picks the
                // Kepler page or an H5 page.
                requestSingleUrl(url, (deeplinkUrl, weburl) -> {
                    openResolvedUrl(deeplinkUrl, weburl);
                });
                break;
            case 4:
                // Type 4 uses the same check, but both resolved URLs go to openPddDeeplink so an
                // installed app can be opened by deeplink.
                CheckBeiAnUtils.getInstance().checkBeiAn(mContext, detailEntity.getType(), new CheckBeiAnUtils.BeiAnListener() {
                    private void onUrlResolved(String deeplinkUrl, String webUrl) {
                        openPddDeeplink(deeplinkUrl, webUrl);
                    }

                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onEnd() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess() {
                        showProgressDialog();
                        requestSingleUrl(url, (deepUrl, webUrl) -> {
                            onUrlResolved(deepUrl, webUrl);
                        });
                    }

                    @Override
                    public boolean hasChecked() {
                        return false;
                    }

                });
                break;
            case 9:
                // Type 9 shows a progress dialog that requestSingleUrl dismisses, then
                // openVipDeeplink chooses between the app and an H5 page.
                showProgressDialog();
                requestSingleUrl(url, (deeplinkUrl, weburl) -> {
                    openResolvedVip(deeplinkUrl, weburl);
                });
                break;
        }
    }

    /**
     * Adapts the two-URL callback to openUrl, which takes only the web URL.
     */
    private void openResolvedUrl(String deeplinkUrl, String weburl) {
        openUrl(weburl);
    }

    private void openResolvedVip(String deeplinkUrl, String weburl) {
        openVipDeeplink(deeplinkUrl, weburl);
    }

    /**
     * Maps the list scroll offset to the title bar background alpha.
     */
    private void setupScrollAlpha() {
        // mutate() gives this view its own drawable state, so changing the alpha does not affect
        // other views that share the same background resource.
        titleBar.getBackground().mutate().setAlpha(0);
        // Alpha reaches 255 after this many pixels of scroll; for example 100dp is 300px at
        // density 3.
        int alphaMaxDetltY = CommonUtils.dp2px(mContext, 100.0f);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("Staggered", "dy=====" + dy);
                // The absolute scroll offset is used rather than dy, so the alpha is right after
                // any sequence of scrolls.
                int scrollY = recyclerView.computeVerticalScrollOffset();
                // Fade the title bar background in over the first alphaMaxDetltY pixels
                if (scrollY <= alphaMaxDetltY) {
                    // Integer math: with a 300px range and scrollY 150, alpha is 150 * 255 / 300 =
                    // 127.
                    titleBar.getBackground().mutate().setAlpha(scrollY * 255 / alphaMaxDetltY);
                } else {
                    titleBar.getBackground().mutate().setAlpha(255);

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    /**
     * Detail returned by the server; null until requestGoodsDetail succeeds, and every buy, share
     * and collect path checks it first.
     */
    private NewGoodsDetailEntity detailEntity;

    private void requestGoodsDetail() {
        // The detail is fetched by the id of the item from the Intent; listBean must therefore be
        // non-null by the time the header is built.
        addsRequestManager.disclosureGoodsInfo(listBean.getId(), new SimpleHttpCallback<NewGoodsDetailEntity>(mContext) {
            @Override
            public void success(NewGoodsDetailEntity entity) {
                super.success(entity);
                detailEntity = entity;
                ImageLoader.loadImage(mContext, headImage, entity.getImage());
                titleView.setText(StringUtils.nullToEmpty(entity.getTitle()));
                finalPriceView.setText(entity.getFinal_price_desc());
                String fansStr = entity.getFan_price();
                // The fan price row is hidden when the value is empty or exactly the string "0";
                // any other value is shown with a yuan sign in front.
                if (TextUtils.isEmpty(fansStr)||TextUtils.equals(fansStr,"0")){
                    fansLayout.setVisibility(View.GONE);
                }else {
                    fansLayout.setVisibility(View.VISIBLE);
                    fansView.setText("￥" + fansStr);
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) descWebView.getLayoutParams();
                // The web view is shrunk to 1dp before loading; onPageFinished then sets it to
                // wrap content.
                layoutParams.height = CommonUtils.dp2px(mContext, 1.0f);
                descWebView.setLayoutParams(layoutParams);
                // wrapHtml adds a viewport header to bare fragments, so the description scales to
                // the screen width.
                descWebView.loadDataWithBaseURL(null, wrapHtml(entity.getRecommend()), "text/html", "UTF-8", null);
                String abstractText = entity.getAbstractX();
                // Abstract, buy count and discount rows are only ever made visible here, never
                // hidden, so they keep their layout default when empty; buy count and discount
                // also stay hidden for "0".
                if(!TextUtils.isEmpty(abstractText)){
                    abstractView.setText(abstractText);
                    abstractLayout.setVisibility(View.VISIBLE);
                }
                String buyNumText = entity.getBuy_num();
                if(!TextUtils.isEmpty(buyNumText)&&!TextUtils.equals(buyNumText,"0")){
                    buyNumView.setText(buyNumText);
                    buyNumLayout.setVisibility(View.VISIBLE);
                }
                String discountText = entity.getDiscount();
                if(!TextUtils.isEmpty(discountText)&&!TextUtils.equals(discountText,"0")){
                    discountView.setText(discountText);
                    discountLayout.setVisibility(View.VISIBLE);
                }
                purchaseChannelView.setText(CommonUtils.getPlatformName(entity.getType()));
                realPayView.setText(entity.getPrice_force()+"元");
                // The coupon list is shown only for a non-empty overlay coupon list and laid out
                // with a flexbox manager so coupons wrap across lines.
                if (entity.getOverlay_coupon()!=null&&entity.getOverlay_coupon().size()!=0){
                    couponLayout.setVisibility(View.VISIBLE);
                    couponList.setLayoutManager(new FlexboxLayoutManager(mContext));
                    NewGoodsCouponListAdapter couponListAdapter = new NewGoodsCouponListAdapter(entity.getOverlay_coupon());
                    couponList.setAdapter(couponListAdapter);
                    couponListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                            // Coupons without a URL are ignored; others are opened through the
                            // same login and openBuyLink path as description links.
                            NewGoodsDetailEntity.OverlayCouponBean dataBean = (NewGoodsDetailEntity.OverlayCouponBean) adapter.getItem(position);
                            if (dataBean==null){
                                return;
                            }
                            if (TextUtils.isEmpty(dataBean.getUrl())){
                                return;
                            }
                            buyWithLogin(dataBean.getUrl());
                        }
                    });
                }
                // Collect state is loaded only after the detail arrives, because isCollect needs
                // the origin id and type from it.
                loadCollectState();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

            }
        });

    }

    /**
     * Asks the server to turn a raw link into a deeplink and a web URL, then hands both to
     * resultCallback; the callback is skipped when it is null, and errors only dismiss the
     * progress dialog.
     */
    private void requestSingleUrl(String url, addsNewGoodsDetailActivity.OnGetNewCallback resultCallback) {

        // The request uses the type of the item from the Intent, not the type in detailEntity.
        addsRequestManager.disclosureGetUrl(listBean.getType(), url, new SimpleHttpCallback<SingleUrlEntity>(mContext) {
            @Override
            public void success(SingleUrlEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                if (resultCallback != null) {
                    resultCallback.onSuccess(entity.getDeeplinkUrl(), entity.getUrl());
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Buy button action, reached only after login; does nothing until the detail has loaded, and
     * unlisted types are ignored.
     */
    private void handleBuyClick() {
        if (detailEntity == null) {
            return;
        }

        switch (detailEntity.getType()) {
            case 1:
            case 2:
                // Types 1 and 2 must pass the check before openTaobaoCoupon fetches the coupon
                // link.
                CheckBeiAnUtils.getInstance().checkBeiAn(mContext, detailEntity.getType(), new CheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onEnd() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess() {
                        showProgressDialog();
                        openTaobaoCoupon();
                    }

                    @Override
                    public boolean hasChecked() {
                        return false;
                    }
                });

                break;
            case 3:
            case 1003:
                // openJingdongLink shows its own progress dialog, so none is shown here.
                openJingdongLink();

                break;
            case 4:
                // With a cached link and needBeian already true, the page opens at once without a
                // new request.
                if (!TextUtils.isEmpty(pddUrl) && needBeian) {
                    dismissProgressDialog();
                    openPddPage();
                } else {
                    showProgressDialog();
                    // Otherwise the link is fetched first; when the response sets needBeian, the
                    // page opens directly, else a tip dialog opens it only on confirm.
                    requestPddUrl(true, new addsCommodityDetailsActivity.OnPddUrlListener() {
                        @Override
                        public void onComplete() {
                            if (needBeian) {
                                dismissProgressDialog();
                                openPddPage();
                            }else {
                                showPddAuthDialog(new addsDialogManager.OnBeiAnTipDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        openPddPage();
                                    }
                                });
                            }
                        }
                    });
                }
                break;
            case 9:
                showProgressDialog();
                openVipshop();
                break;
            case 22:
                showProgressDialog();
                openKuaishou();
                break;
            case 25:
                // Type 25 builds a minimal commodity bean from the detail and lets
                // CommodityJumpUtils do the jump.
                if (detailEntity != null) {
                    addsCommodityInfoBean jumpInfo = new addsCommodityInfoBean();
                    jumpInfo.setCommodityId(detailEntity.getOrigin_id());
                    jumpInfo.setWebType(detailEntity.getType());
                    jumpInfo.setBrokerage(detailEntity.getFan_price());
                    jumpInfo.setCoupon(detailEntity.getCoupon_price());
                    new CommodityJumpUtils(mContext, jumpInfo).jump();
                }
                break;
            case 11:
                showProgressDialog();
                openKaolaLink();
                break;
            case 12:
                showProgressDialog();
                openSuningLink();
                break;

        }
    }

    /**
     * Shows the coupon link dialog and re-enables jumps; cancelling the dialog sets jumpEnabled to
     * false, which stops any open*Deeplink or openKaolaUrl call that comes after.
     */
    private void showCouponDialog() {
        if (detailEntity == null) {
            return;
        }

        jumpEnabled = true;
        dialogManager = addsDialogManager.getInstance(mContext);
        dialogManager.showCouponLinkDialog(useKepler ? 1003 : listBean.getType(), detailEntity.getTkrates(), detailEntity.getCoupon_price(),
                new addsDialogManager.CouponLinkDialogListener() {
                    @Override
                    public void onCancel() {
                        jumpEnabled = false;
                    }
                });
    }

    /**
     * Safe to call before any dialog was shown, since it checks for a null manager.
     */
    private void dismissCouponDialog() {
        if (dialogManager != null) {
            dialogManager.dismissDialog();
        }
    }

    /**
     * Fetches the coupon click URL for types 1 and 2 using the biz scene id, origin id and coupon
     * id, then opens it through the Alibc manager; errors show the server message.
     */
    private void openTaobaoCoupon() {
        if (detailEntity == null) {
            return;
        }

        addsRequestManager.getTaobaoUrl(detailEntity.getBiz_scene_id(), "1", detailEntity.getOrigin_id(), "Android",
                "", "", detailEntity.getCoupon_id(), 0, 0, "", "", "",
                new SimpleHttpCallback<addsCommodityTaobaoUrlEntity>(mContext) {
                    @Override
                    public void success(addsCommodityTaobaoUrlEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        String clickUrl = entity.getCoupon_click_url();
                        openAlibcUrl(clickUrl);
                    }

                    @Override
                    public void error(final int code, String msg) {
                        super.error(code, msg);
                        ToastUtils.show(mContext, StringUtils.nullToEmpty(msg));
                        dismissProgressDialog();
                    }
                });
    }

    private void openAlibcUrl(String clickUrl) {
        addsAlibcManager.getInstance(mContext).openUrl(clickUrl);
    }

    /**
     * Converts the item's coupon link into a click URL and opens it through openUrl.
     */
    private void openJingdongLink() {
        if (detailEntity == null) {
            return;
        }

        showProgressDialog();

        String skuId = detailEntity.getOrigin_id();
        addsRequestManager.getJingdongUrl(skuId, detailEntity.getCoupon_link(), "", new SimpleHttpCallback<addsCommodityJingdongUrlEntity>(mContext) {
            @Override
            public void success(addsCommodityJingdongUrlEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                String clickUrl = entity.getRsp_data();
                if (!TextUtils.isEmpty(clickUrl)) {
                    // An empty converted link shows a failure toast instead of opening anything.
                    openUrl(clickUrl);
                } else {
                    ToastUtils.show(mContext, "转链失败");
                }
            }

            @Override
            public void errorWithData(final int code, addsCommodityJingdongUrlEntity entity) {
                super.errorWithData(code, entity);
                dismissProgressDialog();
                String clickUrl = entity.getRsp_data();
                if (!TextUtils.isEmpty(clickUrl)) {
                    openUrl(clickUrl);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Tries the Kepler page first; openKeplerPage returns false only when useKepler is off, and
     * then the URL opens as an H5 page.
     */
    private void openUrl(String clickUrl) {
        if (!openKeplerPage(clickUrl)) {
            addsPageManager.openH5(mContext, clickUrl);
        }

    }

    /**
     * Returns true whenever useKepler is set, whether or not the page actually opens; a non-empty
     * status message from the SDK triggers the mini program fallback.
     */
    private boolean openKeplerPage(String url) {
        if (useKepler) {
            KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
            // Failures while filling the attach parameters are swallowed, and the page is opened
            // with whatever was set.
            try {
                keplerAttachParameter.putKeplerAttachParameter("appName", CommonUtils.getAppName(mContext));
                keplerAttachParameter.putKeplerAttachParameter("appSchema", "backSdkYOUR_KEPLER_APP_KEY://");

                keplerAttachParameter.putKeplerAttachParameter("appBundleId", "com.norviro.app");
            } catch (Exception e) {
            }

            KeplerApiManager.getWebViewService().openAppWebViewPageJX(mContext, url, keplerAttachParameter, new OpenAppAction() {
                @Override
                public void onStatus(int i, String s) {

                    if (!TextUtils.isEmpty(s)) {
                        // Fall back to the JD mini program in WeChat
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "gh_d227644b6f7c";
                        // The original URL is appended unencoded to the mini program path as the
                        // spreadUrl parameter.
                        req.path = "pages/union/proxy/proxy?spreadUrl=" + url;
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        api.sendReq(req);
                    }
                }
            });

            return true;
        } else {
            return false;
        }
    }

    /**
     * Fetches the link without a completion listener; callers only rely on the cached fields it
     * fills.
     */
    private void requestPddUrl(boolean toastMsg) {
        requestPddUrl(toastMsg, null);
    }

    /**
     * Fetches the link for the item, stores pddUrl, pddSchemaUrl and needBeian, and calls listener
     * only on success; on error a toast is shown only when toastMsg is true.
     */
    private void requestPddUrl(boolean toastMsg, addsCommodityDetailsActivity.OnPddUrlListener listener) {
        if (detailEntity == null) {
            return;
        }

        // The web variant is requested (1) only when the app config sets goodsinfo_pdd_type to 2;
        // otherwise 0 is sent.
        int useWeb = AppConfigManager.getInstance().getAppConfig().getGoodsinfo_pdd_type() == 2 ? 1 : 0;
        addsRequestManager.getPinduoduoUrl(detailEntity.getSearch_id(), detailEntity.getOrigin_id(),
                useWeb, 1,
                new SimpleHttpCallback<addsCommodityPinduoduoUrlEntity>(mContext) {
                    @Override
                    public void success(addsCommodityPinduoduoUrlEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        pddUrl = entity.getUrl();
                        pddSchemaUrl = entity.getSchema_url();
                        needBeian = entity.getNeed_beian() == 0;

                        if (listener != null) {
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void error(final int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        if (toastMsg) {
                            ToastUtils.show(mContext, StringUtils.nullToEmpty(msg));
                        }
                    }
                });
    }

    /**
     * With no cached link this only starts a fetch without a listener, so nothing opens until a
     * later tap finds pddUrl filled.
     */
    private void openPddPage() {

        if (TextUtils.isEmpty(pddUrl)) {
            requestPddUrl(true);
        } else {
            openPddDeeplink(pddSchemaUrl, pddUrl);
        }

    }

    /**
     * Opens the app by deeplink when it is installed and a deeplink exists; in every other case
     * the web URL opens in an H5 page.
     */
    private void openPddDeeplink(String deeplinkUrl, String openWebUrl) {
        if (!jumpEnabled) {
            return;
        }

        if (AppCheckUtils.isAppInstalled(mContext, AppCheckUtils.PackNameValue.PDD)) {
            if (!TextUtils.isEmpty(deeplinkUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                addsPageManager.openAlibcH5NotHook(mContext, openWebUrl, "", true);
            }
        } else {
            addsPageManager.openAlibcH5NotHook(mContext, openWebUrl, "", true);
        }
    }

    /**
     * Shows the tip dialog for type 4; dialogListener decides what happens on confirm.
     */
    private void showPddAuthDialog(addsDialogManager.OnBeiAnTipDialogListener dialogListener) {
        addsDialogManager.getInstance(mContext).showBeiAnTipDialog(4, dialogListener);
    }

    /**
     * Reuses a cached vipUrlInfo; otherwise requests it with the coupon link, or with the origin
     * id when the coupon link is empty.
     */
    private void openVipshop() {
        if (detailEntity == null) {
            return;
        }
        if (vipUrlInfo != null) {
            openVipUrl();
            return;
        }
        addsRequestManager.getVipUrl(TextUtils.isEmpty(detailEntity.getCoupon_link()) ? detailEntity.getOrigin_id() : detailEntity.getCoupon_link(), new SimpleHttpCallback<addsVipshopUrlEntity>(mContext) {
            @Override
            public void success(addsVipshopUrlEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                vipUrlInfo = entity.getUrlInfo();
                openVipUrl();
            }

            @Override
            public void error(final int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, StringUtils.nullToEmpty(msg));
                dismissProgressDialog();
            }
        });


    }

    /**
     * Does nothing until vipUrlInfo has been fetched.
     */
    private void openVipUrl() {
        if (vipUrlInfo == null) {
            return;
        }
        openVipDeeplink(vipUrlInfo.getDeeplinkUrl(), vipUrlInfo.getLongUrl());
    }

    /**
     * An installed app gets the deeplink with no empty check; otherwise an empty web URL shows a
     * toast and a non-empty one opens as an H5 page.
     */
    private void openVipDeeplink(String deeplinkUrl, String openWebUrl) {
        if (!jumpEnabled) {
            return;
        }

        if (AppCheckUtils.isAppInstalled(mContext, AppCheckUtils.PackNameValue.Vipshop)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            if (TextUtils.isEmpty(openWebUrl)) {
                ToastUtils.show(mContext, "唯品会详情不存在");
            } else {
                addsPageManager.openH5(mContext,openWebUrl,"商品详情");
            }
        }
    }


    /**
     * Cached link response, reused by later buy taps.
     */
    addsSuningUrlEntity suningUrl;

    /**
     * The cache is checked before detailEntity, so a cached link opens even without a detail.
     */
    private void openSuningLink() {
        if (suningUrl != null) {
            openSuningUrl();
            return;
        }
        if (detailEntity == null) {
            return;
        }
        // Requests the link by origin id with the fixed arguments "storeId" and 2; success caches
        // the response and opens it.
        addsRequestManager.getSunningUrl(detailEntity.getOrigin_id(), "storeId", 2, new SimpleHttpCallback<addsSuningUrlEntity>(mContext) {
            @Override
            public void success(addsSuningUrlEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                suningUrl = entity;
                openSuningUrl();
            }

            @Override
            public void error(final int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, StringUtils.nullToEmpty(msg));
                dismissProgressDialog();
            }
        });
    }

    private void openSuningUrl() {
        if (suningUrl == null) {
            return;
        }
        openSuningDeeplink();
    }

    /**
     * Requires the app to be installed and a non-empty deeplink to open the app; otherwise falls
     * back to the web URL.
     */
    private void openSuningDeeplink() {
        if (!jumpEnabled) {
            return;
        }
        String deeplinkUrl = suningUrl.getDeeplinkUrl();
        if (AppCheckUtils.isAppInstalled(mContext, AppCheckUtils.PackNameValue.Suning) && !TextUtils.isEmpty(deeplinkUrl)) {
            // The catch keeps a failing deeplink start from crashing the activity; the web
            // fallback is not tried in that case.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The web URL arrives encoded, so it is URL-decoded before being opened; null becomes
            // empty first and then shows the toast.
            String openWebUrl = URLDecoder.decode(StringUtils.nullToEmpty(suningUrl.getWapExtendUrl()));
            if (TextUtils.isEmpty(openWebUrl)) {
                ToastUtils.show(mContext, "苏宁详情不存在");
            } else {
                addsPageManager.openH5(mContext,openWebUrl,"商品详情");
            }
        }
    }


    /**
     * Opens the item by its coupon link; no request is made.
     */
    private void openKaolaLink() {
        if (detailEntity == null) {
            return;
        }

        openKaolaUrl(detailEntity.getCoupon_link());

    }

    /**
     * An empty URL shows a toast; with the app installed the launch helper opens the URL directly,
     * otherwise an H5 redirect page receives the URL-encoded link as its target parameter.
     */
    private void openKaolaUrl(String url) {
        if (!jumpEnabled) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(mContext, "详情不存在");
            return;
        }
        if (AppCheckUtils.isAppInstalled(mContext, AppCheckUtils.PackNameValue.KaoLa)) {
            KaolaLaunchHelper.launchKaola(this, url);
        } else {
            final String kaolaH5Url = "http://www.kaola.com/mobile/redirectH5.html?target=" + URLEncoder.encode(url);
            addsPageManager.openH5(mContext,kaolaH5Url,"商品详情");
        }
    }


    addsDYGoodsInfoEntity dyGoodsInfo;

    /**
     * Reuses the cached link response; otherwise fetches it by origin id and opens it on success.
     */
    private void openKuaishou() {
        if (ksUrl != null) {
            openKuaishouLink();
            return;
        }
        if (detailEntity == null) {
            return;
        }
        addsRequestManager.getKsUrl(detailEntity.getOrigin_id(), 0, new SimpleHttpCallback<KSUrlEntity>(mContext) {
            @Override
            public void success(KSUrlEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ksUrl = entity;
                openKuaishouLink();
            }

            @Override
            public void error(final int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, StringUtils.nullToEmpty(msg));
            }
        });
    }

    private void openKuaishouLink() {
        if (ksUrl == null) {
            return;
        }

        // Checked in order: main app scheme, then the second app's scheme, then a mini program,
        // then the H5 link.
        if (AppCheckUtils.isAppInstalled(mContext, AppCheckUtils.PackNameValue.KuaiShou)) {
            CommonUtils.openScheme(mContext, StringUtils.nullToEmpty(ksUrl.getKwaiUrl()));
        } else if (AppCheckUtils.isAppInstalled(mContext, AppCheckUtils.PackNameValue.NebulaKuaiShou)) {
            CommonUtils.openScheme(mContext, StringUtils.nullToEmpty(ksUrl.getNebulaKwaiUrl()));
        }else if(AppCheckUtils.isAppInstalled(mContext, AppCheckUtils.PackNameValue.Weixin)){
            // With WeChat installed but no mini program content in the response, nothing is
            // opened.
            KSUrlEntity.MinaJumpContentBean minaJumpContent = ksUrl.getMinaJumpContent();
            if (minaJumpContent!=null){
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = StringUtils.nullToEmpty(minaJumpContent.getAppId());
                req.path = StringUtils.nullToEmpty(minaJumpContent.getPageUrl());
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            }
        } else{
            // Last fallback when none of the apps is installed; an empty link shows a toast.
            String kuaishouUrl = ksUrl.getLinkUrl();
            if (TextUtils.isEmpty(kuaishouUrl)) {
                ToastUtils.show(mContext, "详情不存在");
            } else {
                addsPageManager.openH5(mContext,kuaishouUrl,"商品详情");
            }

        }
    }

    /**
     * Turns the links of an HTML text into clickable spans that report their URL.
     */
    public static CharSequence getStringWithClickListener(String source, final OnContentClickListener clickListener) {
        // Parses the HTML, then lays a ClickableSpan over the range of each URLSpan with the same
        // flags, so a tap reports the span's URL to clickListener; the original URLSpans stay in
        // the text.
        Spanned spanned = Html.fromHtml(source);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(spanned);
        URLSpan[] urlSpans = stringBuilder.getSpans(0, spanned.length(), URLSpan.class);
        for (final URLSpan span : urlSpans) {
            int start = stringBuilder.getSpanStart(span);
            int end = stringBuilder.getSpanEnd(span);
            int flags = stringBuilder.getSpanFlags(span);
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (clickListener != null) {
                        clickListener.onUrlClick(span.getURL());
                    }
                }
            };
            // setSpan adds the clickable span alongside the URLSpan rather than replacing it.
            stringBuilder.setSpan(clickable, start, end, flags);
        }
        return stringBuilder;
    }

    /**
     * Sends the opposite of the current state: 1 to collect when not collected, 0 to uncollect;
     * the local state and button change only after the server accepts.
     */
    private void toggleCollect() {
        if (detailEntity==null){
            return;
        }
        int collectFlag = !collected ? 1 : 0;
        showProgressDialog(true);
        addsRequestManager.collect(collectFlag, 0,
                detailEntity.getOrigin_id(), detailEntity.getType(),
                "", detailEntity.getSearch_id(), new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity baseEntity) {
                        super.success(baseEntity);
                        dismissProgressDialog();
                        // Derived from the flag that was sent, not read back from the response.
                        collected = collectFlag == 1;
                        if (collected) {
                            ToastUtils.show(mContext, "收藏成功");
                        } else {
                            ToastUtils.show(mContext, "取消收藏");
                        }
                        updateCollectButton(collected);
                    }

                    @Override
                    public void error(final int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, "收藏失败");
                    }
                });


    }


    /**
     * Both states show the same text; only the top icon and the text colour change.
     */
    private void updateCollectButton(boolean collected) {

        if (collected) {
            this.collectButton.setCompoundDrawables(null,storedDrawable,null,null);
            this.collectButton.setText("收藏");
            this.collectButton.setTextColor(ColorUtils.parseColor("#F15252"));
        } else {
            collectButton.setCompoundDrawables(null,unstoredDrawable,null,null);
            collectButton.setText("收藏");
            collectButton.setTextColor(ColorUtils.parseColor("#666666"));
        }

    }

    /**
     * Skipped for guests, so the button keeps its layout default until the user logs in.
     */
    private void loadCollectState() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        if(detailEntity==null){
            return;
        }
        addsRequestManager.isCollect( detailEntity.getOrigin_id(), detailEntity.getType(), new SimpleHttpCallback<addsCollectStateEntity>(mContext) {
            @Override
            public void success(addsCollectStateEntity collectStateEntity) {
                super.success(collectStateEntity);
                int collectState = collectStateEntity.getIs_collect();
                // Only an is_collect value of exactly 1 counts as collected.
                collected = collectState == 1;
                updateCollectButton(collected);
            }
        });
    }

    /**
     * Sharing needs login, a loaded detail and a passed check; only then does shareProduct run.
     */
    private void shareWithLogin() {
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                if (detailEntity==null){
                    return;
                }
                CheckBeiAnUtils.getInstance().checkBeiAn(mContext, detailEntity.getType(), new CheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void onSuccess() {
                        shareProduct();
                    }

                    @Override
                    public boolean hasChecked() {
                        return false;
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onEnd() {
                    }
                });
            }
        });
    }

    /**
     * Builds the share util from the detail fields and fetches share info; on success
     * fillShareEntity opens the share page, on error the message is shown.
     */
    private void shareProduct() {
        showProgressDialog();
        new addsCommodityDetailShareUtil(mContext, detailEntity.getBiz_scene_id(),
                detailEntity.getType(), detailEntity.getOrigin_id(),
                detailEntity.getCoupon_id(), detailEntity.getCoupon_link(),
                detailEntity.getTitle(), detailEntity.getImage(), detailEntity.getSearch_id(), "", 0,
                detailEntity.getFan_price(),detailEntity.getGoods_sign())
                .getShareInfo(false, new addsCommodityDetailShareUtil.OnShareListener() {
                    @Override
                    public void onSuccess(addsCommodityShareEntity entity) {
                        dismissProgressDialog();
                        fillShareEntity(entity);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(mContext, msg);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Completes the share entity from detailEntity and the user's invite code, then opens the
     * share page; requires the logged-in user info to be present.
     */
    private void fillShareEntity(addsCommodityShareEntity shareEntity) {
        commodityInfo.setOriginalPrice(detailEntity.getOrigin_price());
        commodityInfo.setName(detailEntity.getTitle());
        commodityInfo.setRealPrice(detailEntity.getFinal_price());
        commodityInfo.setDiscount(detailEntity.getDiscount());


        // The share description is built from the configured template for this platform type.
        String shareText = buildShareText();

        shareEntity.setId(detailEntity.getOrigin_id());
        shareEntity.setDes(shareText);
        shareEntity.setCommission("commision");
        shareEntity.setType(detailEntity.getType());
        shareEntity.setActivityId(detailEntity.getCoupon_id());
        shareEntity.setTitle(detailEntity.getTitle());
        shareEntity.setImg(detailEntity.getImage());
        shareEntity.setCoupon(detailEntity.getCoupon_link());
        shareEntity.setSearch_id(detailEntity.getSearch_id());

        shareEntity.setSupplier_code("");
        shareEntity.setGoods_sign(detailEntity.getGoods_sign());
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // A custom invite code takes precedence; the regular invite code is used only when the
        // custom one is empty.
        String customInviteCode = userInfo.getCustom_invite_code();
        if (TextUtils.isEmpty(customInviteCode)) {
            shareEntity.setInviteCode(userInfo.getInvite_code());
        } else {
            shareEntity.setInviteCode(customInviteCode);
        }
        shareEntity.setCommodityInfo(commodityInfo);

        addsPageManager.openCommodityShare(mContext, shareEntity);


    }

    /**
     * Fills the configured share template with the goods data.
     */
    private String buildShareText() {
        // Returns an empty description when no template is configured for this type.
        String template = getShareTemplate(detailEntity.getType());
        if (TextUtils.isEmpty(template)) {
            return "";
        }
        String shareText = template;
        // Line-break placeholders become real newlines first, so removeLineContaining can find
        // line bounds for the placeholders handled after this.
        shareText = shareText.replace("#换行#", "\n");
        // The short title placeholder is filled with the full title; when the template also has
        // the name placeholder and the title is empty, the short title line is removed instead.
        if (shareText.contains("#短标题#")){
            if (shareText.contains("#名称#")){
                if (TextUtils.isEmpty(detailEntity.getTitle())){
                    shareText = removeLineContaining(shareText,"#短标题#");
                }else {
                    shareText = shareText.replace("#短标题#", StringUtils.nullToEmpty(detailEntity.getTitle()));
                }
            }else {
                if (TextUtils.isEmpty(detailEntity.getTitle())){
                    shareText = shareText.replace("#短标题#", StringUtils.nullToEmpty(detailEntity.getTitle()));
                }else {
                    shareText = shareText.replace("#短标题#", StringUtils.nullToEmpty(detailEntity.getTitle()));
                }
            }
        }
        // The discount price placeholder is filled with the coupon price.
        shareText = shareText.replace("#折扣价#", StringUtils.nullToEmpty(detailEntity.getCoupon_price()));
        // An empty discount removes the whole discount line rather than leaving a blank value.
        if (TextUtils.isEmpty(detailEntity.getDiscount())) {
            shareText = removeLineContaining(shareText, "#折扣#");
        } else {
            shareText = shareText.replace("#折扣#", StringUtils.nullToEmpty(detailEntity.getDiscount()));
        }
        shareText = shareText.replace("#名称#", StringUtils.nullToEmpty(detailEntity.getTitle()));
        shareText = shareText.replace("#原价#", StringUtils.nullToEmpty(detailEntity.getOrigin_price()));
        shareText = shareText.replace("#券后价#", StringUtils.nullToEmpty(detailEntity.getFinal_price()));
        shareText = shareText.replace("#优惠券#", StringUtils.nullToEmpty(detailEntity.getCoupon_price()));
        String sharePresentReason = "";
        if (TextUtils.isEmpty(sharePresentReason)) {
            shareText = removeLineContaining(shareText, "#推荐理由#");
        } else {
            shareText = shareText.replace("#推荐理由#", StringUtils.nullToEmpty(sharePresentReason));
        }
        return shareText;
    }

    /**
     * Types 9, 4 and 3 have their own configured templates; every other type uses the default
     * template.
     */
    private String getShareTemplate(int type) {
        switch (type) {
            case 9:
                return AppConfigManager.getInstance().getAppConfig().getVip_share_diy();
            case 4:
                return AppConfigManager.getInstance().getAppConfig().getPdd_share_diy();
            case 3:
                return AppConfigManager.getInstance().getAppConfig().getJd_share_diy();
        }

        return AppConfigManager.getInstance().getAppConfig().getTaobao_share_diy();
    }

    // Removes the whole line that contains the target text
    private String removeLineContaining(String text, String target) {
        // Removes only the line of the first occurrence. For "A\nB #x# C\nD" with target "#x#":
        // index 4, lineStart 1, lineEnd 9, result "A" + "\nD" = "A\nD".
        if (!text.contains(target)) {
            return text;
        }
        int index = text.indexOf(target);
        int lineStart = text.lastIndexOf("\n", index);
        int lineEnd = text.indexOf("\n", index);
        // On the first line lineStart becomes 0, so the following newline stays as the result's
        // first character; on the last line the preceding newline is removed with it.
        if (lineStart == -1) {
            lineStart = 0;
        }
        if (lineEnd == -1) {
            lineEnd = text.length();
        }
        return text.substring(0, lineStart) + text.substring(lineEnd);
    }

    /**
     * Null becomes empty; the check looks only for the exact lowercase tag, so a document starting
     * with an uppercase tag would be wrapped again.
     */
    private String wrapHtml(String html) {
        html = StringUtils.nullToEmpty(html);
        // Only wrap content that is not a full html document yet
        return html.contains("<html>") ? html :
                "<html><head><meta name= \"viewport\" content= \"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\"></head><body>" + html + "</body></html>";
    }

    /**
     * Receiver of the URL tapped in text built by getStringWithClickListener.
     */
    public interface OnContentClickListener {
        void onUrlClick(String url);
    }

    /**
     * Callback of requestSingleUrl carrying the resolved deeplink and web URL.
     */
    interface OnGetNewCallback {
        void onSuccess(String deeplinkUrl, String weburl);
    }


    @Override
    protected void initData() {
        // Builds the list helper around the refresh layout; it is rebuilt on each login event.
        listHelper = new addsRecyclerViewHelper<NewGoodsListEntity.ListBean>(refreshLayout) {
            @Override
            protected View getHeaderView() {
                View headView = getViewByLayId(R.layout.head_new_goods_detail);
                // Building the header also starts the detail request through initHeaderView.
                initHeaderView(headView);
                return headView;
            }
            @Override
            protected BaseQuickAdapter getAdapter() {
                return new NewGoodsListAdapter(dataList);
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // The tapped item becomes the Intent extra of a new instance of this activity,
                // stacked on top of the current one.
                NewGoodsListEntity.ListBean item = (NewGoodsListEntity.ListBean) adapter.getItem(position);
                Intent intent = new Intent(addsNewGoodsDetailActivity.this.mContext,addsNewGoodsDetailActivity.class);
                intent.putExtra(ENTITY_EXTRA,item);
                startActivity(intent);
            }

            @Override
            protected void getData() {
                // Each load, first or refresh, requests the whole list at once.
                requestNewGoodsList();
            }

            @Override
            protected View getEmptyView() {
                // No empty view is supplied for the list.
                return null;
            }
        };
    }

    private void requestNewGoodsList() {
        addsRequestManager.newGoodsInfoList(new SimpleHttpCallback<NewGoodsListEntity>(mContext) {
            @Override
            public void success(NewGoodsListEntity neweEntity) {
                super.success(neweEntity);
                // The whole list arrives in one response, so load-more is turned off after the
                // first success.
                listHelper.onDataLoaded(neweEntity.getList());
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void error(final int code, String msg) {
                super.error(code, msg);
                // An empty list on error lets the helper end its loading state instead of staying
                // in refresh.
                listHelper.onDataLoaded(new ArrayList<>());
            }
        });
    }


    /**
     * Runs on the main thread because it rebuilds views; objects of other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object changeEvent) {
        if (changeEvent instanceof addsEventBusBean) {
            addsEventBusBean event = (addsEventBusBean) changeEvent;
            String eventCode = event.getType();
            switch (eventCode) {
                case "login":
                    // After login the helper is rebuilt, which reloads the list and can refresh
                    // the collect state that was skipped for guests.
                    initData();
                    break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in onCreate, so a destroyed activity no longer
        // receives events.
        EventBus.getDefault().unregister(this);
    }

}
