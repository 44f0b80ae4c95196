/*
 * Hosts a web page that either loads the URL passed in or first fetches a link from the server,
 * and diverts recognised product links to native detail pages. initView reads the intent extras,
 * configures the WebView and title bar, and applies header styling parsed from the ext data;
 * initData then takes either the server lookup path (isActivities) or checks and loads url
 * directly. Link navigations reported to MyWebViewClient go through shouldHookUrl, which matches
 * URL substrings, extracts a goods id with the helper parsers, opens a native page and stops the
 * load when an id is found. After each finished page a script from addsH5LocalResourceManager is
 * injected through execJs.
 */
package com.norviro.app.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.manager.addsAlibcManager;
import com.commonlib.manager.addsThreadManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.AppCheckUtils;
import com.commonlib.util.CheckBeiAnUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RoundGradientView;
import com.commonlib.widget.WebviewTitleBar;
import com.commonlib.widget.progress.HProgressBarLoading;
import com.norviro.app.R;
import com.norviro.app.entity.addsSuningInfoBean;
import com.norviro.app.entity.app.addsDataokeGoodsInfoEntity;
import com.norviro.app.entity.comm.addsH5TittleStateBean;
import com.norviro.app.entity.comm.addsHookEntity;
import com.norviro.app.entity.comm.addsTbActivitiesEntity;
import com.norviro.app.manager.addsH5LocalResourceManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.webview.widget.addsJsUtils;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/android/AlibcH5Page")
public class addsAlibcLinkH5Activity extends BaseActivity {
    /**
     * Intent extra keys read in initView; when absent, URL_EXTRA and EXT_DATA_EXTRA become empty
     * strings, TITLE_EXTRA and ACTIVITIES_ID_EXTRA stay null, and the int and boolean extras
     * default to 0 and false.
     */
    public static final String URL_EXTRA = "h5_url";
    public static final String TITLE_EXTRA = "h5_tittle";
    public static final String SHOP_TYPE_EXTRA = "h5_shop_type";
    public static final String EXT_DATA_EXTRA = "h5_ext_data";
    public static final String NOT_HOOK_URL_EXTRA = "not_hook_url";
    public static final String IS_ACTIVITIES_EXTRA = "is_activities";
    public static final String ACTIVITIES_ID_EXTRA = "activities_id";
    private static final String TAG = "ApiLinkH5Activity";
    private static final boolean DEBUG_ENABLED = false;
    private static final String SEPARATOR = "_";
    /**
     * Tails stripped from the regex match in extractRecoveryIdA and extractRecoveryIdB
     * respectively, so only the digits remain.
     */
    private static final String RECOVERY_SUFFIX_A = "%401%3Brecoveryid";
    private static final String RECOVERY_SUFFIX_B = "@1;recoveryid";

    /**
     * Start URL from the intent, never null after initView; on the activities path the success
     * callback of requestActivitiesUrl overwrites it with the server URL.
     */
    protected String url;
    @BindView(R.id.webview_alibc)
    WebView webView;
    @BindView(R.id.statusbar_bg)
    RoundGradientView statusbar_bg;
    @BindView(R.id.web_progress)
    HProgressBarLoading mTopProgress;//顶部进度条

    @BindView(R.id.webview_title_bar)
    WebviewTitleBar titleBar;

    @BindView(R.id.ll_webview_title_bar)
    View ll_webview_title_bar;

    String title;

    /**
     * Serves both as header style data for applyH5Style and, when isActivities is set, as the
     * activity type code switched on in initData.
     */
    private String extData;
    /**
     * When true, shouldHookUrl returns false at once and non-http URLs are handed to the system as
     * intents instead of being blocked.
     */
    private boolean notHookUrl;
    /**
     * Selects the server lookup path in initData and lets non-http URLs fall through to the
     * default WebViewClient handling.
     */
    private boolean isActivities;
    private String activitiesId;
    /**
     * Overrides the item type shouldHookUrl infers in its first branch; 0, the default, means
     * infer it from the URL.
     */
    private int shopType;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_h5_alibc_link2;
    }

    @Override
    protected void initView() {

        setStatusBarMode(3);
        // nullToEmpty keeps url and extData non-null, which shouldHookUrl (it calls startsWith)
        // and the string switch in initData both depend on.
        url = StringUtils.nullToEmpty(getIntent().getStringExtra(URL_EXTRA));
        extData = StringUtils.nullToEmpty(getIntent().getStringExtra(EXT_DATA_EXTRA));
        title = getIntent().getStringExtra(TITLE_EXTRA);

        shopType = getIntent().getIntExtra(SHOP_TYPE_EXTRA, 0);
        notHookUrl = getIntent().getBooleanExtra(NOT_HOOK_URL_EXTRA, false);
        isActivities = getIntent().getBooleanExtra(IS_ACTIVITIES_EXTRA, false);
        activitiesId = getIntent().getStringExtra(ACTIVITIES_ID_EXTRA);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // 1024 * 1024 * 40 = 41,943,040 bytes, a 40 MB application cache.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 40);

        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(addsCommonConstants.getUserAgent());

        // The X5 extension can be null, so the scrollbar settings are applied only when it is
        // present.
        IX5WebViewExtension ix5 = webView.getX5WebViewExtension();
        if (ix5 != null){
            ix5.setHorizontalScrollBarEnabled(false);
            ix5.setVerticalScrollBarEnabled(false);
        }

        // This title can be replaced twice: by titleName in applyH5Style and by the page's own
        // title in onPageFinished.
        titleBar.setTitle(title);
        titleBar.setFinishActivity(this);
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
            public void onCloseClick() {
                finish();
            }
        });
        // Both clients are installed before initData issues the first loadUrl, so the first page
        // already reports progress and passes through URL interception.
        webView.setWebChromeClient(new MyChromeClient());
        webView.setWebViewClient(new MyWebViewClient());

        // extData is never null here, so the early return in applyH5Style does not fire; styling
        // happens only when parseTitleStateBean yields a bean.
        applyH5Style(extData);

        initSteps();//功能初始化

    }


    /**
     * Parses a header style bean from the string form of info and configures the title bar and
     * status bar background from it; a null bean leaves the layout as inflated.
     */
    private void applyH5Style(Object info){
        addsH5TittleStateBean addsH5TittleStateBean;
        if(info == null){
            return;
        }
        addsH5TittleStateBean = addsJsUtils.parseTitleStateBean(info.toString());

        if(addsH5TittleStateBean != null){
            String native_headershow= addsH5TittleStateBean.getNative_headershow();
            String top_link_image = addsH5TittleStateBean.getTop_link_image();
            String str_link_color = addsH5TittleStateBean.getStr_link_color();
            String end_link_color = addsH5TittleStateBean.getEnd_link_color();
            String native_top_words_color = addsH5TittleStateBean.getNative_top_words_color();
            String topstyle = StringUtils.nullToEmpty(addsH5TittleStateBean.getTopstyle());
            String titleName = StringUtils.nullToEmpty(addsH5TittleStateBean.getTitleName());
            int isHideCloseBt = addsH5TittleStateBean.getIsHideCloseBt();
            int isHideRefreshBt = addsH5TittleStateBean.getIsHideRefreshBt();
            int statusBarAppearance = addsH5TittleStateBean.getStatusBarAppearance();

            //设置标题栏
            if(!TextUtils.isEmpty(titleName)){
                titleBar.setTitle(titleName);
            }
            // The first flag is always true; the close button shows when isHideCloseBt is 0 and
            // refresh when isHideRefreshBt is 0, so any non-zero value hides it.
            titleBar.setLeftBtState(true, isHideCloseBt == 0,isHideRefreshBt == 0);

            // "topimg" needs a non-empty image URL, "topcolor" draws a gradient from the two link
            // colours, and any other topstyle, including empty, keeps the current background.
            if("topimg".equals(topstyle)){
                if(!TextUtils.isEmpty(top_link_image)){
                    titleBar.setBackgroundImg(top_link_image,native_top_words_color);
                }
            }else if("topcolor".equals(topstyle)){
                titleBar.setBackground(str_link_color,end_link_color,native_top_words_color);
            }

            // Only the exact string "1" selects the native title bar; null or any other value
            // gives the immersive layout with the title bar hidden.
            if("1".equals(native_headershow)){
                //系统样式
                ll_webview_title_bar.setVisibility(View.VISIBLE);
                statusbar_bg.setVisibility(View.GONE);

            }else{
                //沉浸样式
                ll_webview_title_bar.setVisibility(View.GONE);
                // Appearance 0 gives the background view the status bar height and shows it; any
                // other value hides it.
                if(statusBarAppearance == 0){
                    //显示状态栏高度的背景
                    ViewGroup.LayoutParams layoutParams = statusbar_bg.getLayoutParams();
                    layoutParams.height = ScreenUtils.getStatusBarHeight(mContext);
                    statusbar_bg.setVisibility(View.VISIBLE);
                }else{
                    statusbar_bg.setVisibility(View.GONE);
                }

                // The gradient needs both colours; if either is missing, both ends fall back to
                // white.
                if(!TextUtils.isEmpty(str_link_color) && !TextUtils.isEmpty(end_link_color)){
                    statusbar_bg.setMainBackGroundColor(str_link_color,end_link_color);
                }else{
                    statusbar_bg.setMainBackGroundColor("#FFFFFF","#FFFFFF");
                }
            }
        }
    }

    /**
     * Shared by the title bar back button and the system back key: steps back while an earlier
     * history entry exists (current index above 0) and closes the page when the first entry is
     * showing.
     */
    private void goBackOrFinish() {
        if (webView.copyBackForwardList().getCurrentIndex() > 0) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void initData() {
        // Activities path: the link comes from the server rather than the intent, with the type
        // code taken from extData.
        if (isActivities) {
            String activityType = extData;
            switch (activityType) {
                case "1":
                    // Type 1 first runs the CheckBeiAnUtils check, which drives the progress
                    // dialog through onStart and onEnd, and requests the link only from onSuccess;
                    // hasChecked always answers false.
                    CheckBeiAnUtils.getInstance().checkBeiAn(mContext, 1, new CheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public void onEnd() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onStart() {
                            showProgressDialog();
                        }

                        @Override
                        public void onSuccess() {
                            requestActivitiesUrl(1);
                        }

                        @Override
                        public boolean hasChecked() {
                            return false;
                        }
                    });
                    break;
                case "3":
                    requestActivitiesUrl(3);
                    break;
                case "4":
                    requestActivitiesUrl(4);
                    break;
                case "9":
                    requestActivitiesUrl(9);
                    break;
                default:
                    // Any other text is parsed with 0 as the fallback argument, so e.g. "12"
                    // requests type 12 and lands in the default branch of requestActivitiesUrl.
                    int type = StringUtils.parseInt(extData, 0);
                    requestActivitiesUrl(type);
            }
        } else {
            // Non-activities path: the start URL is checked first, and if it maps to a native
            // product page that page opens and this one closes without loading anything.
            if (shouldHookUrl(webView, url)) {
                finish();
            }else{
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Fetches the link for activitiesId and type, then opens it by type; success and error both
     * close the progress dialog shown here, and an empty URL or a failed request closes this page
     * with a toast.
     */
    private void requestActivitiesUrl(int type) {
        showProgressDialog();
        addsRequestManager.tbActivitiesUrl(activitiesId, type, new SimpleHttpCallback<addsTbActivitiesEntity>(mContext) {
            @Override
            public void success(addsTbActivitiesEntity activitiesEntity) {
                super.success(activitiesEntity);
                dismissProgressDialog();
                url = activitiesEntity.getUrl();
                String deeplinkUrl = activitiesEntity.getDeeplinkUrl();
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.show(mContext, "链接不可用");
                    finish();
                    return;
                }

                // Types 1 and 3 hand the URL to a native opener and finish after 1000 ms; types 4
                // and 9 prefer the deeplink when the matching app is installed; other types try
                // the deeplink and fall back to loading the URL here.
                switch (type) {
                    case 1:
                        addsAlibcManager.getInstance(mContext).openUrl(url);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                        break;
                    case 3:
                        addsPageManager.openJdUrl(mContext, url);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                        break;
                    case 4:
                        openDeeplinkOrFallback(deeplinkUrl, url, AppCheckUtils.PackNameValue.PDD);
                        break;
                    case 9:
                        openDeeplinkOrFallback(deeplinkUrl, url, AppCheckUtils.PackNameValue.Vipshop);
                        break;
                    default:
                        try {
                            // If no activity handles the deeplink, startActivity throws and the
                            // catch loads the web URL in this page instead, which then stays open.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 800);
                        } catch (Exception e) {
                            webView.loadUrl(url);
                        }
                        break;
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, "链接获取失败");
                finish();
            }
        });
    }

    /**
     * Starts the deeplink with a view intent when the package given by pddPack is installed and
     * finishes 800 ms later; otherwise the fallback URL loads in this WebView and the page stays
     * open.
     */
    private void openDeeplinkOrFallback(String deeplinkUrl, String fallbackUrl, AppCheckUtils.PackNameValue pddPack) {
        if (AppCheckUtils.isAppInstalled(mContext, pddPack)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 800);
        } else {
            webView.loadUrl(fallbackUrl);
        }
    }

    /**
     * Returns true when s was taken as a product link and a native page was opened or a lookup
     * started, so callers stop the load; s must be non-null. Branches run in order and fall
     * through when no id is found, so one URL may be tested by several; e.g. a URL containing "tb"
     * with ?id=42 opens item 42 as type 1, or as shopType if that is set.
     */
    public boolean shouldHookUrl(WebView view, String s) {
        Log.d("hookJumpDetailsUrl", "newUrl==========" + s);
        // notHookUrl disables all matching, and strings not starting with "http", such as app
        // schemes, are never matched.
        if (notHookUrl || !s.startsWith("http")) {
            return false;
        }

        Uri uri = Uri.parse(s);
        // These are plain substring tests on the whole URL, so the branch is entered whenever the
        // letters appear anywhere; with no id found, control continues to the later branches.
        if (s.contains("taobao") || s.contains("tmall") || s.contains("tb")) {
            String goodsId = uri.getQueryParameter("id");
            // Type 1 by default, 2 when the second marker is present, and any non-zero shopType
            // wins over both.
            int itemType = 1;
            if (s.contains("tmall")) {
                itemType = 2;
            }

            if (shopType != 0) {
                itemType = shopType;
            }

            if (!TextUtils.isEmpty(goodsId)) {
                addsPageManager.openCommodityDetailOfType(mContext, goodsId,itemType);
                return true;
            }
            //淘宝链接处理 recoveryid a
            String idA = extractRecoveryIdA(s);
            if(!TextUtils.isEmpty(idA)){
                addsPageManager.openCommodityDetailOfType(mContext, idA, itemType);
                return true;
            }

            String idB = extractRecoveryIdB(s);
            if(!TextUtils.isEmpty(idB)){
                addsPageManager.openCommodityDetailOfType(mContext, idB, itemType);
                return true;
            }

        }
        // The id comes from the wareId parameter, else from the first path segment containing
        // "htm" and a dot, cut before that dot; e.g. ".../product/100012.html" gives "100012" as
        // type 3, while ids containing "download" or "index" are skipped.
        if (s.contains("jd.")) {
            String goodsId = uri.getQueryParameter("wareId");
            if (!TextUtils.isEmpty(goodsId)) {
                addsPageManager.openCommodityDetailOfType(mContext, goodsId, 3);
                return true;
            }
            String[] split = s.split("/");
            for (int i = 0; i < split.length; i++) {
                if (split[i].contains("htm")) {
                    String htmStr = split[i];
                    int dotIndex = htmStr.indexOf(".");
                    if (dotIndex < 0) {
                        continue;
                    }
                    String id = htmStr.substring(0, dotIndex);
                    if (!TextUtils.isEmpty(id)) {
                        if(!id.contains("download") && !id.contains("index")){
                            addsPageManager.openCommodityDetailOfType(mContext, id, 3);
                            return true;
                        }
                    }
                }
            }
        }
        if (s.contains("jingxi")) {
            // The sku parameter is opened as type 1003.
            String id = uri.getQueryParameter("sku");
            if (!TextUtils.isEmpty(id)) {
                addsPageManager.openCommodityDetailOfType(mContext, id, 1003);
                return true;
            }
        }
        // goods_id is read for every URL reaching this point but is used only when the URL
        // contains "goods.htm", as type 4.
        String goodsId = uri.getQueryParameter("goods_id");
        if (s.contains("goods.htm")) {
            if (!TextUtils.isEmpty(goodsId)) {
                addsPageManager.openCommodityDetailOfType(mContext, goodsId, 4);
                return true;
            }
        }
        // URLs containing "brand" are excluded; the id comes from extractHtmlId and opens as type
        // 9.
        if (s.contains("vip") && !s.contains("brand")) {
            String goodsId9 = extractHtmlId(s);
            if (!TextUtils.isEmpty(goodsId9)) {
                addsPageManager.openCommodityDetailOfType(mContext, goodsId9, 9);
                return true;
            }
        }
        // Opens a store-aware page of type 12 with goods and shop ids parsed from the path; the
        // next branch passes an empty shop id with type 11.
        if(s.contains("m.suning.com/product/")){
            addsSuningInfoBean addsSuningInfoBean = parseSuningInfo(s);
            if(addsSuningInfoBean != null){
                addsPageManager.openCommodityDetailOfStore(mContext,addsSuningInfoBean.getGoodsId(),addsSuningInfoBean.getShopId(),12);
                return true;
            }
        }

        if(s.contains("goods.kaola.com/product/")){
            addsSuningInfoBean addsSuningInfoBean = parseKaolaInfo(s);
            if(addsSuningInfoBean != null){
                addsPageManager.openCommodityDetailOfStore(mContext,addsSuningInfoBean.getGoodsId(),"",11);
                return true;
            }
        }

        // Returns true as soon as the id is present, before daTaoKeGoodsDetail answers; the native
        // page opens later from the callback as type 2, and on error only a toast appears, after
        // the caller has already stopped the load or finished the page.
        if(s.contains("dataoke")){
            String id = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(id)) {
                addsRequestManager.daTaoKeGoodsDetail(id,new SimpleHttpCallback<addsDataokeGoodsInfoEntity>(mContext){
                    @Override
                    public void success(addsDataokeGoodsInfoEntity adsGoodsDetailEntity) {
                        super.success(adsGoodsDetailEntity);
                        addsPageManager.openCommodityDetailOfType(mContext, adsGoodsDetailEntity.getGoods_id(),2);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        ToastUtils.show(mContext,msg);
                    }
                });
                return true;
            }
        }

        return false;
    }

    /**
     * Runs on the main thread through addsThreadManager. evaluateJavascript is used from KitKat on,
     * and older versions fall back to loadUrl with the script.
     */
    public void execJs(final WebView webView,final String js){
        addsThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // A null callback discards whatever the script returns.
                    webView.evaluateJavascript(js, null);
                } else {
                    webView.loadUrl(js);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    /**
     * Feeds load progress, 0 to 100, to the top progress bar; the null check covers the bar not
     * being bound.
     */
    private class MyChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            if (mTopProgress != null) {
                mTopProgress.updateProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTouchIconUrl(WebView webView, String s, boolean b) {
            super.onReceivedTouchIconUrl(webView, s, b);

        }
    }

    private interface OnMatchListener {
        void onMatchResult(String goodsId, int type);
    }

    private void requestWebMatch(String newUrl, final OnMatchListener listener) {
        addsRequestManager.getWebMatch(newUrl, new SimpleHttpCallback<addsHookEntity>(mContext) {
            @Override
            public void success(addsHookEntity adsHookEntity) {
                super.success(adsHookEntity);
                listener.onMatchResult(adsHookEntity.getId(),adsHookEntity.getType());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                listener.onMatchResult("",0);
            }
        });
    }

    /**
     * Applies the same rules in both shouldOverrideUrlLoading variants: product links are hooked,
     * some schemes go to the system as intents, and non-http URLs are blocked unless isActivities
     * is set.
     */
    private  class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String newUrl = request.getUrl().toString();
            Log.d("shouldOverride", "newUrl==========" + newUrl);

            boolean needIntercept = shouldHookUrl(view,newUrl);


            if(needIntercept){
                return true;
            }

            // && binds tighter than ||, so this reads (notHookUrl and non-http) or any of the
            // three listed schemes; if startActivity throws, the exception is ignored and the
            // check below decides.
            if (notHookUrl && !newUrl.startsWith("http") ||
                    newUrl.contains("weixin://") ||
                    newUrl.contains("alipay://") ||
                    newUrl.contains("alipays://")) {
                //如果以下列开头，跳转到原生
                Intent intent = new Intent();
                String urlCopy = newUrl;
                intent.setData(Uri.parse(urlCopy));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                }
            }
            // http URLs, and every URL in activities mode, get the default handling; anything else
            // returns true so the WebView never tries to load it.
            if (newUrl.startsWith("http") || isActivities) {
                return super.shouldOverrideUrlLoading(view, request);
            } else {
                return true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
            Log.d("shouldOverride", "newUrl==========" + newUrl);

            boolean needIntercept = shouldHookUrl(view,newUrl);
            if(needIntercept){
                return true;
            }

            if (notHookUrl && !newUrl.startsWith("http") ||
                        newUrl.contains("weixin://") ||
                        newUrl.contains("alipay://") ||
                        newUrl.contains("alipays://")) {
                //如果以下列开头，跳转到原生

                Intent intent = new Intent();
                String urlCopy = newUrl;
                intent.setData(Uri.parse(urlCopy));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                }
            }
            if (newUrl.startsWith("http") || isActivities) {
                return super.shouldOverrideUrlLoading(view, newUrl);
            } else {
                return true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling the handler aborts the load on any certificate error instead of
            // continuing.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A non-empty page title replaces whatever title the bar currently shows.
            if(!TextUtils.isEmpty(view.getTitle())){
                titleBar.setTitle(view.getTitle());
            }

            //添加js文件
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    addsH5LocalResourceManager.getInstance().loadMainJs(new addsH5LocalResourceManager.JsSuccessCallback() {
                        @Override
                        public void onSuccess(String js) {
                            execJs(view,js);
                        }
                    });
                }
            }, 2000);
        }
    }

    /**
     * Finds "_" plus digits followed by the RECOVERY_SUFFIX_A text and strips both, returning ""
     * when absent; e.g. "x_123456%401%3Brecoveryid" gives "123456".
     */
    private String extractRecoveryIdA(String input) {
        String regex = "_(\\d+)%401%3Brecoveryid";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        if(matcher.find()){
            String group = matcher.group();
            String replace = group.replace("_", "");
            String result = replace.replace(RECOVERY_SUFFIX_A, "");
            return result;
        }
        return "";
    }

    /**
     * Same approach with the RECOVERY_SUFFIX_B tail; e.g. "x_789@1;recoveryid" gives "789", and no
     * match gives "".
     */
    private String extractRecoveryIdB(String input) {
        String regex = "_(\\d+)@1;recoveryid";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        if(matcher.find()){
            String group = matcher.group();
            String replace = group.replace("_", "");
            String result = replace.replace(RECOVERY_SUFFIX_B, "");
            return result;
        }
        return "";
    }

    private String extractHtmlId(String url) {
        String[] split = url.split("-");
        if (split.length > 1) {
            for (int i = 0; i < split.length; i++) {
                if (split[i].contains(".htm")) {
                    String[] split1 = split[i].split("\\.");
                    if (split1.length > 0) {
                        return split1[0];
                    }
                }
            }

        }
        return "";
    }

    /**
     * Takes the last two path segments before ".html" as goods and shop ids; e.g.
     * ".../product/shop7/1234.html?src=a" gives goods "1234" and shop "shop7". String.split drops
     * trailing empty strings, so a URL ending exactly in ".html" yields one piece and null.
     */
    private addsSuningInfoBean parseSuningInfo(String url){
        if(url.contains(".html")){
            addsSuningInfoBean addsSuningInfoBean = new addsSuningInfoBean();
            String[] split = url.split(".html");
            if (split.length > 1) {
                String[] split1 = split[0].split("/");
                if (split1.length > 1) {
                    String goodId = split1[split1.length - 1];
                    String shopId = split1[split1.length - 2];
                    addsSuningInfoBean.setGoodsId(goodId);
                    addsSuningInfoBean.setShopId(shopId);
                    return addsSuningInfoBean;
                }
            }
        }
        return null;
    }

    /**
     * Same parsing but keeps only the last path segment as the goods id, leaving the shop id
     * unset; the same trailing-empty rule returns null when nothing follows ".html".
     */
    private addsSuningInfoBean parseKaolaInfo(String url){
        if(url.contains(".html")){
            addsSuningInfoBean addsSuningInfoBean = new addsSuningInfoBean();
            String[] split = url.split(".html");
            if (split.length > 1) {
                String[] split1 = split[0].split("/");
                if (split1.length > 1) {
                    String goodId = split1[split1.length - 1];

                    addsSuningInfoBean.setGoodsId(goodId);
                    return addsSuningInfoBean;
                }
            }
        }
        return null;
    }
    private void initSteps() {
        //功能初始化
        initStepJ();
        initStepK();
        initStepL();
        initStepM();
        initStepN();
        initStepO();
        initStepP();
        initStepQ();
        initStepR();
        initStepS();
        initStepT();
        initStepU();
        initStepV();
        initStepW();
        initStepX();
        initStepY();
        initStepZ();
        initStepA();
        initStepB();
        initStepC();
        initStepD();
        initStepE();
        initStepF();
        initStepG();
    }

    private void initStepJ() {
    }

    private void initStepK() {
    }

    private void initStepL() {
    }

    private void initStepM() {
    }

    private void initStepN() {
    }

    private void initStepO() {
    }

    private void initStepP() {
    }

    private void initStepQ() {
    }

    private void initStepR() {
    }

    private void initStepS() {
    }

    private void initStepT() {
    }

    private void initStepU() {
    }

    private void initStepV() {
    }

    private void initStepW() {
    }

    private void initStepX() {
    }

    private void initStepY() {
    }

    private void initStepZ() {
    }

    private void initStepA() {
    }

    private void initStepB() {
    }

    private void initStepC() {
    }

    private void initStepD() {
    }

    private void initStepE() {
    }

    private void initStepF() {
    }

    private void initStepG() {
    }
}
