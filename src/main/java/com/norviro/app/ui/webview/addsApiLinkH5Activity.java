/*
 * Hosts an H5 page in the shared web view widget and bridges it to native features: login state,
 * payment, sharing, address and scan results, image saving and title-bar styling. initView reads
 * the URL, title and two JSON style payloads from intent extras. initData then loads a remote or
 * locally cached copy in loadPage and installs a WebViewListener whose callbacks are the page's
 * entry points into the activity. Results that arrive later, through EventBus events or onResume,
 * go back to the page through CompletionHandler and listener objects kept in fields. onDestroy
 * destroys and nulls the web view, so later callbacks check it for null.
 */
package com.norviro.app.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.act.addsBaseApiLinkH5Activity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.GoodsInfoCfgEntity;
import com.commonlib.entity.ReYunH5Entity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsPayInfoBean;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.entity.eventbus.addsCheckedLocation;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.eventbus.addsPayResultMsg;
import com.commonlib.entity.eventbus.addsScanCodeBean;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.ReYunManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsBaseShareManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.manager.addsPayManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.SharePicUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.FontIconView3;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientView;
import com.commonlib.widget.WebviewTitleBar;
import com.commonlib.widget.barrageview.BarrageBean;
import com.commonlib.widget.barrageview.BarrageView;
import com.commonlib.widget.progress.HProgressBarLoading;
import com.norviro.app.R;
import com.norviro.app.entity.addsBindWechatEntity;
import com.norviro.app.entity.addsH5BottomStateBean;
import com.norviro.app.entity.comm.addsH5CommBean;
import com.norviro.app.entity.comm.addsH5TittleStateBean;
import com.norviro.app.entity.commodity.addsCommodityBulletScreenEntity;
import com.norviro.app.entity.liveOrder.addsAddressListEntity;
import com.norviro.app.manager.addsH5LocalResourceManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.manager.addsShareManager;
import com.norviro.app.ui.webview.widget.addsCommWebView;
import com.norviro.app.ui.webview.widget.addsJsBridgeApi;
import com.norviro.app.ui.webview.widget.addsJsUtils;
import com.norviro.app.util.addsWxUtils;
import com.norviro.app.widget.addsShareDialog;
import com.google.gson.Gson;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.OnReturnValue;

/**
 * Registered with ARouter under this path. Callers pass the URL in "h5_url", the title in
 * "h5_tittle", the title-state JSON in "h5_ext_data", the bottom-banner JSON in
 * "h5_ext_data_array", the direct-load flag in "STEP" and the goods-detail flag under
 * EXTRA_IS_GOODS_DETAILS.
 */
@Route(path = "/android/H5Page")
public class addsApiLinkH5Activity extends addsBaseApiLinkH5Activity {
    /**
     * Sent as the page tag to addsStatisticsManager.onPageOpen each time loadPage runs.
     */
    private static final String PAGE_TAG = "ApiLinkH5Activity";

    /**
     * FIRST_MODE is applied before super.onCreate; initView later switches the status bar to a
     * different mode value.
     */
    private static final int FIRST_MODE = 1;
    private static final int SECOND_MODE = 2;
    /**
     * Share resource kinds chosen in share: FIRST_TYPE when the share payload has no content URL,
     * so images are shared, and SECOND_TYPE when it has one, so a web link is shared.
     */
    private static final int FIRST_TYPE = 1;
    private static final int SECOND_TYPE = 2;

    /**
     * When this extra is true, initView hides the progress strip, the native title bar and the
     * status-bar background, and setupBarrage adds the goods "more" button and the barrage on the
     * first title change.
     */
    public final static String EXTRA_IS_GOODS_DETAILS = "is_goods_details_h5";

    /**
     * Read from the "STEP" extra. When true, loadPage loads h5Url as given and skips the
     * local-resource version check.
     */
    private boolean directLoad;

    @BindView(R.id.webview_title_bar)
    WebviewTitleBar titleBar;

    @BindView(R.id.web_progress)
    HProgressBarLoading mTopProgress;

    @BindView(R.id.view_stub_barrage)
    ViewStub view_stub_barrage;

    @BindView(R.id.webview2)
    addsCommWebView webView;

    @BindView(R.id.des_layout)
    RoundGradientLinearLayout2 des_layout;

    /**
     * Filled by onShowFullscreenView and emptied by onHideFullscreenView, so it holds at most the
     * views the web view hands over between those two calls.
     */
    @BindView(R.id.my_fragment)
    FrameLayout my_fragment; //全屏容器界面
    @BindView(R.id.root_web_progress)
    View root_web_progress;
    @BindView(R.id.ll_root_top)
    View ll_root_top;

    @BindView(R.id.ll_webview_title_bar)
    View ll_webview_title_bar;
    @BindView(R.id.des_title)
    TextView des_title;
    @BindView(R.id.des_title_arrows)
    FontIconView3 des_title_arrows;

    /**
     * Shown only when the page turns the native header off and statusBarAppearance is 0. It is
     * then given the status bar's height and painted with the page's gradient colours, or white.
     */
    @BindView(R.id.statusbar_bg)
    RoundGradientView statusbar_bg;

    /**
     * Normalised to an empty string in initData before any contains() checks. goBackOrFinish
     * compares history entries against it to decide when back should close the activity.
     */
    protected String h5Url;
    /**
     * Title-state JSON applied once in initView through applyH5State(extData, true).
     */
    private String extData;
    /**
     * Bottom-banner JSON. It is parsed on every applyH5State call but acted on only for the
     * initial call with isInter true.
     */
    private String extDataArray;
    String h5Title;

    /**
     * Stored when the page registers it and completed with 1 on every onResume. It is never
     * cleared, so the page is notified each time the activity returns to the foreground.
     */
    CompletionHandler pendingHandler;
    /**
     * Non-null means a share was started through the share paths. onResume reports code -10 to
     * shareDialogListener once and resets this to null.
     */
    addsShareMedia lastShareMedia = null;
    /**
     * Listener passed to the latest share call. It is null when the share came from the title-bar
     * button, so onResume then reports nothing.
     */
    addsJsBridgeApi.DialogClickListener shareDialogListener;
    /**
     * Set only for pay type 2. It receives the result when an addsPayResultMsg event arrives in
     * onPayResult, and it is not cleared afterwards.
     */
    addsJsBridgeApi.PayResultListener payResultListener;
    addsJsBridgeApi.CheckLocationListener checkLocationListener;
    addsJsBridgeApi.ScanCodeListener scanCodeListener;
    addsJsBridgeApi.LoginSuccessListener loginSuccessListener;
    /**
     * addressCallback is one-shot: it is completed with the chosen address JSON and then nulled.
     * beianCallback is kept and completed with 1 on every "beian_success" event.
     */
    CompletionHandler addressCallback;
    CompletionHandler beianCallback;

    //分享
    addsShareMedia shareMedia;
    /**
     * Image URLs from the last share payload, never null after share runs. They are also used by
     * the download-and-share callbacks created there.
     */
    List<String> shareImages;

    /**
     * Starts as the intent flag. setupBarrage also uses it as a one-time switch and sets it to
     * false after its first run.
     */
    private boolean isGoodsDetails = false;
    BarrageView barrageView;
    /**
     * Built lazily on the first showMoreMenu call and reused for later dialogs.
     */
    List<addsRouteInfoBean> moreMenuItems;

    /**
     * Non-null when ReYunManager has an entry for this URL. The start time is recorded in initData
     * and the page stay is reported in onDestroy.
     */
    private ReYunH5Entity.ListBean reYunEntity;
    private long reYunStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the mode is already in place while the base class's
        // onCreate runs.
        setStatusBarMode(FIRST_MODE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_h5_api_link;
    }

    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        // A different status-bar mode value is applied once the layout exists.
        setStatusBarMode(3);
        h5Url = getIntent().getStringExtra("h5_url");
        directLoad = getIntent().getBooleanExtra("STEP", false);
        extData = getIntent().getStringExtra("h5_ext_data");
        h5Title = getIntent().getStringExtra("h5_tittle");
        extDataArray = getIntent().getStringExtra("h5_ext_data_array");
        isGoodsDetails = getIntent().getBooleanExtra(EXTRA_IS_GOODS_DETAILS, false);
        // Goods-detail pages drop the native chrome here. The barrage and "more" button are added
        // later by setupBarrage.
        if (isGoodsDetails) {
            root_web_progress.setVisibility(View.GONE);
            ll_webview_title_bar.setVisibility(View.GONE);
            statusbar_bg.setVisibility(View.GONE);
        }

        titleBar.setTitle(h5Title);
        titleBar.setFinishActivity(this);
        // Refresh reloads the current page. Back follows the same rule as the system back key.
        // Share needs storage permission, then asks the page for its payload through the
        // "shareFun" JS handler.
        titleBar.setOnTitleButtonClickListener(new WebviewTitleBar.OnTitleButtonListener() {
            @Override
            public void onRefreshClick() {
                webView.reload();
            }

            @Override
            public void onBackClick() {
                goBackOrFinish();
            }

            @Override
            public void onShare() {
                getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        webView.callHandler("shareFun", new OnReturnValue<Object>() {
                            @Override
                            public void onValue(final Object obj) {
                                // No listener is passed, so share clears shareDialogListener and
                                // onResume will not report a result for this share.
                                share(obj, null);
                            }
                        });
                    }
                });
            }
        });

        // Applied with isInter true, which is the only call that may show the bottom banner from
        // extDataArray.
        applyH5State(extData, true);
        addsEventBusManager.getInstance().register(mContext);
        initAll();
    }

    /**
     * The clip option is turned off when the URL contains "nopicnosay" or "index/kefu". Otherwise,
     * including a null URL, the base class decides. For example, a URL containing "index/kefu"
     * returns false.
     */
    @Override
    protected boolean isShowClip() {
        if (h5Url == null || (!h5Url.contains("nopicnosay") && !h5Url.contains("index/kefu"))) {
            return super.isShowClip();
        } else {
            return false;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Forwards every result to the web view after the base class handles it. The null check
     * matters because onDestroy nulls webView.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webView != null) {
            webView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void initData() {
        // Normalised first so the contains() calls here and in isShowClip cannot fail on a missing
        // extra.
        h5Url = StringUtils.nullToEmpty(h5Url);
        reYunEntity = ReYunManager.getInstance().getH5Page(h5Url);
        if (reYunEntity != null) {
            reYunStartTime = ReYunManager.getInstance().getCurrentTime();
        }
        // For URLs containing this host, when location permission is not yet held, loadPage is
        // also called from the grant callback, in addition to the unconditional call below.
        if (h5Url.contains("czb365.com")) {
            boolean needPermissions = addsPermissionManager.getInstance(mContext).hasLocationPermission();
            if (!needPermissions) {
                getPermissionManager().requestLocationPermission(new addsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        loadPage();
                    }
                });
            }
        }
        loadPage();
    }

    /**
     * Called from every onTitleChanged, but the body runs only once. Clearing isGoodsDetails
     * before any other work makes later calls return at the first check.
     */
    private void setupBarrage() {
        if (!isGoodsDetails) {
            return;
        }
        // 只执行一次
        isGoodsDetails = false;
        titleBar.setShowGoodsDetailsGotoBt(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreMenu();
            }
        });

        GoodsInfoCfgEntity cfgEntity = AppConfigManager.getInstance().getGoodsInfoCfg();
        // A missing goods config or a detail_barrage value of 0 leaves the barrage off. The "more"
        // button set above stays either way.
        if (cfgEntity == null || cfgEntity.getDetail_barrage() == 0) {
            //关闭弹幕
            return;
        }

        // Making the ViewStub visible inflates it, so barrage_view can only be found after this
        // line.
        view_stub_barrage.setVisibility(View.VISIBLE);
        barrageView = findViewById(R.id.barrage_view);
        addsRequestManager.commodityBulletScreen(new SimpleHttpCallback<addsCommodityBulletScreenEntity>(mContext) {
            @Override
            public void success(addsCommodityBulletScreenEntity model) {
                super.success(model);

                // A null data list leaves the barrage empty. Each entry becomes one BarrageBean of
                // avatar and message, and an empty list is not set at all.
                if (model.getData() == null) {
                    return;
                }

                List<BarrageBean> list = new ArrayList<>();
                for (addsCommodityBulletScreenEntity.BulletScreenInfo info : model.getData()) {
                    list.add(new BarrageBean(info.getAvatar(), info.getMsg()));
                }
                if (list.size() > 0) {
                    barrageView.setDataList(list);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Opens the goods "more" dialog anchored on ll_root_top. A clicked item is routed through
     * addsPageManager.openRoute with its addsRouteInfoBean.
     */
    private void showMoreMenu() {
        if (moreMenuItems == null) {
            moreMenuItems = new ArrayList<>();
            moreMenuItems.add(new addsRouteInfoBean(R.mipmap.addsicon_more_bt_home, 24, "native", "HomePage", "首页"));
            moreMenuItems.add(new addsRouteInfoBean(R.mipmap.addsicon_more_bt_search, 24, "native", "SearchPage", "搜索"));
            moreMenuItems.add(new addsRouteInfoBean(R.mipmap.addsicon_more_bt_footprint, 24, "native_center", "FootprintPage", "足迹"));
            moreMenuItems.add(new addsRouteInfoBean(R.mipmap.addsicon_more_bt_collect, 24, "native_center", "CollectPage", "收藏"));

            GoodsInfoCfgEntity cfgEntity = AppConfigManager.getInstance().getGoodsInfoCfg();
            // A missing config counts as switch 0. Switch 0 routes the fans entry to
            // "FansListPage" and any other value to "NewFansPage", decided once when the list is
            // first built.
            int fansType = cfgEntity != null ? cfgEntity.getGoodsinfo_function_fans_switch() : 0;
            moreMenuItems.add(new addsRouteInfoBean(R.mipmap.addsicon_more_bt_fans, 24, "native_center",
                    fansType == 0 ? "FansListPage" : "NewFansPage", "粉丝"));
            moreMenuItems.add(new addsRouteInfoBean(R.mipmap.addsicon_more_bt_order, 24, "native_center", "OrderMenuPage", "订单"));
            moreMenuItems.add(new addsRouteInfoBean(R.mipmap.addsicon_more_bt_msg, 24, "native_center", "MsgPage", "消息"));
            moreMenuItems.add(new addsRouteInfoBean(R.mipmap.addsicon_more_bt_setting, 24, "native_center", "SettingPage", "设置"));

        }

        addsDialogManager.getInstance(mContext).showGoodsMoreDialog(ll_root_top, moreMenuItems, new addsDialogManager.OnGoodsMoreBtClickListener() {
            @Override
            public void onItemClick(addsRouteInfoBean bean, int position) {
                addsPageManager.openRoute(mContext, bean);
            }
        });

    }



    /**
     * Loads the page in one of three ways, records the page open, then installs the listener that
     * handles every callback from the web view.
     */
    private void loadPage() {
        if (directLoad) {
            if (webView != null) {
                webView.loadUrl(h5Url);
            }
        } else {
            // With storage permission, the local resource manager decides whether a newer remote
            // version exists. Without it, the remote h5Url is always loaded.
            if (getPermissionManager().hasStoragePermission()) {
                //检查远程加载
                addsH5LocalResourceManager.getInstance().checkNewVersion(mContext, h5Url, new addsH5LocalResourceManager.NewVersionsListener() {
                    @Override
                    public void onResult(final boolean isNew) {
                        // The version result is moved to the UI thread before touching the web
                        // view, and webView is rechecked because the activity may have been
                        // destroyed while waiting.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String url = h5Url;
                                // When no newer version exists, the locally resolved URL is loaded
                                // instead of h5Url. Only this path calls notifyEnterForeground
                                // right after loading.
                                if (!isNew) {
                                    url = addsH5LocalResourceManager.getInstance().resolveLocalUrl(mContext, h5Url);
                                }
                                if (webView != null) {
                                    webView.loadUrl(url);
                                    notifyEnterForeground();
                                }
                            }
                        });
                    }
                });
            } else {
                if (webView != null) {
                    webView.loadUrl(h5Url);
                }
            }
        }

        addsStatisticsManager.onPageOpen(mContext, h5Url, PAGE_TAG, h5Title);

        this.webView.setWebViewListener(new addsCommWebView.WebViewListener() {
            @Override
            public void onTitleChanged(String title) {
                super.onTitleChanged(title);
                setupBarrage();
            }

            // Kept so onResume can complete it each time the activity comes back.
            @Override
            public void registerHandler(CompletionHandler handler) {
                super.registerHandler(handler);
                pendingHandler = handler;
            }

            // The type string from the page is saved as the user-info JSON. The handler is
            // completed with "1" only if the save succeeds.
            @Override
            public void callJsWithHandler(String type, CompletionHandler handler) {
                super.callJsWithHandler(type, handler);
                saveUserInfo(type, handler);
            }

            @Override
            public void onPageLoadStart() {
                super.onPageLoadStart();
                // Runs only for a logged-in user. Having a mobile number and wx_bind equal to "1"
                // starts loginWithWechat on every page load start.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
                        if (!TextUtils.isEmpty(userInfo.getMobile()) &&
                                TextUtils.equals(userInfo.getWx_bind(), "1")) {
                            loginWithWechat();
                        }
                    }
                });
            }

            @Override
            public void registerHandlerB(CompletionHandler handler) {
                super.registerHandlerB(handler);
                addressCallback = handler;
            }

            @Override
            public void registerHandlerC(CompletionHandler handler) {
                super.registerHandlerC(handler);
                beianCallback = handler;
            }

            @Override
            public void onShowFullscreenView(View view, final IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowFullscreenView(view, customViewCallback);
                // The web view's fullscreen content is placed in the container above the page and
                // removed again on hide.
                my_fragment.addView(view);
                my_fragment.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHideFullscreenView() {
                super.onHideFullscreenView();
                my_fragment.setVisibility(View.GONE);
                my_fragment.removeAllViews();
            }

            @Override
            public void onJsData(Object o) {
                super.onJsData(o);
                // Any value other than "0" shows the native state, so a missing or unexpected
                // value counts as "show".
                setShowState(!TextUtils.equals(o.toString(), "0"));
            }


            //我们可以对一些 url 进行拦截处理等等。
            @Override
            public boolean shouldInterceptUrl(WebView view, String url) {
                Log.d("shouldOverride", "===newUrl====" + url);
                Uri uri = Uri.parse(url);
                if (url.contains("m.amap.com/callAPP") && url.contains("dlat")) {
                    String android = uri.getQueryParameter("android");
                    if (!TextUtils.isEmpty(android)) {
                        Uri android1 = Uri.parse(android);
                        String dlon = android1.getQueryParameter("dlon");
                        String dlat = android1.getQueryParameter("dlat");
                        if (!TextUtils.isEmpty(dlat)) {
                            double lat = StringUtils.parseDouble(dlat);
                            double lon = StringUtils.parseDouble(dlon);
                            addsDialogManager.getInstance(mContext).showMapNavigationDialog(lat, lon, "");
                        }
                    }
                    return true;
                }

                // 主要处理解析，intent，weixin， 协议
                if (url.contains("weixin://") ||
                        url.contains("alipay://") ||
                        url.contains("alipays://") ||
                        url.contains("bdnetdisk://")) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        // 无法打开时继续交给 WebView 处理
                    }
                }

                // Same hand-off as above, but a successful launch also finishes this activity.
                if (url.contains("mqqopensdkapi")) {
                    Intent intent = new Intent();
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                        finish();
                        return true;
                    } catch (Exception e) {
                        // 无法打开时继续交给 WebView 处理
                    }
                }


                // When the target app is absent the URL is swallowed with no feedback. When
                // present it is opened and this activity finishes.
                if (url.contains("pinduoduo://com.xunmeng.pinduoduo")) {

                    if (!CommonUtils.isAppInstalled((Context) mContext, "com.xunmeng.pinduoduo")) {
                        return true;
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        return true;
                    }
                }


                return super.shouldInterceptUrl(view, url);
            }

            // A 404 or 500 loads a fixed error page. The local copy tied to the failing URL is
            // cleared for every error, whatever the code.
            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {
                super.onPageError(errorCode, description, failingUrl);
                // 404 或 500 时加载错误页
                if (errorCode == 404 || 500 == errorCode) {
                    if (webView != null)
                        webView.loadUrl("http://h5.appvendor.example/error.html");
                }
                addsH5LocalResourceManager.getInstance().removeOutdatedLocal(mContext, failingUrl, h5Url);
            }

            @Override
            public void setLoginSuccessListener(addsJsBridgeApi.LoginSuccessListener loginSuccessListener) {
                super.setLoginSuccessListener(loginSuccessListener);
                // Stored so a later "login" event can report success to the page.
                addsApiLinkH5Activity.this.loginSuccessListener = loginSuccessListener;
            }

            @Override
            public void setScanCodeListener(addsJsBridgeApi.ScanCodeListener scanCodeListener) {
                super.setScanCodeListener(addsApiLinkH5Activity.this.scanCodeListener);
                // Stored for scanCodeSuccess, which passes on non-empty scan results.
                addsApiLinkH5Activity.this.scanCodeListener = scanCodeListener;
            }

            @Override
            public void setCheckLocationListener(addsJsBridgeApi.CheckLocationListener checkLocationListener) {
                super.setCheckLocationListener(checkLocationListener);

                // Stored for onCheckedLocation, which fires it only when the event reports the
                // location as checked.
                addsApiLinkH5Activity.this.checkLocationListener = checkLocationListener;
            }

            @Override
            public void onJsDataB(final Object data) {
                super.onJsDataB(data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Page-driven title updates pass isInter false, so the bottom banner set
                        // at start-up is left as it is.
                        applyH5State(data, false);
                    }
                });
            }

            @Override
            public void onProgressUpdate(int progress) {
                if (null != mTopProgress)
                    mTopProgress.updateProgress(progress);
            }

            @Override
            public void onPageTitle(String title) {
                super.onPageTitle(title);
                if (null != titleBar)
                    titleBar.setTitle(title);
            }

            @Override
            public void onLoadingChanged(boolean loading) {
                super.onLoadingChanged(loading);
                showProgressDialog(loading);
            }

            @Override
            public void onUploadFinished() {
                super.onUploadFinished();
                dismissProgressDialog();
            }

            @Override
            public void onJsDataC(final Object obj) {
                super.onJsDataC(obj);
                // Saves the page's pictures locally. An empty or missing list shows a toast and
                // stops before any permission request.
                final List<String> picUrls = addsJsUtils.parseH5CommBean(obj).getPicUrls();
                if (picUrls == null || picUrls.size() == 0) {
                    ToastUtils.show(mContext, "图片地址为空");
                    return;
                }
                getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        showProgressDialog();
                        // The progress dialog shown above is dismissed in the success callback,
                        // which also shows the "saved" toast.
                        SharePicUtils.getInstance(mContext).downloadPics(picUrls, true, new SharePicUtils.PicDownSuccessListener() {
                            @Override
                            public void onSuccess(List<String> imagePathList) {
                                dismissProgressDialog();
                                ToastUtils.show(mContext, "保存本地成功");
                            }
                        });
                    }
                });

            }

            @Override
            public void startPay(Object obj, final addsJsBridgeApi.PayResultListener resultListener) {
                super.startPay(obj, resultListener);
                // A payload that fails to parse becomes an empty bean so the getters below can
                // run. Its pay type then matches no case and nothing happens.
                addsH5CommBean commBean = addsJsUtils.parseH5CommBean(obj);
                if (commBean == null) {
                    commBean = new addsH5CommBean();
                }
                addsPayInfoBean payInfoBean = commBean.getOrderStr();
                String aliOrderStr = commBean.getAliOrderStr();
                int payType = commBean.getPayType();

                switch (payType) {
                    // Pay type 1 returns its result straight to the page. A result of 1 also posts
                    // a "login" event, which onLoginStateChange turns into a login status of 1 for
                    // the page.
                    case 1: //支付宝
                        addsPayManager.payByAlipay(mContext, aliOrderStr, new addsPayManager.PayListener() {
                            @Override
                            public void onResult(int result, String msg) {
                                if (result == 1) {
                                    EventBus.getDefault().post(new addsEventBusBean("login"));
                                }
                                if (resultListener != null) {
                                    resultListener.onPayResult(result, msg);
                                }
                            }
                        });
                        break;
                    // Pay type 2 returns no result here. The listener is kept, and the result
                    // arrives later as an addsPayResultMsg event in onPayResult.
                    case 2: //微信
                        payResultListener = resultListener;
                        addsPayManager.payByWeChat(mContext, payInfoBean, null);
                        break;

                }
            }

            @Override
            public void showDialog(int type, Object data, addsJsBridgeApi.DialogClickListener listener) {
                super.showDialog(type, data, listener);
                // Dialogs may be requested off the UI thread, so the choice runs on it. Type 1 is
                // pay choice, 2 is share after storage permission, 3 is a confirm dialog and 4 is
                // the more menu; other types are ignored.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (type) {
                            case 1:
                                showPayChoice(data, listener);
                                break;
                            case 2:
                                getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                                    @Override
                                    public void onGranted() {
                                        share(data, listener);
                                    }
                                });
                                break;
                            case 3:
                                showDefaultDialog();
                                break;
                            case 4: {
                                showMoreMenu();
                                break;
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Subscribes to Object, so EventBus delivers every posted event here on the main thread. Only
     * addsEventBusBean types are acted on, and unknown type strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(Object msg) {
        if (msg instanceof addsEventBusBean) {
            addsEventBusBean messageEvent = (addsEventBusBean) msg;
            switch (messageEvent.getType()) {
                // The stored callback is not cleared, so repeated success events complete it
                // again.
                case "beian_success":
                    if (null != beianCallback) {
                        beianCallback.complete(1);
                    }
                    break;
                // Tells the page the user is logged in, then fires any login listener it
                // registered. The listener stays registered for later logins.
                case "login":
                    sendLoginStatus(1);
                    if (loginSuccessListener != null) {
                        loginSuccessListener.onLoginSuccess(true);
                    }
                    break;
                case "login_out":
                    sendLoginStatus(0);
                    break;
                case "address_choose_success":
                    if (addressCallback != null) {
                        // The event bean is cast to an address entry and serialised with Gson. The
                        // callback is then dropped, so a second address event with no new
                        // registration is ignored.
                        addsAddressListEntity.AddressInfoBean addressInfoBean = (addsAddressListEntity.AddressInfoBean) messageEvent.getBean();
                        String json = new Gson().toJson(addressInfoBean);
                        addressCallback.complete(json);
                        addressCallback = null;
                    }
                    break;

            }
        }

    }

    /**
     * Pushes 1 for logged in or 0 for logged out to the page's "ds_LoginStatus" handler. The
     * page's return value is ignored, and nothing is sent after onDestroy nulls webView.
     */
    private void sendLoginStatus(int status) {
        if (null != webView) {
            webView.callHandler("ds_LoginStatus", new Object[]{status}, new OnReturnValue<String>() {
                @Override
                public void onValue(String retValue) {

                }
            });
        }
    }

    /**
     * Sends the current clipboard text to the page's "ds_enterForeground" handler. It runs only
     * when the base flag mNotifyForeground is set and the web view already has a non-empty URL.
     */
    private void notifyEnterForeground() {
        if (!mNotifyForeground) {
            return;
        }
        if (webView == null) {
            return;
        }
        String webUrl = webView.getWebUrl();
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }
        // Posted to the decor view so it runs on a later message. webView is checked again because
        // onDestroy may have nulled it by then.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (webView == null) {
                    return;
                }
                webView.callHandler("ds_enterForeground", new Object[]{ClipBoardUtil.getClipText(mContext)}, new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {

                    }
                });
            }
        });
    }


    /**
     * Takes effect only after a type 2 payment stored payResultListener. The same listener also
     * receives any later pay result events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(addsPayResultMsg msg) {
        int payResult = msg.getPayResult();
        if (payResultListener != null) {
            payResultListener.onPayResult(payResult, msg.getResultMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedLocation(addsCheckedLocation msg) {
        if (msg.isHasChecked()) {
            if (checkLocationListener != null) {
                checkLocationListener.onLocationChecked();
            }
        }
    }

    /**
     * Empty scan content, or no registered listener, is dropped without notice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanCodeSuccess(addsScanCodeBean scanCodeBean) {
        String content = scanCodeBean.getContent();
        if (!TextUtils.isEmpty(content)) {
            if (scanCodeListener != null) {
                scanCodeListener.onScanResult(content);
            }
        }

    }


    /**
     * Closes the activity instead of stepping back onto the entry page. With history [h5Url, B] at
     * index 1, the previous entry equals h5Url, so finish() runs; at index 0 it also finishes. Any
     * other previous entry gets goBack().
     */
    private void goBackOrFinish() {
        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
        if (webBackForwardList.getCurrentIndex() > 0) {
            String historyUrl = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1).getUrl();
            if (historyUrl.equals(this.h5Url)) {
                finish();
                return;
            }
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * A null payload returns before either part is applied, which also skips the bottom banner.
     * The title state comes from obj, while the bottom banner always comes from extDataArray.
     */
    private void applyH5State(Object obj, boolean isInter) {
        if (obj == null) {

            return;
        }
        addsH5TittleStateBean h5TittleStateBean = addsJsUtils.parseTitleStateBean(obj.toString());
        addsH5BottomStateBean h5BottomStateBean = addsJsUtils.parseBottomStateBean(extDataArray);
        if (h5BottomStateBean != null && isInter) {
            final String cps_link_bg_color = h5BottomStateBean.getCps_link_bg_color();
            final String jumpUrl = h5BottomStateBean.getCps_link_jump_url();
            String cps_link_text_color = h5BottomStateBean.getCps_link_text_color();
            String cps_link_title = h5BottomStateBean.getCps_link_title();

            // An empty banner title hides the banner. Otherwise the colours fall back to #373737
            // for the background and #FFFFFF for the text when missing or unparsable.
            if (TextUtils.isEmpty(cps_link_title)) {
                des_layout.setVisibility(View.GONE);
            } else {
                des_layout.setVisibility(View.VISIBLE);
                des_title.setText(cps_link_title);

                des_layout.setGradientColor(ColorUtils.parseColorWithDefault(cps_link_bg_color, ColorUtils.parseColor("#373737")));
                int text_color = ColorUtils.parseColorWithDefault(cps_link_text_color, ColorUtils.parseColor("#FFFFFF"));
                des_title.setTextColor(text_color);

                // The arrow and click action exist only when a jump URL is given, and the arrow
                // takes the banner's text colour.
                if (!TextUtils.isEmpty(jumpUrl)) {
                    des_title_arrows.setVisibility(View.VISIBLE);
                    des_title_arrows.setTextColor(text_color);
                    des_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only links beginning with "http:" go to openAlibcH5. Any other link,
                            // including one beginning "https:", opens through openHelper with the
                            // fixed title.
                            if (jumpUrl.startsWith("http:") || jumpUrl.startsWith("http://")) {
                                addsPageManager.openAlibcH5(mContext, jumpUrl, "");
                            } else {
                                addsPageManager.openHelper(mContext, "返利规则", jumpUrl, 0);
                            }
                        }
                    });
                } else {
                    des_title_arrows.setVisibility(View.GONE);
                }
            }
        }
        if (h5TittleStateBean != null) {
            final String native_headershow = h5TittleStateBean.getNative_headershow();//1开启
            String top_link_image = h5TittleStateBean.getTop_link_image();
            String str_link_color = h5TittleStateBean.getStr_link_color();
            String end_link_color = h5TittleStateBean.getEnd_link_color();
            String textColor = h5TittleStateBean.getNative_top_words_color();
            final String topstyle = StringUtils.nullToEmpty(h5TittleStateBean.getTopstyle());
            String titleName = StringUtils.nullToEmpty(h5TittleStateBean.getTitleName());
            int isHideCloseBt = h5TittleStateBean.getIsHideCloseBt();
            int isHideRefreshBt = h5TittleStateBean.getIsHideRefreshBt();
            int statusBarAppearance = h5TittleStateBean.getStatusBarAppearance();
            if (!TextUtils.isEmpty(titleName)) {
                titleBar.setTitle(titleName);
            }
            // A flag value of 0 means show. For example, isHideCloseBt 1 with isHideRefreshBt 0
            // hides close and keeps refresh.
            titleBar.setLeftBtState(true, isHideCloseBt == 0, isHideRefreshBt == 0);
            String progress_color = StringUtils.nullToEmpty(h5TittleStateBean.getProgress_color());
            // An empty progress colour falls back to the app template's colour.
            if (!TextUtils.isEmpty(progress_color)) {
                mTopProgress.setmColor(progress_color);
            } else {
                mTopProgress.setmColor(AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_ci());
            }

            // "topimg" needs an image URL to change anything. "topcolor" applies the start and end
            // gradient with the text colour. Any other style leaves the title bar background as it
            // was.
            if ("topimg".equals(topstyle)) {
                //有背景的话展示
                if (!TextUtils.isEmpty(top_link_image)) {
                    titleBar.setBackgroundImg(top_link_image, textColor);
                }
            } else if ("topcolor".equals(topstyle)) {
                //更换顶部背景颜色
                titleBar.setBackground(str_link_color, end_link_color, textColor);
            }
            // Only "1" shows the native header. Any other value hides it and hands the top area to
            // statusbar_bg.
            if ("1".equals(native_headershow)) {
                //开启
                ll_webview_title_bar.setVisibility(View.VISIBLE);
                statusbar_bg.setVisibility(View.GONE);
            } else {
                //关闭
                ll_webview_title_bar.setVisibility(View.GONE);
                if (statusBarAppearance == 0) {
                    statusbar_bg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
                    statusbar_bg.setVisibility(View.VISIBLE);
                } else {
                    statusbar_bg.setVisibility(View.GONE);
                }
                // Both gradient ends must be present, otherwise the status-bar background is
                // painted plain white.
                if (!TextUtils.isEmpty(str_link_color) && !TextUtils.isEmpty(end_link_color)) {
                    statusbar_bg.setMainBackGroundColor(str_link_color, end_link_color);
                } else {
                    statusbar_bg.setMainBackGroundColor("#FFFFFF", "#FFFFFF");
                }

            }
        }

    }


    private void showDefaultDialog() {
        addsDialogManager.getInstance(mContext).showConfirmDialog("", "", "", "", new addsDialogManager.OnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
    }

    /**
     * Reads the page's share payload and picks a path by scene: 5 for mini program, 4 for the
     * system share sheet, and the rest for in-app share targets. The bean is used without a null
     * check. lastShareMedia is set on the paths that use in-app targets, which is what makes
     * onResume report back.
     */
    private void share(Object obj, final addsJsBridgeApi.DialogClickListener listener) {
        shareDialogListener = listener;
        addsH5CommBean shareBean = addsJsUtils.parseH5CommBean(obj);
        //是否显示选择框
        Boolean isShow = shareBean.getIsShow() != 0;


        //分享场景 0微信好友 1朋友圈 2QQ 3QQ空间 4系统分享 5小程序
        final int shareType = shareBean.getScene();
        final String title = shareBean.getTitle();
        final String desc = shareBean.getDesc();
        final String url_link = shareBean.getContentUrl();
        shareImages = shareBean.getImages();
        //分享图标
        final String thumb = shareBean.getThumb();
        final String miniProgramType = shareBean.getMiniProgramType();
        if (shareImages == null) {
            shareImages = new ArrayList<>();
        }
        // For example, an empty contentUrl with scene 2 and isShow 0 becomes an image share to
        // addsShareMedia.QQ with the payload's images.
        int resourceType = TextUtils.isEmpty(url_link) ? FIRST_TYPE : SECOND_TYPE;
        if (shareType == 5) {
            String miniId = shareBean.getMiniId();
            String miniPath = shareBean.getMiniPath();
            showProgressDialog();
            addsShareManager.shareMiniProgram(this, miniProgramType, title, desc, url_link, miniPath, miniId, thumb, new addsBaseShareManager.ShareActionListener() {
                @Override
                public void onShareFinished() {
                    dismissProgressDialog();
                }
            });
        } else if (shareType == 4) {
            //调起系统分享框
            if (resourceType == FIRST_TYPE) {
                // Images are downloaded first. One Uri sends ACTION_SEND, several send
                // ACTION_SEND_MULTIPLE, and zero Uris open nothing.
                SharePicUtils.getInstance(mContext).downloadPics(shareImages, false, new SharePicUtils.PicDownSuccessListener() {
                    @Override
                    public void onSuccess(List<String> imagePathList) {
                        ArrayList<Uri> uriList = SharePicUtils.getInstance(mContext).toUriList(imagePathList);
                        if (uriList.size() == 1) {
                            Intent share_intent = new Intent();
                            //设置分享行为
                            share_intent.setAction(Intent.ACTION_SEND);
                            share_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            //设置分享内容的类型
                            share_intent.putExtra(Intent.EXTRA_STREAM, uriList.get(0));
                            share_intent.setType("image/*");
                            //创建分享的Dialog
                            share_intent = Intent.createChooser(share_intent, "分享");
                            startActivity(share_intent);
                        } else if (uriList.size() > 1) {
                            Intent share_intent = new Intent();
                            //设置分享行为
                            share_intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                            share_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            //设置分享内容的类型
                            share_intent.putExtra(Intent.EXTRA_STREAM, uriList);
                            share_intent.setType("image/*");
                            //创建分享的Dialog
                            share_intent = Intent.createChooser(share_intent, "分享");
                            startActivity(share_intent);
                        }
                    }
                });
            } else {
                // A link is shared as plain text with no chooser. lastShareMedia stays null, so
                // onResume reports nothing for this share.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, url_link);
                intent.setType("text/plain");
                startActivity(intent);
            }
        } else {
            if (isShow) {
                if (resourceType == FIRST_TYPE) {
                    //分享样式的选择对话框
                    final addsShareDialog dialog = new addsShareDialog(this);
                    dialog.setShareMediaSelectListener(new addsShareDialog.ShareMediaSelectListener() {
                        @Override
                        public void onMediaSelected(final addsShareMedia share_media) {
                            showProgressDialog();
                            // lastShareMedia is set only after the share manager reports it has
                            // finished. shareImages receives the original image URLs, not the
                            // downloaded paths.
                            SharePicUtils.getInstance(mContext).downloadPics(shareImages, new SharePicUtils.PicDownSuccessListener() {
                                @Override
                                public void onSuccess(List<String> imagePathList) {
                                    addsShareManager.shareImages(mContext, share_media, title, desc, shareImages, new addsBaseShareManager.ShareActionListener() {
                                        @Override
                                        public void onShareFinished() {
                                            lastShareMedia = share_media;
                                            dismissProgressDialog();
                                        }
                                    });
                                }
                            });
                        }
                    });
                    dialog.show();
                } else {
                    //分享样式的选择对话框
                    final addsShareDialog dialog = new addsShareDialog(this);
                    dialog.setShareMediaSelectListener(new addsShareDialog.ShareMediaSelectListener() {
                        @Override
                        public void onMediaSelected(final addsShareMedia share_media) {
                            // Web-link shares mark lastShareMedia as soon as a target is picked,
                            // before the share completes.
                            lastShareMedia = share_media;
                            addsShareManager.shareWeb(addsApiLinkH5Activity.this, share_media, title, desc,
                                    url_link, thumb);
                        }
                    });
                    dialog.show();
                }
            } else {
                //0微信好友 1朋友圈 2QQ 3QQ空间，其他默认微信好友
                shareMedia = addsShareMedia.WEIXIN_FRIENDS;
                if (shareType == 0) {
                    shareMedia = addsShareMedia.WEIXIN_FRIENDS;
                } else if (shareType == 1) {
                    shareMedia = addsShareMedia.WEIXIN_MOMENTS;
                } else if (shareType == 2) {
                    shareMedia = addsShareMedia.QQ;
                } else if (shareType == 3) {
                    shareMedia = addsShareMedia.QQZONE;
                }
                lastShareMedia = shareMedia;
                if (resourceType == FIRST_TYPE) {
                    showProgressDialog();
                    addsShareManager.shareImages(mContext, shareMedia, title, desc, shareImages, new addsBaseShareManager.ShareActionListener() {
                        @Override
                        public void onShareFinished() {
                            dismissProgressDialog();
                        }
                    });
                } else {
                    addsShareManager.shareWeb(addsApiLinkH5Activity.this, lastShareMedia, title, desc,
                            url_link, thumb);
                }

            }
        }

    }


    private void showPayChoice(Object type, final addsJsBridgeApi.DialogClickListener listener) {
        // The selected pay type is passed straight to the page's listener. The first argument is
        // not used.
        addsDialogManager.getInstance(mContext).showPayDialog(new addsDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int returnType) {
                listener.onDialogClick(returnType);
            }
        });
    }


    /**
     * 微信登录
     */
    public void loginWithWechat() {
        // Requests the user's platform profile through UMShareAPI. Only a completed request
        // continues, to bindWechat with the data turned into JSON, while errors and cancellation
        // are ignored.
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                bindWechat(addsWxUtils.toUserJson(data));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }

    /**
     * Receives the JSON built from the platform data. Success refreshes the cached user info, and
     * a failure shows the server message.
     */
    private void bindWechat(final String openId) {
        addsRequestManager.mobilebindwx(openId, new SimpleHttpCallback<addsBindWechatEntity>(mContext) {

            @Override
            public void success(addsBindWechatEntity bindWechatEntity) {
                UserManager.getInstance().refreshUserInfo();
                ToastUtils.show(mContext, "绑定成功");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }


        });
    }

    /**
     * Sends the page's JSON as the fifth argument with the other four empty. The handler is
     * completed only on success; on error the page gets no completion, only the toast.
     */
    private void saveUserInfo(String json, CompletionHandler handler) {
        showProgressDialog();
        addsRequestManager.editUserInfo("", "", "", "", json, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                UserManager.getInstance().refreshUserInfo();
                ToastUtils.show(mContext, "保存成功");
                if (handler != null) {
                    handler.complete("1");
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }

        });
    }

    /**
     * Runs on every return to the foreground. It reports -10 once for a share started here,
     * completes the stored page handler again, resumes ads and notifies the page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (shareDialogListener != null && lastShareMedia != null) {
            shareDialogListener.onDialogClick(-10);
            lastShareMedia = null;
        }
        if (pendingHandler != null) {
            pendingHandler.complete(1);
        }
        AppUnionAdManager.resumeAll();
        notifyEnterForeground();
    }

    /**
     * The web view is destroyed and nulled after the base teardown. Every later callback must
     * check webView for null, then event delivery stops and the page stay is reported.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
        webView = null;
        addsEventBusManager.getInstance().unregister(mContext);
        AppUnionAdManager.destroyAll();

        if (reYunEntity != null) {
            ReYunManager.getInstance().reportPageStay(reYunEntity.getPageName(), reYunStartTime);
        }
    }


    /**
     * The system back key follows the same history rule as the title bar's back button.
     */
    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    /**
     * 初始化所有
     */
    private void initAll() {
        initListeners();
        initViews();
        initFlags();
        initExtras();
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
    }

    /**
     * 初始化View
     */
    private void initViews() {
    }

    /**
     * 初始化flag
     */
    private void initFlags() {
    }

    /**
     * 初始化Bundle
     */
    private void initExtras() {
    }


}
