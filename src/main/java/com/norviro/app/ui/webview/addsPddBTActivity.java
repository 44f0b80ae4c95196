/*
 * Hosts an activity web page in an X5 WebView and adds a share bar under it. initView reads the
 * PddBTEntity and the page extras from the Intent, then styles the title bar and builds the
 * WebView, which loads h5Url. It also wires the bottom bar to a share dialog. The dialog's share
 * flow chains asynchronous requests: requestConvertInfo first, then for saving an image
 * requestShareImage and a picture download. Each request shows the progress dialog and the
 * callback that finishes the flow closes it.
 */
package com.norviro.app.ui.webview;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.commonlib.act.addsBaseApiLinkH5Activity;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.SharePicUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientView;
import com.commonlib.widget.WebviewTitleBar;
import com.commonlib.widget.progress.HProgressBarLoading;
import com.norviro.app.R;
import com.norviro.app.entity.PddBTEntity;
import com.norviro.app.entity.addsPlatformShortUrlEntity;
import com.norviro.app.entity.comm.addsH5TittleStateBean;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.manager.addsShareManager;
import com.norviro.app.ui.webview.widget.addsJsUtils;
import com.norviro.app.util.addsWebUrlHostUtils;
import com.norviro.app.widget.addsShareDialog;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebHistoryItem;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼多多活动H5页面
 */
public class addsPddBTActivity extends addsBaseApiLinkH5Activity {
    /**
     * Intent key for the Serializable PddBTEntity. Without it initView stops before any page
     * setup.
     */
    public static final String ACT_INFO_KEY = "KEY_ACT_INFO";


    private RoundGradientView statusBarBg;
    private WebviewTitleBar titleBar;
    private WebView webView;
    private HProgressBarLoading progressBar;
    private RoundGradientLinearLayout2 bottomView;
    private View bottomRootView;

    /**
     * Read once from the Intent in initView. Its activity_data is the link that every share
     * request converts.
     */
    private PddBTEntity pddBTEntity;
    /**
     * Second half of the "color@tag" description. It stays null unless the split gives exactly two
     * parts, and the income-page lookup passes it through nullToEmpty.
     */
    private String descriptionTag;

    /**
     * Loaded first by initWebSettings, and compared with the previous history entry in
     * goBackOrFinish to decide when to close.
     */
    protected String h5Url;
    /**
     * Raw title-bar style data, parsed by applyH5Style. When it is null the title bar keeps the
     * plain title from the Intent.
     */
    private String extData;
    private String title;
    private String extDataArray;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdd_btactivity;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        pddBTEntity = (PddBTEntity) getIntent().getSerializableExtra(ACT_INFO_KEY);
        statusBarBg = findViewById(R.id.statusbar_bg);
        titleBar = findViewById(R.id.webview_title_bar);
        webView = findViewById(R.id.XWebView);
        progressBar = findViewById(R.id.web_progress);
        bottomView = findViewById(R.id.view_bottom);
        bottomRootView = findViewById(R.id.view_bottom_root);

        // These extras are read before the entity check, so the fields are set even when the
        // entity is missing.
        this.h5Url = getIntent().getStringExtra("h5_url");
        this.extData = getIntent().getStringExtra("h5_ext_data");
        this.title = getIntent().getStringExtra("h5_tittle");
        this.extDataArray = getIntent().getStringExtra("h5_ext_data_array");

        // With no entity, nothing after this runs: no title bar styling, no WebView settings, no
        // URL load and no share click handler.
        if (pddBTEntity == null) {
            return;
        }
        PddBTEntity.ActivityInfoBean activity_info = pddBTEntity.getActivity_info();
        String description = "";
        if (activity_info != null) {
            description = activity_info.getDescription();
        }
        // description 格式为 "背景色@页面标识"
        if (!TextUtils.isEmpty(description)) {
            // For example "#FF5500@income" splits into two parts: the bottom bar turns #FF5500 and
            // the tag becomes "income". A text with no '@' or with two of them fails the length
            // check, and both steps are skipped. String.split drops trailing empty parts, so
            // "#FF5500@" gives one part and is skipped too.
            String[] descriptionArr = description.split("@");
            if (descriptionArr.length == 2) {
                String begionColor = descriptionArr[0];
                descriptionTag = descriptionArr[1];
                bottomRootView.setBackgroundColor(ColorUtils.parseColor(begionColor));
            }
        }

        // The title bar is styled before the WebView is set up, and initWebSettings ends by
        // loading h5Url. The share button is wired last.
        initTitleBar();
        initWebSettings();
        initShareButton();
    }

    private void initTitleBar() {
        titleBar.setTitle(title);
        titleBar.setFinishActivity(this);
        titleBar.setOnTitleButtonClickListener(new WebviewTitleBar.OnTitleButtonListener() {
            @Override
            public void onRefreshClick() {
                // Reloads the current page, which may not be h5Url.
                webView.reload();
            }

            @Override
            public void onBackClick() {
                goBackOrFinish();
            }

            @Override
            public void onCloseClick() {

            }
        });
        // Only the Intent's style data is applied here, once, when the page opens.
        applyH5Style(extData, true);
    }

    private void initWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setDomStorageEnabled(true);//开启DOM storage API功能
        settings.setGeolocationEnabled(true);//是否使用地理定位
        settings.setDatabaseEnabled(true);//启用或禁用WebView的数据库API数据库
        settings.setAppCacheEnabled(true);// 是否开启 Application Caches 功能
        // 40 * 1024 * 1024 = 41,943,040 bytes.
        settings.setAppCacheMaxSize(40 * 1024 * 1024);//设置缓存大小

        settings.setAllowFileAccess(true);//允许访问本地文件
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Keeps http resources out of an https page. The constant comes from android.webkit
        // but is passed to the X5 settings object, so the two must keep the same value.
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setDefaultTextEncodingName("utf-8");//设置默认编码

        // 支持js
        settings.setJavaScriptEnabled(true);
        // 设置浏览器默认UA
        settings.setUserAgentString(addsCommonConstants.getUserAgent());

        // The extension object can be null. The scroll bars are therefore hidden only when it
        // exists, and the null check avoids a NullPointerException.
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            webView.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        // JinbaoUtil drives the page through this adapter: each IWebView call is forwarded to the
        // X5 webView. The lambda after it intercepts URLs; returning true means the URL is handled
        // here and the WebView does not load it.
        JinbaoUtil.attachWebView(mContext, new JinbaoUtil.IWebView() {
            @SuppressLint("JavascriptInterface")
            @Override
            public void addJavascriptInterface(Object jsObj, String jsObjName) {
                webView.addJavascriptInterface(jsObj, jsObjName);
            }

            @Override
            public void loadUrl(String url) {
                webView.loadUrl(url);
            }

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void evaluateJavascript(String script, @Nullable ValueCallback<String> resultCallback) {
                // Posted to the UI thread, because Android WebView calls must run there and the
                // library may call from another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript(script, null);
                    }
                });
            }
        }
                , (url, referer) -> {
                    // Only this exact URL is intercepted; a null URL becomes "" and does not
                    // match. The host lookup is asynchronous, so the income page opens later,
                    // titled "收益", once onGetUrl delivers the address. Every other URL returns
                    // false and loads as usual.
                    if (TextUtils.equals(StringUtils.nullToEmpty(url), "self://income-data.html")) {
                        addsWebUrlHostUtils.getH5UrlByTag(mContext, StringUtils.nullToEmpty(descriptionTag), new BaseWebUrlHostUtils.GetH5UrlListener() {
                            @Override
                            public void onGetUrl(String url) {
                                addsPageManager.openH5(mContext, url, "收益");
                            }
                        });
                        return true;
                    }
                    return false;
                }
        );
        // The page is loaded only after attachWebView, so the library's interfaces are in place
        // before the page runs.
        webView.loadUrl(h5Url);
    }

    private void initShareButton() {
        if (pddBTEntity == null) {
            return;
        }
        PddBTEntity.ActivityInfoBean activity_info = pddBTEntity.getActivity_info();
        if (activity_info == null) {
            return;
        }
        // Read once here, so every later click converts the same link. A null value becomes "".
        String activity_data = activity_info.getActivity_data();
        activity_data = StringUtils.nullToEmpty(activity_data);
        // An effectively final copy is needed because the anonymous click listener captures it.
        String finalActivity_data = activity_data;
        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new dialog, tagged "pddbt".
                addsShareDialog shareDialog = new addsShareDialog(mContext, "pddbt");
                shareDialog.setShareMediaSelectListener(new addsShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onMediaSelected(addsShareMedia media) {
                        // Each media choice starts a new convert request. The progress dialog that
                        // request shows is closed first thing in onShareInfoReady.
                        requestConvertInfo(finalActivity_data, new OnShareListener() {
                            @Override
                            public void onShareInfoReady(int _type, String _short_url, String _main_img, String _share_title, String _share_dec, String _share_icon) {
                                dismissProgressDialog();
                                // There are three branches. SAVE_LOCAL needs storage permission,
                                // then a share-image request, then a download. COPY_TEXT copies
                                // the short URL. Any other medium shares the link as a web page,
                                // using the title, description and icon.
                                if (media == addsShareMedia.SAVE_LOCAL) {
                                    addsPermissionManager.getInstance(mContext)
                                            .requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                                                @Override
                                                public void onGranted() {
                                                    // requestShareImage shows the progress dialog again,
                                                    // and it stays open until the download succeeds.
                                                    requestShareImage(_type, _short_url, _main_img, new OnShareImgListener() {
                                                        @Override
                                                        public void onImageReady(String shareImgUrl) {
                                                            // A one-item list; a null image URL becomes "".
                                                            List<String> shareImg = new ArrayList<>();
                                                            shareImg.add(StringUtils.nullToEmpty(shareImgUrl));
                                                            SharePicUtils.getInstance(mContext).downloadPics(shareImg, true, new SharePicUtils.PicDownSuccessListener() {
                                                                @Override
                                                                public void onSuccess(List<String> downPaths) {
                                                                    // Closes the dialog opened by requestShareImage,
                                                                    // whose success callback leaves it open.
                                                                    dismissProgressDialog();
                                                                    ToastUtils.show(mContext, "保存本地成功");
                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                            });
                                } else if (media == addsShareMedia.COPY_TEXT) {
                                    ClipBoardUtil.copyText(mContext, StringUtils.nullToEmpty(_short_url));
                                } else {
                                    addsShareManager.shareWeb(addsPddBTActivity.this, media, _share_title, _share_dec, _short_url, _share_icon);
                                }
                            }
                        });
                    }
                });
                shareDialog.show();
            }
        });
    }

    /**
     * Carries the converted share fields from requestConvertInfo back into the click flow.
     */
    interface OnShareListener {
        public void onShareInfoReady(int type, String short_url, String main_img, String share_title, String share_dec, String share_icon);
    }

    /**
     * Carries the generated share image URL from requestShareImage to the download step.
     */
    interface OnShareImgListener {
        public void onImageReady(String shareImgUrl);
    }


    /**
     * Shows the progress dialog and asks the server for a share image made from the type, short
     * URL and main image. On success the dialog stays open for the listener to close. On error it
     * is closed here.
     */
    private void requestShareImage(int type, String shortUrl, String mainImg, OnShareImgListener onShareImgListener) {
        showProgressDialog();
        addsRequestManager.shareActivityInfo(type, shortUrl, mainImg, new SimpleHttpCallback<addsPlatformShortUrlEntity>(mContext) {
            @Override
            public void success(addsPlatformShortUrlEntity pddBTEntity) {
                // This callback parameter shadows the pddBTEntity field, though its type is
                // addsPlatformShortUrlEntity.
                super.success(pddBTEntity);
                if (onShareImgListener != null) {
                    onShareImgListener.onImageReady(pddBTEntity.getShare_img());
                }
            }

            @Override
            public void error(int errorType, String errorMessage) {
                super.error(errorType, errorMessage);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Shows the progress dialog and converts the activity link through activityNewUrl. Success
     * needs convert_info, activity_info and xcx_url all present; if any is null the dialog closes
     * and nothing else happens, with no message. An error closes the dialog and shows a toast.
     */
    private void requestConvertInfo(String url, OnShareListener onShareListener) {
        showProgressDialog();
        addsRequestManager.activityNewUrl(url, 1, new SimpleHttpCallback<PddBTEntity>(mContext) {
            @Override
            public void success(PddBTEntity pddBTEntity) {
                // This parameter shadows the field, so the entity from the Intent is left
                // unchanged.
                super.success(pddBTEntity);
                PddBTEntity.ConvertInfoBean convert_info = pddBTEntity.getConvert_info();
                if (convert_info == null) {
                    dismissProgressDialog();
                    return;
                }
                PddBTEntity.ActivityInfoBean activity_info = pddBTEntity.getActivity_info();
                if (activity_info == null) {
                    dismissProgressDialog();
                    return;
                }
                PddBTEntity.ConvertInfoBean.XcxUrlBean xcx_url = convert_info.getXcx_url();
                if (xcx_url == null) {
                    dismissProgressDialog();
                    return;
                }
                // Title, description and icon are turned from null to "". The short URL and main
                // image are passed on as they arrive.
                String share_title = StringUtils.nullToEmpty(convert_info.getTitle());
                String share_dec = StringUtils.nullToEmpty(convert_info.getDescription());
                String share_icon = StringUtils.nullToEmpty(xcx_url.getWe_app_icon_url());
                if (onShareListener != null) {
                    onShareListener.onShareInfoReady(activity_info.getType(), convert_info.getShort_url(), convert_info.getMain_img(), share_title, share_dec, share_icon);
                }
            }

            @Override
            public void error(int errorType, String errorMessage) {
                super.error(errorType, errorMessage);
                dismissProgressDialog();
                ToastUtils.show(mContext, "获取链接失败");
            }
        });
    }


    @Override
    protected void initData() {

    }


    /**
     * 根据H5传入的样式数据设置标题栏、进度条颜色和状态栏占位背景
     */
    private void applyH5Style(Object extData, boolean isInitH5) {
        // The data is turned into a string and parsed into addsH5TittleStateBean. If the data is
        // null or parsing gives null, nothing is changed.
        if (extData == null) {
            return;
        }
        addsH5TittleStateBean mTittleBarBean = addsJsUtils.parseTitleStateBean(extData.toString());
        if (mTittleBarBean != null) {
            String native_headershow = mTittleBarBean.getNative_headershow(),//隐藏不隐藏 0  隐藏   1   不隐藏
                    top_link_image = mTittleBarBean.getTop_link_image(),
                    str_link_color = mTittleBarBean.getStr_link_color(),
                    end_link_color = mTittleBarBean.getEnd_link_color(),
                    native_top_words_color = mTittleBarBean.getNative_top_words_color(),
                    topstyle = StringUtils.nullToEmpty(mTittleBarBean.getTopstyle()),//topcolor 纯色     topimg 背景图
                    titleName = StringUtils.nullToEmpty(mTittleBarBean.getTitleName());//标题文字
            // In both flags 0 means show. For example, isHideCloseBt = 1 passes false, which hides
            // the close button.
            int isHideCloseBt = mTittleBarBean.getIsHideCloseBt(),//0不隐藏   1隐藏
                    isHideRefreshBt = mTittleBarBean.getIsHideRefreshBt(),//0不隐藏   1隐藏
                    statusBarAppearance = mTittleBarBean.getStatusBarAppearance();//0 显示状态栏占位背景

            // The parsed title replaces the Intent title only when it is not empty.
            if (!TextUtils.isEmpty(titleName)) {
                titleBar.setTitle(titleName);
            }
            /*修改返回按钮的状态*/
            titleBar.setLeftBtState(true, isHideCloseBt == 0, isHideRefreshBt == 0);

            // When no progress color is given, the app template's color_ci is used instead.
            String progress_color = StringUtils.nullToEmpty(mTittleBarBean.getProgress_color());
            if (!TextUtils.isEmpty(progress_color)) {
                progressBar.setmColor(progress_color);
            } else {
                progressBar.setmColor(AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_ci());
            }

            // "topimg" with an empty image, or any topstyle other than these two, leaves the title
            // bar background unchanged.
            if ("topimg".equals(topstyle)) {
                if (!TextUtils.isEmpty(top_link_image)) {
                    titleBar.setBackgroundImg(top_link_image, native_top_words_color);
                }
            } else if ("topcolor".equals(topstyle)) {
                titleBar.setBackground(str_link_color, end_link_color, native_top_words_color);
            }

            // 状态栏背景色
            if ("1".equals(native_headershow)) {//隐藏不隐藏 0  隐藏   1   不隐藏
                // Only the exact string "1" shows the title bar. "0", null or any other value
                // hides it and goes to the placeholder branch.
                titleBar.setVisibility(View.VISIBLE);
                statusBarBg.setVisibility(View.GONE);
            } else {//隐藏titleBar，按statusBarAppearance决定是否显示与状态栏等高的占位view
                titleBar.setVisibility(View.GONE);
                // With statusBarAppearance 0, the placeholder is resized to the status bar height
                // before it is shown. Any other value hides it.
                if (statusBarAppearance == 0) {
                    statusBarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
                    statusBarBg.setVisibility(View.VISIBLE);
                } else {
                    statusBarBg.setVisibility(View.GONE);
                }
                // The gradient needs both colors, otherwise it falls back to white. It is set even
                // when the placeholder is hidden.
                if (!TextUtils.isEmpty(str_link_color) && !TextUtils.isEmpty(end_link_color)) {
                    statusBarBg.setMainBackGroundColor(str_link_color, end_link_color);
                } else {
                    statusBarBg.setMainBackGroundColor("#FFFFFF", "#FFFFFF");
                }
            }
        }
    }


    /**
     * Closes instead of going back when the previous entry is the start page. For example, with
     * history [h5Url, A, B] at B, index 2 points back to A, so the WebView goes back. At A, index
     * 1 points back to h5Url, so the activity closes. At index 0 it also closes.
     */
    private void goBackOrFinish() {
        //上一个页面是初始网址则直接关闭，否则返回上一页
        WebBackForwardList backForwardList = webView.copyBackForwardList();
        if (backForwardList.getCurrentIndex() > 0) {
            WebHistoryItem item = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() - 1);
            // This is an exact string compare: a previous URL that differs from h5Url in any
            // character counts as another page.
            if (item.getUrl().equals(h5Url)) {
                finish();
            } else {
                webView.goBack();
            }
        } else {
            finish();
        }
    }
}
