/*
 * Exposes native app functions to H5 pages shown in addsCommWebView through the DSBridge
 * JavaScript bridge. Each @JavascriptInterface method takes the page's argument msg and a
 * CompletionHandler for the reply. Some methods answer at once from app state, such as config,
 * user, clipboard or client details. Others start a request or a native page, dialog or ad, and
 * complete the handler later from its callback. When the result comes back through another screen
 * (login, scan, photo upload, location check, address list), the handler or a callback is first
 * stored on webView.getWebViewListener(), and that listener is what delivers it. JavaScript
 * interface calls arrive off the Android main thread, so UI work is posted to it first. Many
 * methods cast context to Activity or a base activity, so the hosting context is expected to be
 * one.
 */
package com.norviro.app.ui.webview.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.CommonConstant;
import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseAbActivity;
import com.commonlib.config.AdConstant;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsAlibcManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.manager.addsLocationManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsThreadManager;
import com.commonlib.manager.appupdate.AppDownLoadManager;
import com.commonlib.model.net.OkBaseHttpImpl;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.AppCheckUtils;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.CheckBeiAnUtils;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.JsonUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.MD5Utils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.addsGoodsRankParamEntity;
import com.norviro.app.entity.comm.addsH5CommBean;
import com.norviro.app.entity.comm.addsOuterLinkEntity;
import com.norviro.app.entity.liveOrder.addsAddressDefaultEntity;
import com.norviro.app.entity.user.addsOutLinkUserInfoEntity;
import com.norviro.app.manager.addsMeiqiaManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.manager.addsTkJumpAppUtils;
import com.norviro.app.ui.webview.addsApiLinkH5Activity;
import com.norviro.app.util.addsMentorWechatUtil;
import com.norviro.app.util.addsWebUrlHostUtils;
import com.google.gson.Gson;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.listener.OnAdPlayListener;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * H5页面，JS同APP的交互工具类
 */
public class addsJsBridgeApi {
    /**
     * Host web view; its getWebViewListener() is the channel for loading state, dialogs and every
     * deferred callback registered below.
     */
    private addsCommWebView webView;
    /**
     * Captured once in the constructor from the web view; casts to Activity, addsBaseAbActivity or
     * BaseActivity elsewhere rely on it being such an activity.
     */
    private Context context;
    /**
     * Set to true after a successful record check in checkBeian and handed back to CheckBeiAnUtils
     * through hasChecked(), so later checks in the same bridge instance see it.
     */
    private boolean beiAnVerified=false;

    /**
     * Dialog kinds passed as the first argument of the listener's showDialog; showDialog and
     * showGoodsDetailsMoreBtDialog pass the literal values 3 and 4, which equal DIALOG_GENERAL and
     * DIALOG_GOODS_MORE.
     */
    public  static  final  int DIALOG_PAY = 1;
    public  static  final  int DIALOG_SHARE = 2;
    public  static  final  int DIALOG_GENERAL = 3;
    public  static  final  int DIALOG_GOODS_MORE = 4;


    /**
     * Protected, so it is built from within this package, typically by the web view that registers
     * it; the context is read here once and not refreshed.
     */
    protected addsJsBridgeApi(addsCommWebView webView){
        this.webView = webView;
        context = webView.getContext();
    }

    /**
     * Replies synchronously with the whole app config as the JSON string held by AppConfigManager;
     * msg is ignored.
     */
    @JavascriptInterface
    public void getAppCfg(Object msg, CompletionHandler<String> handler) {
        String appCfg= AppConfigManager.getInstance().getAppCfgJson();
        handler.complete(appCfg);
    }

    /**
     * Serializes the cached user info with a new Gson on each call; if no user is cached, Gson
     * turns null into the text "null", which the page receives as is.
     */
    @JavascriptInterface
    public void getUserInfo(Object msg, final CompletionHandler<String> handler){
        UserEntity.UserInfo user= UserManager.getInstance().getUserInfo();
        Gson gson = new Gson();
        String json = gson.toJson(user);
        handler.complete(json);
    }

    @JavascriptInterface
    public void getH5UserInfo(Object msg, final CompletionHandler<String> handler) {
        // Fetches the out-link user info from the server, but the page gets the raw response body
        // from onRawResponse rather than the parsed entity, so success and error only keep the
        // base class behaviour.
        addsRequestManager.getOutLinkUserInfo(new SimpleHttpCallback<addsOutLinkUserInfoEntity>(context) {
            @Override
            public void success(addsOutLinkUserInfoEntity addsOutLinkUserInfoEntity) {
                super.success(addsOutLinkUserInfoEntity);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }

            @Override
            public void onRawResponse(String res) {
                super.onRawResponse(res);

                // Completion is tied to the raw body, so the page can read the server's own status
                // fields instead of a value rebuilt on the app side.
                handler.complete(res);
            }
        });
    }



  /**
   * Logs the user out through UserManager; the handler is not completed, so a page awaiting a
   * reply gets none.
   */
  @JavascriptInterface
    public void logout(Object msg, final CompletionHandler<String> handler){
       UserManager.getInstance().logout(context);
    }



    @JavascriptInterface
    public void copyToClipboard(Object msg, final CompletionHandler<String> handler) {
        // A null msg does nothing; an empty string is still copied, but the toast is shown only
        // for non-empty text.
        if (msg != null) {
            ClipBoardUtil.copyText(context,""+msg.toString());
            if (!TextUtils.isEmpty(msg.toString())){
                ToastUtils.show(context,"已复制到剪切板");
            }
        }
    }

    /**
     * Storage permission is requested first through the activity's permission manager; everything
     * after runs only on grant, then on the UI thread: launch the app if installed, otherwise
     * start an APK download, otherwise show an error toast.
     */
    @JavascriptInterface
    public void downloadApk(Object msg, final CompletionHandler<String> handler) {

        ((addsBaseAbActivity)context).getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {

            @Override
            public void onGranted() {


                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        // Parsed inside the grant callback, so nothing is read from msg when
                        // permission is refused.
                        addsH5CommBean h5CommBean = addsJsUtils.parseH5CommBean(msg);

                        String appName=StringUtils.nullToEmpty( h5CommBean.getAppName());
                        String appLogo=StringUtils.nullToEmpty( h5CommBean.getIcon());
                        String url=StringUtils.nullToEmpty( h5CommBean.getUrl());
                        String pkgStr= StringUtils.nullToEmpty( h5CommBean.getPackageName());


                        // An empty package name skips the installed check and goes straight to the
                        // download branch.
                        if (!TextUtils.isEmpty(pkgStr)) {
                            if (AppCheckUtils.isAppInstalled(context, pkgStr)) {



                                /**
                                 * 已安装该APP，直接启动
                                 */
                                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(pkgStr);
                                // Returning here means that an installed app is launched even when
                                // a download URL was also supplied.
                                context.startActivity(launchIntent);
                                return;
                            }
                        }



                        /**
                         * 判断是否存在该APP，不存在的话进入APK下载逻辑
                         */
                        if (!TextUtils.isEmpty(url)){

                            // Plain substring test: a URL such as ".../files/app.apk" passes, and
                            // so does any URL that contains "apk" anywhere else, including in a
                            // query or host.
                            if (url.contains("apk")){

                                AppDownLoadManager appDownLoadManager=AppDownLoadManager.getInstance();
                                // The first argument false is passed as given; name and icon are
                                // used for the download entry and fall back to empty strings
                                // through nullToEmpty.
                                appDownLoadManager.startDownload(false,context, url,appName,appLogo);

                                // Gives the listener the same singleton manager that started the
                                // download, so the web view side can work with that download.
                                webView.getWebViewListener().setApkDownloadManager(appDownLoadManager);
                                return;

                            }

                        }

                        // Reached when no package was launched and the URL is empty or lacks
                        // "apk".
                        ToastUtils.show(context,"下载地址有误");
                    }
                });


            }
        });




    }


    /**
     * Replies with the default address as JSON, or with an empty string when none is set or the
     * request fails, so the page gets a reply in both outcomes.
     */
    @JavascriptInterface
    public void getDefaultAddress(Object msg, final CompletionHandler<String> handler) {


        addsRequestManager.getDefaultAddress(new SimpleHttpCallback<addsAddressDefaultEntity>(context) {
            @Override
            public void success(addsAddressDefaultEntity addressEntity) {
                super.success(addressEntity);
                // A successful response without an address object is treated like a failure and
                // gets the same empty reply.
                if (addressEntity.getAddress() == null) {
                    handler.complete("");
                    return;
                }
                Gson gson = new Gson();
                String json = gson.toJson(addressEntity.getAddress());
                handler.complete(json);
            }

            @Override
            public void error(int code, String msgInfo) {
                super.error(code, msgInfo);
                handler.complete("");
            }
        });
    }


    /**
     * Does not reply now; the listener keeps this handler and can complete it later, for example
     * on page lifecycle events, and a later call replaces what registerHandler stores.
     */
    @JavascriptInterface
    public void setPageLifeListener(Object msg, CompletionHandler<String> handler) {
        webView.getWebViewListener().registerHandler(handler);
    }


    /**
     * Shows a score toast from the title, score and unit text in msg; nothing is returned to the
     * page.
     */
    @JavascriptInterface
    public void showIntegralNotifyToast(Object msg, CompletionHandler<String> handler) {

        // Checked before the cast below so that a null msg never reaches parseH5CommBean.
        if (msg == null) return;


        final Activity activity = (Activity) context;


        // Toasts must be shown from the main thread, and bridge calls do not arrive on it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                addsH5CommBean h5CommBean = addsJsUtils.parseH5CommBean(msg.toString());

                ToastUtils.showScoreToast(context,h5CommBean.getTitle(), h5CommBean.getScore(), h5CommBean.getUnitText());
            }
        });
    }


    /**
     * Shows the points dialog and replies true only after a rewarded video reaches its reward
     * callback; closing the dialog or an ad error gives no reply.
     */
    @JavascriptInterface
    public void showIntegralNotifyDialog(Object msg, CompletionHandler handler) {

        if (msg == null)
            return;

        if (context == null)
            return;



        // These guards leave silently when the context is not a live Activity, because
        // runOnUiThread and dialog creation need one that is not finishing.
        if (!(context instanceof Activity)) {
            return;
        }
        if (((Activity) context).isFinishing()) {
            return;
        }


        final Activity activity = (Activity) context;


        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                addsH5CommBean h5CommBean = addsJsUtils.parseH5CommBean(msg.toString());


                // Ad availability is read once per call and used both by the dialog layout and by
                // the ad calls made from its callbacks.
                final boolean hasBanner = AppUnionAdManager.isAdEnabled(AdConstant.UnionAdConfig.BANNER);
                final boolean hasReward = AppUnionAdManager.isAdEnabled(AdConstant.UnionAdConfig.REWARD_VIDEO);

                addsDialogManager.getInstance(context).showIntegralNotifyDialog(h5CommBean.getTitle(), h5CommBean.getScore(), h5CommBean.getUnitText(), hasReward, hasBanner, new addsDialogManager.OnIntegralNotifyDialogListener() {
                    @Override
                    public void onRewardClick(Dialog dialog) {
                        // hasReward is passed on, so showRewardVideo is told whether the reward
                        // slot was enabled when the dialog was built.
                        AppUnionAdManager.showRewardVideo(context, hasReward, new OnAdPlayListener() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onReward() {
                                // The reply goes out before the dialog is dismissed; the page
                                // learns of the reward even if dismissing fails.
                                handler.complete(true);


                                dialog.dismiss();
                            }

                            @Override
                            public void onError(String errorInfo) {
                                // On ad error the dialog only closes and the page is not told.
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onShowAd(ViewGroup adContainer) {

                        // The banner is placed in the container the dialog supplies, so it shows
                        // inside the dialog and not in the web view.
                        AppUnionAdManager.showBanner(context, hasBanner, adContainer);
                    }
                });
            }
        });
    }


    @JavascriptInterface
    public void openRewardVideoAD(Object msg, CompletionHandler handler) {
        // Plays a rewarded video on request, showing the loading state until the ad shows or
        // fails, and replies true only on reward.
        final Activity activity = (Activity) context;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The loading state is set before the ad call, because the ad can take a while to
                // load.
                webView.getWebViewListener().onLoadingChanged(true);

                AppUnionAdManager.showRewardVideo(context, true, new OnAdPlayListener() {
                    @Override
                    public void onShow() {

                        // onUploadFinished acts as the hide-loading hook here, as in hideLoading
                        // and callPhone.
                        webView.getWebViewListener().onUploadFinished();
                    }

                    @Override
                    public void onReward() {

                        // Only the reward event replies; showing the ad or failing sends nothing
                        // back.
                        handler.complete(true);
                    }

                    @Override
                    public void onError(String errorInfo) {

                        webView.getWebViewListener().onUploadFinished();
                        ToastUtils.show(context, "");
                    }
                });
            }
        });
    }


    /**
     * Opens the native address list; the handler is stored as handler B first so that the chosen
     * address can be returned to the page after the list closes.
     */
    @JavascriptInterface
    public void openAddressListPage(Object msg, CompletionHandler<String> handler) {

        webView.getWebViewListener().registerHandlerB(handler);

        Boolean flag = false;
        if (msg != null) {
            // Direct cast: msg must be a Boolean. A null msg keeps false, and a string such as
            // "true" would throw ClassCastException.
            flag = (Boolean) msg;
        }
        addsPageManager.openAddressList(context, flag);
    }



    /**
     * Posts the "order_has_pay_result" event first and then finishes the hosting activity; the
     * handler is not completed, as the page goes away.
     */
    @JavascriptInterface
    public void postPayResult(Object msg, CompletionHandler<String> handler) {
        //发送EventBus 回传支付事件
        addsEventBusManager.getInstance().post(new addsEventBusBean("order_has_pay_result"));
        //关闭NA页面
        ((Activity) context).finish();
    }


    /**
     * Replies synchronously with the current clipboard text from ClipBoardUtil.
     */
    @JavascriptInterface
    public void getClipDataStr(Object msg, CompletionHandler<String> handler) {

        handler.complete(ClipBoardUtil.getClipText(context));
    }


    @JavascriptInterface
    public void getToken(Object msg, final CompletionHandler<String> handler) {
        // the token goes only to the app's own pages, those under the H5 host
        addsThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // WebView.getUrl must be called on the main thread, which is why the whole check
                // runs inside runOnUiThread; a null URL becomes empty and matches no host.
                final String url = StringUtils.nullToEmpty(webView.getUrl());
                // The H5 host comes back through a callback, so the reply is sent from there and
                // not from getToken itself.
                addsWebUrlHostUtils.getH5Host(context, new BaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetUrl(String host) {
                        String token = UserManager.getInstance().getToken();
                        // Prefix match: with host H, a page at H followed by "user/index.html"
                        // gets the token, while a page on any other origin, or any page when the
                        // host is empty, gets an empty string.
                        handler.complete(!TextUtils.isEmpty(host) && url.startsWith(host) ? token : "");
                    }
                });
            }
        });
    }

    /**
     * Decodes msg into an addsRouteInfoBean with Gson and hands it to the route dispatcher; null
     * msg shows a toast, and a null decode result returns without a reply.
     */
    @JavascriptInterface
    public void openNativePage(Object msg, CompletionHandler<String> handler) {
        if (msg == null) {
            com.commonlib.util.ToastUtils.show(context, "跳转信息为空");
            return;
        }
        String msgStr = msg.toString();
        Gson gson = new Gson();
        addsRouteInfoBean bean = gson.fromJson(msgStr, addsRouteInfoBean.class);
        if (bean == null) {
            return;
        }

        addsPageManager.openRoute(context, bean);
    }


    /**
     * 打开Activity
     */
    @JavascriptInterface
    public void openPage(Object msg, CompletionHandler handler) {

        // msg is the JSON of an addsH5CommBean; page picks the native screen and params carries
        // its arguments.
        addsH5CommBean h5CommBean = addsJsUtils.parseH5CommBean(msg);

        String page = h5CommBean.getPage();

        addsH5CommBean.H5ParamsBean h5ParamsBean = h5CommBean.getParams();
        // An empty page is rejected before params are looked at, with a toast and no reply.
        if (TextUtils.isEmpty(page)) {
            com.commonlib.util.ToastUtils.show(context, "页面不存在指向");
            return;
        }
        // An empty params bean is used when the page sent none, so that every getter used in the
        // switch below can be called.
        if (h5ParamsBean == null) {
            h5ParamsBean = new addsH5CommBean.H5ParamsBean();
        }

        // Matches the exact path string; any path not listed goes to the default branch and is
        // opened as a native route.
        switch (page + "") {
            case "/android/SearchPage"://通用搜索页面
                addsPageManager.openCommoditySearchOfType(context, h5ParamsBean.getSearchType());

                break;
            case "/android/CommoditySearchResultPage"://商品搜索结果页

                // searchType comes as text and is turned into an int with CommonUtils.stringToInt
                // before being passed here, while the SearchPage branch passes it unchanged.
                addsPageManager.openCommoditySearchResult(context, h5ParamsBean.getSearchKey(), CommonUtils.stringToInt(h5ParamsBean.getSearchType()), false);

                break;
            case "/android/CommodityPlatePage"://商品板块详情列表
                addsPageManager.openPlateCommodityType(context, h5ParamsBean.getPlateTitle(), h5ParamsBean.getPlateId());

                break;
            case "/android/FeaturePage"://精选栏目
                addsPageManager.openFeature(context, h5ParamsBean.getPlateId(), h5ParamsBean.getPlateTitle());

                break;
            case "/android/CommodityDetailsPage"://商品详情页面

                addsPageManager.openCommodityDetailFull(context, h5ParamsBean.getOrigin_id(),h5ParamsBean.getType(),h5ParamsBean.getFrom(),h5ParamsBean.getWelfare_id(),h5ParamsBean.getIntro(),h5ParamsBean.getShop_id(),h5ParamsBean.getSearch_id(),h5ParamsBean.getQuan_id());
                break;
            case "/android/MaterialPage"://素材库
                // isRobot becomes true only when from equals "robot" exactly; a missing or
                // different value keeps the normal library.
                boolean isRobot = false;
                if (!TextUtils.isEmpty(h5ParamsBean.getFrom())){
                    if (h5ParamsBean.getFrom().equals("robot")){
                        isRobot =true;
                    }
                }
                addsPageManager.openHomeMaterial(context, "", isRobot);

                break;
            case "/android/CustomShopGoodsDetailsPage"://自定义店铺商品详情
                // upgrade_goods equal to 1 opens the upgrade page with its promotion fields; any
                // other value opens the plain details page with an empty extra and 0.
                if (h5ParamsBean.getUpgrade_goods()==1){
                    addsPageManager.openCustomShopGoodsUpgrade(context,h5ParamsBean.getShop_goods_id(),h5ParamsBean.getUpgrade_goods(),
                    h5ParamsBean.getPromotion_type(),h5ParamsBean.getPromotion_level(),h5ParamsBean.getUpgrade_goods_type());
                }else {
                    addsPageManager.openCustomShopGoodsDetails(context,h5ParamsBean.getShop_goods_id(),"",0);
                }


                break;
            case "/android/CustomShopGoodsTypePage"://自定义店铺商品列表
                addsPageManager.openCustomShopGoodsType(context,h5ParamsBean.getShop_goods_type_title(),h5ParamsBean.getShop_goods_type_id(),false,"");
                break;
            case "/android/CustomShopStorePage"://自定义店铺
                addsPageManager.openCustomShopStore(context,h5ParamsBean.getShop_store_id());
                break;
            case "/android/LoginPage"://登录页面
                addsPageManager.openLogin(context);

                // The listener is set just after the login page is opened and replies true on
                // success; a later login request replaces it.
                webView.getWebViewListener().setLoginSuccessListener(new LoginSuccessListener() {
                    @Override
                    public void onLoginSuccess(boolean msg) {
                        handler.complete(true);
                    }
                });

                break;
            case "/android/AlibcH5Page"://阿里百川H5详情页
                addsPageManager.openAlibcH5(context, h5ParamsBean.getNewH5Url(), h5ParamsBean.getNewH5Title());

                break;
            case "/android/BindPhonePage"://手机绑定
                // Runs only after login; a user with no mobile number is sent to enter one, a user
                // with one is sent to verify it.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile())) {
                            addsPageManager.openEditPhone(context, 0);
                        } else {
                            addsPageManager.openCheckPhone(context);
                        }
                    }
                });
                break;
            case "/android/BindZfbPage"://绑定支付宝

                // Binding this account also needs a mobile number, so a user without one is sent
                // to edit phone first.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile())) {
                            addsPageManager.openEditPhone(context, 0);
                        } else {
                            addsPageManager.openBindZfb(context, 1, null, 0);
                        }
                    }
                });

                break;
            case "/android/BindWxAuthPage"://绑定微信

                // Only tells the listener to start page loading; no page is opened and no reply is
                // sent.
                webView.getWebViewListener().onPageLoadStart();
                break;
            case "/android/TaoBaoAuthPage": //淘宝授权页面
                // Logs in only when not already logged in; success shows a toast, and the page
                // gets no reply either way.
                if (!addsAlibcManager.getInstance(context).isLogin()) {
                    addsAlibcManager.getInstance(context).login(new addsAlibcManager.OnLoginCallback() {
                        @Override
                        public void onSuccess() {
                            com.commonlib.util.ToastUtils.show(context, "淘宝授权成功");
                        }

                        @Override
                        public void onFailure() {
                            com.commonlib.util.ToastUtils.show(context, "");
                        }
                    });
                }

                break;
            case "/android/EditWechatPage": //微信修改
                // No dialog is shown when no user info is cached.
                UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
                if (userInfo != null) {
                    addsThreadManager.getInstance().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addsDialogManager.getInstance(context).showEditWechatDialog(userInfo.getWechat_id(), new addsDialogManager.OnEditInfoClickListener() {
                                @Override
                                public void onConfirm(String wechat) {
                                    // The confirmed value is sent back through the listener with
                                    // this handler, not completed here directly.
                                    webView.getWebViewListener().callJsWithHandler(wechat, handler);
                                }
                            });
                        }
                    });
                }

                break;
            case "/android/H5Page"://原生控制的H5页面
                addsPageManager.openH5WithExt(context,h5ParamsBean.getNewH5Url(),h5ParamsBean.getNewH5Title(),h5ParamsBean.getNewH5Ext_data());
                break;
            case "/android/WithdrawMoneyPage"://提现页面
                addsPageManager.openWithdraw(context, h5ParamsBean.getWithdrawType(), h5ParamsBean.getWithdrawMoney());

                break;

            case "/android/WXServiceChatPage"://微信客服页面
                // These two fields are read from the top-level bean and not from params, unlike
                // the other branches.
                String  wechat_chat_url =h5CommBean.getWechat_chat_url();
                String  wechat_chat_id =h5CommBean.getWechat_chat_id();
                addsPageManager.openWxServiceChat(context,wechat_chat_id,wechat_chat_url);
                break;

            default:
                // Unknown paths become a "native" route with the path as its target, so
                // addsPageManager.openRoute decides whether it can be opened.
                addsRouteInfoBean bean = new addsRouteInfoBean("native", page, "", "", null);
                addsPageManager.openRoute(context, bean);
                break;
        }
    }

    /**
     * H5 打开购买链接，根据type进行跳转
     * type {
     * 1、2: 阿里百川打开
     * 3: 直接打开链接
     * 4: 拼多多
     * 9: 唯品会
     * 其他: 按包名唤起第三方应用
     * }
     */
    @JavascriptInterface
    public void openBuyLink(Object msg, CompletionHandler<String> handler) {
        //解析参数
        addsH5CommBean h5CommBean = addsJsUtils.parseH5CommBean(msg);
        // type selects the branch below; url is passed to every branch as the fallback or direct
        // link, deepUrl only to the branches that may launch an installed app.
        int type = h5CommBean.getType();
        String originId = h5CommBean.getUrl();
        String jumpUrl = h5CommBean.getDeepUrl();


        if (type == 1 || type == 2) {
            addsAlibcManager.getInstance(context).openUrl(originId);
        } else if (type == 3) {
            openLink(originId);
        } else if (type == 4) {
            openPddOrFallback(originId, jumpUrl);
        } else if (type == 9) {
            openVipshopOrFallback(originId, jumpUrl);
        } else {
            // The package name is passed through nullToEmpty, so openThirdAppOrFallback gets an
            // empty string rather than null when none was sent.
            openThirdAppOrFallback(originId, jumpUrl, StringUtils.nullToEmpty(h5CommBean.getPackageName()));
        }
    }

    /**
     * Launches the deep link in a new task when the named package is installed; otherwise opens
     * originId in the app's H5 page without the hook.
     */
    private void openThirdAppOrFallback(String originId, String jumpUrl, String packName) {

        if (AppCheckUtils.isAppInstalled(context, packName)) {
            Uri uri=Uri.parse(jumpUrl);
            Intent intent=new Intent(Intent.ACTION_VIEW,uri);
            // NEW_TASK lets the intent be started from a non-Activity context and puts the other
            // app in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {

            addsPageManager.openAlibcH5NotHook(context, originId, "", true);
        }
    }

    /**
     * Same as openThirdAppOrFallback, but the installed check uses the fixed package constant
     * PackNameValue.Vipshop.
     */
    private void openVipshopOrFallback(String originId, String jumpUrl) {

        if (AppCheckUtils.isAppInstalled(context, AppCheckUtils.PackNameValue.Vipshop)) {
            Uri uri=Uri.parse(jumpUrl);
            Intent intent=new Intent(Intent.ACTION_VIEW,uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {

            addsPageManager.openAlibcH5NotHook(context, originId, "", true);
        }
    }

    /**
     * Opens the URL directly through addsPageManager.openJdUrl, as the existing comment notes,
     * with no check before it.
     */
    private void openLink(String url){



        /**
         * 直接跳转，跳转前不再进行检测
         */
        boolean checkEnabled = addsCommonConstants.jumpCheckEnabled;
        addsPageManager.openJdUrl(context, url);

    }

    /**
     * An empty deep link goes straight to the H5 fallback even if the app is installed; for
     * example an empty deepUrl with the PDD package present still opens originId in the H5 page.
     */
    private void openPddOrFallback(String originId, String jumpUrl) {
        if (TextUtils.isEmpty(jumpUrl))

            addsPageManager.openAlibcH5NotHook(context, originId, "", true);
        else {
            // With a deep link, the app is launched only if the PackNameValue.PDD package is
            // installed, otherwise the same H5 fallback is used.
            if (AppCheckUtils.isAppInstalled(context,AppCheckUtils.PackNameValue.PDD)) {
                Uri uri=Uri.parse(jumpUrl);
                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            else
                addsPageManager.openAlibcH5NotHook(context, originId, "", true);
        }
    }

    /**
     * Triggers the server PID check; the handler is not completed on success or error.
     */
    @JavascriptInterface
    public void checkUserPID(Object msg, final CompletionHandler<String> handler) {

        addsRequestManager.checkUserPID(new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);

            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }

    /**
     * Requests app info and replies with the raw response body from onRawResponse.
     */
    @JavascriptInterface
    public void checkAppInfo(Object msg, final CompletionHandler<String> handler) {

        addsRequestManager.checkAppinfo(new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);

            }

            @Override
            public void onRawResponse(String msg) {
                super.onRawResponse(msg);

                handler.complete(msg);
            }
        });
    }

    /**
     * H5 打开客服中心
     */
    @JavascriptInterface
    public void openKefuPage(Object msg, CompletionHandler<String> handler) {
        // The customer service screen opens only after LoginCheckUtil.needLogin reaches onLogin;
        // nothing is returned to the page.
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                addsMeiqiaManager.create(context).openCustomerService();
            }
        });
    }


    @JavascriptInterface
    public void showTutorWxDialog(Object msg, CompletionHandler<String> handler) {
        // Requires login, then shows the mentor's WeChat details, using the text of msg, or an
        // empty string when msg is null.
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                new addsMentorWechatUtil(context,msg==null?"":msg.toString()).showMentorWechat();
            }
        });
    }

    /**
     * Looks the alias up on the server and opens the H5 link it maps to; an empty alias shows a
     * toast and no request is made.
     */
    @JavascriptInterface
    public void openLinkByAlias(Object msg, CompletionHandler<String> handler) {

        if (msg == null || TextUtils.isEmpty(msg.toString())) {
            com.commonlib.util.ToastUtils.show(context, "别名不能为空");
            return;
        }
        addsRequestManager.nativeOuterLink(msg.toString(), new SimpleHttpCallback<addsOuterLinkEntity>(context) {
            @Override
            public void success(addsOuterLinkEntity outerLinkEntity) {
                super.success(outerLinkEntity);
                List<addsOuterLinkEntity.OuterLinkInfo> list = outerLinkEntity.getList();
                // Only the first entry of the list is used; an empty list or an entry with an
                // empty address does nothing.
                if (list != null && list.size() > 0) {
                    addsOuterLinkEntity.OuterLinkInfo outerLinkInfo = list.get(0);
                    String linkUrl = outerLinkInfo.getAddress_url();
                    if (TextUtils.isEmpty(linkUrl)) {
                        return;
                    }
                    // A login_status of 1 requires login before opening; any other value opens the
                    // link directly with its alias name and ext_data.
                    if (outerLinkInfo.getLogin_status() == 1) {
                        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                            @Override
                            public void onLogin() {
                                addsPageManager.openH5WithExt(context,linkUrl,outerLinkInfo.getAlias_name(),outerLinkInfo.getExt_data());
                            }
                        });
                    } else {
                        addsPageManager.openH5WithExt(context,linkUrl,outerLinkInfo.getAlias_name(),outerLinkInfo.getExt_data());

                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    @JavascriptInterface
    public void photoPreview(Object msg, CompletionHandler<String> handler) {

       addsH5CommBean  h5CommBean=  addsJsUtils.parseH5CommBean(msg);


        // Index of the image to show first; with 3 images and index 5 the check below resets it to
        // 0.
        int position = h5CommBean.getImageCurrentIndex();
        List<String> list = h5CommBean.getImages();
        // Returns when there is no image list or it is empty, so the viewer is not opened with
        // nothing to show.
        if (list == null || list.size() == 0) return;

        if (position >= list.size()) {

            position = 0;
        }
        // The list is cast to ArrayList for the builder; delete is hidden and save is shown in the
        // viewer.
        PhotoPreview.builder()
                .setPhotos((ArrayList<String>) list)
                .setCurrentItem(position)
                .setShowDeleteButton(false)
                .setShowSaveButton(true)
                .start((Activity) context);
    }


    /**
     * Opens a single-photo picker after storage permission is granted; the upload result reaches
     * the page through UploadPhotoListener.
     */
    @JavascriptInterface
    public void uploadLocalPhoto(Object msg, CompletionHandler<String> handler) {
        ((addsBaseAbActivity) context).getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                ((addsBaseAbActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The picker starts from the activity with request code 233, so its result
                        // arrives in that activity's onActivityResult and not here.
                        PhotoPicker.builder()
                                .setPhotoCount(1)
                                .setShowCamera(true)
                                .setShowGif(false)
                                .setPreviewEnabled(true)
                                .start((Activity) context, 233);
                    }
                });
            }
        });
        // This listener is set right after the permission request is made, whether or not
        // permission is later granted, and a later call replaces it.
        webView.getWebViewListener().setUploadPhotoListener(new UploadPhotoListener() {
            @Override
            public void onPhotoUploaded(String msg) {
                handler.complete(msg);
            }
        });
    }


    /**
     * Finishes the hosting activity; the handler is not completed.
     */
    @JavascriptInterface
    public void closePage(Object msg, CompletionHandler<String> handler) {
        ((Activity) context).finish();
    }


    /**
     * Loading is turned on only when msg reads exactly "1"; for example "0" or "true" turns it
     * off.
     */
    @JavascriptInterface
    public void showLoading(Object msg, CompletionHandler<String> handler) {

        String loadingType = msg.toString();

        webView.getWebViewListener().onLoadingChanged(TextUtils.equals("1", loadingType));
    }


    /**
     * Hides loading through onUploadFinished; msg is ignored.
     */
    @JavascriptInterface
    public void hideLoading(Object msg, CompletionHandler<String> handler) {

        webView.getWebViewListener().onUploadFinished();
    }


    /**
     * 拨打电话
     * @param msg 电话号码
     */
    @JavascriptInterface
    public void callPhone(Object msg, CompletionHandler<String> handler) {
        // The number comes as the text of msg; an empty number returns before any dialog is shown.
        final String phone = msg.toString();
        if (TextUtils.isEmpty(phone)) return;

        // The dialog is built on the main thread; the number is dialed only on the right button,
        // and the left button just closes.
        addsThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addsDialogManager.getInstance(context).showConfirmDialog("", "" + phone, "", "", new addsDialogManager.OnClickListener() {


                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {

                        CommonUtils.callPhone((Activity) context, phone);

                    }
                });
            }
        });

        // Loading is hidden right after the dialog is scheduled, without waiting for the user's
        // choice.
        webView.getWebViewListener().onUploadFinished();
    }

    /**
     * Opens the scanner and then stores a listener that sends the scanned text back to this
     * handler.
     */
    @JavascriptInterface
    public void scanCode(Object msg, final CompletionHandler<String> handler) {
        addsPageManager.openScan(context, false);

        webView.getWebViewListener().setScanCodeListener(new ScanCodeListener() {
            @Override
            public void onScanResult(String msg) {
                handler.complete(msg);
            }
        });
    }

    /**
     * Shows the text of msg as a toast; nothing is returned.
     */
    @JavascriptInterface
    public void showToast(Object mag, CompletionHandler<String> handler) {
        com.commonlib.util.ToastUtils.show(context, mag.toString());
    }

    /**
     * Passes the raw msg object to onJsDataB, so the listener parses the header data.
     */
    @JavascriptInterface
    public void setHeader(Object mag, CompletionHandler<String> handler) {

        webView.getWebViewListener().onJsDataB(mag);

    }


    /**
     * Uses dialog kind 3, DIALOG_GENERAL, with a null listener, so clicks in this dialog send
     * nothing back to the page.
     */
    @JavascriptInterface
    public void showDialog(Object mag, CompletionHandler<String> handler) {

        webView.getWebViewListener().showDialog(3,mag,null);
    }

    /**
     * App内部输入支付密码并加密
     */
    @JavascriptInterface
    public void payInputPwd(Object mag, CompletionHandler<String> handler) {

        // Parsed before the UI post, so the dialog shows the content and amount from the page's
        // msg.
        addsH5CommBean h5CommBean = addsJsUtils.parseH5CommBean(mag);


        addsThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addsDialogManager.getInstance(context).showPayPwdDialog(h5CommBean.getPayPwdContent(), h5CommBean.getPayPwdMoney(), new addsDialogManager.OnNumberPayClickListener() {
                    @Override
                    public void onPasswordInput(String psw) {
                        // The page receives the MD5 hex of the entered password through MD5Utils,
                        // not the plain digits.
                        String encryptPsw = MD5Utils.md5(psw);
                        handler.complete(encryptPsw);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }


    /**
     * 获取支付信息并进行支付相关调用
     */
    @JavascriptInterface
    public void payInfo(final Object msg, final CompletionHandler handler) {

        // Payment itself is run by the listener; this method only passes on the result.
        webView.getWebViewListener().startPay(msg, new PayResultListener() {
            @Override
            public void onPayResult(int msgCode, String msg) {

                // A non-empty message is shown as a toast before the reply, and the page receives
                // only the numeric code.
                if (!TextUtils.isEmpty(msg)) {
                    com.commonlib.util.ToastUtils.show(context, msg);
                }

                handler.complete(msgCode);
            }
        });
    }

    /**
     * 显示支付相关的dialog
     */
    @JavascriptInterface
    public void showPayDialog(final Object msg, final CompletionHandler handler) {

        // Shows the pay dialog, DIALOG_PAY, with the raw msg and replies with the action type of
        // the button pressed.
        webView.getWebViewListener().showDialog(DIALOG_PAY, msg, new DialogClickListener() {
            @Override
            public void onDialogClick(int actionType) {
                handler.complete(actionType);
            }
        });
    }


    /**
     * 显示分享dialog
     */
    @JavascriptInterface
    public void shareAction(final Object msg, final CompletionHandler handler) {
        // Unlike showPayDialog, msg is passed on as its text; the chosen action comes back as an
        // int.
        webView.getWebViewListener().showDialog(DIALOG_SHARE, msg.toString(), new DialogClickListener() {
            @Override
            public void onDialogClick(int msg) {

                handler.complete(msg);
            }
        });
    }

    /**
     * 调起微信小程序
     */
    @JavascriptInterface
    public void openMiniProgram(Object msg, CompletionHandler<String> handler) {
        // A null msg shows the "mini program info cannot be empty" toast from the else branch
        // instead of launching.
        if (msg != null) {

            addsH5CommBean h5CommBean = addsJsUtils.parseH5CommBean(msg.toString());


            String originId = h5CommBean.getMiniId();
            String jumpUrl = h5CommBean.getMiniPath();
            String miniProgramType = h5CommBean.getMiniProgramType();
            // The mini program id is required; without it a toast is shown and no request is sent.
            if (TextUtils.isEmpty(originId)) {
                com.commonlib.util.ToastUtils.show(context, "");
                return;
            }
            IWXAPI mWxApi = WXAPIFactory.createWXAPI(context, "");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            //拉起的小程序的username
            req.userName = originId;
            if (!TextUtils.isEmpty(jumpUrl)) {
                req.path = jumpUrl;
            }
            // An empty type leaves the request default; "test" and "preview" map to their
            // constants, and any other non-empty text, for example "release" or "abc", maps to the
            // release type.
            if (!TextUtils.isEmpty(miniProgramType)) {
                if (TextUtils.equals(miniProgramType, "test")) {
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;
                } else if (TextUtils.equals(miniProgramType, "preview")) {
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
                } else {
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                }
            }
            mWxApi.sendReq(req);
        } else {
            com.commonlib.util.ToastUtils.show(context, "小程序信息不能为空");
        }
    }

    /**
     * H5下载图片
     */
    @JavascriptInterface
    public void downloadPics(Object msg, CompletionHandler<String> handler) {
        // Hands the raw msg with the image data to onJsDataC, so the download is done by the
        // listener.
        webView.getWebViewListener().onJsDataC(msg);
    }

    /**
     * 根据后台传来的数据,进行对应的操作
     */
    @JavascriptInterface
    @Deprecated
    public void jumpThirdAppPage(Object msg, CompletionHandler<String> handler) {

        // A null msg returns; otherwise the JSON is decoded with Gson and only its url is used.
        if (msg == null) {
            return;
        }

        Gson gson = new Gson();
        String json = msg.toString();

        addsH5CommBean h5CommBean = gson.fromJson(json, addsH5CommBean.class);


        String url = h5CommBean.getUrl();

        // The literal 1 is passed through unchanged as the first argument of openTaobaoLink.
        addsPageManager.openTaobaoLink(context, 1,url);
    }

    @JavascriptInterface
    public void getClientAppState(Object msg, CompletionHandler<String> handler) {
        // isHomeTab is true unless the host is addsApiLinkH5Activity, so the same page can tell
        // whether it is embedded in a tab.
        boolean isHomeTab =!( context instanceof addsApiLinkH5Activity);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("AppType", "Android");
            jsonObject.put("version", "");
            jsonObject.put("codeVerson", "");
            jsonObject.put("AppVersion", addsCommonConstants.VERSION_NAME);
            jsonObject.put("SdkVersion", Build.VERSION.SDK_INT);
            // The status bar height is reported in dp, so the page can use it as a CSS length.
            jsonObject.put("statusH", ScreenUtils.px2dp(context,ScreenUtils.getStatusBarHeight(context)));
            jsonObject.put("isHomeTab", isHomeTab);
            String imei=CommonConstant.imei;
            // A null or empty IMEI or OAID is sent as an empty string rather than left out.
            if (TextUtils.isEmpty(imei)){
                imei="";
            }
            String oaid=CommonConstant.oaid;
            if (TextUtils.isEmpty(oaid)){
                oaid="";
            }
            jsonObject.put("imei", imei);
            jsonObject.put("oaid", oaid);

            // The reply is sent inside the try; if a put throws JSONException, the stack trace is
            // printed and the page gets no reply.
            handler.complete(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 唤醒第三方地图进行导航
     */
    @JavascriptInterface
    public void locationNavigation(Object msg, CompletionHandler<String> handler) {
        //解析参数
        addsH5CommBean h5CommBean = addsJsUtils.parseH5CommBean(msg);
        // A latitude or longitude of exactly 0 counts as missing, so the toast is shown and no map
        // is opened.
        double lat = h5CommBean.getLat();
        double lng = h5CommBean.getLon();
        String locationName = h5CommBean.getAddress();
        if (lat == 0 || lng == 0) {
            com.commonlib.util.ToastUtils.show(context, "");
            return;
        }

        addsPageManager.openMapNavigation(context, lat, lng, locationName);
    }


    /**
     * Opens the location page, then stores a listener that replies with the values held in
     * addsAppConstants.UserLocation when the listener is told the check finished.
     */
    @JavascriptInterface
    public void checkLocation(Object msg, CompletionHandler<String> handler) {

        addsPageManager.openLocation(context);

        webView.getWebViewListener().setCheckLocationListener(new CheckLocationListener() {
            @Override
            public void onLocationChecked() {
                // Reads the shared UserLocation fields at callback time, so it reports whatever
                // the location page stored there.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("lon", addsAppConstants.UserLocation.longitude);
                    jsonObject.put("lat", addsAppConstants.UserLocation.latitude);
                    jsonObject.put("address", addsAppConstants.UserLocation.address);
                    jsonObject.put("code", addsAppConstants.UserLocation.cityCode);
                    handler.complete(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 获取位置信息
     */
    @JavascriptInterface
    public void getLocation(Object msg, final CompletionHandler<String> handler) {

        // Only onLocationChanged replies; onLocationResult, which carries the error detail, is
        // empty, so a failed lookup leaves the page without an answer.
        addsLocationManager.getInstance().requestLocation(context, new addsLocationManager.LocationListener() {
            @Override
            public void onLocationResult(double lon, double lat, String address, String city, String cityCode, String errorDeatail) {

            }

            @Override
            public void onLocationChanged(double lon, double lat, String city, String address, String cityCode) {
                // Values are placed by JSON key, so the order of city and address in the
                // callback's parameters does not affect the reply.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("lon", lon);
                    jsonObject.put("lat", lat);
                    jsonObject.put("city", city);
                    jsonObject.put("address", address);
                    jsonObject.put("code", cityCode);
                    handler.complete(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 获取城市编码
     */
    @JavascriptInterface
    public void getCityCode(Object msg, final CompletionHandler<String> handler) {
        // A null msg shows a toast; otherwise the text of msg is geocoded and the page receives
        // lon, lat and code.
        if (msg == null) {
            com.commonlib.util.ToastUtils.show(context, "城市信息不能为空");
            return;
        }

        addsLocationManager.getInstance().addressToLocation(msg.toString(), new addsLocationManager.Address2LoactionListener() {
            @Override
            public void onSuccess(double lon, double lat, String cityCode) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("lon", lon);
                    jsonObject.put("lat", lat);
                    jsonObject.put("code", cityCode);
                    handler.complete(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errDetail) {

            }
        });
    }


    /**
     * 检查备案
     */
    @JavascriptInterface
    public void checkBeian(final Object msg, final CompletionHandler handler) {
        // Handler C is stored on the listener before login is checked, so the listener can
        // complete it as well.
        webView.getWebViewListener().registerHandlerC(handler);

        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {


                // isApply defaults to 1 and is replaced only when msg is an Integer; a String "0",
                // for example, throws ClassCastException, which is caught, and 1 is kept.
                int isApply = 1;
                if (msg != null) {
                    try {
                        isApply = (Integer) msg;
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                CheckBeiAnUtils.getInstance().checkBeiAn(context,isApply, new CheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public boolean hasChecked() {

                        // Lets CheckBeiAnUtils see whether an earlier call from this bridge
                        // already succeeded.
                        return beiAnVerified;
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onSuccess() {
                        // The flag is set before replying 1, so any check started after this one
                        // already sees true.
                        beiAnVerified = true;
                        handler.complete(1);
                    }
                });


            }
        });
    }


    /**
     * 使用第三方浏览器打开H5
     */
    @JavascriptInterface
    public void openPhoneBrowser(Object msg, CompletionHandler<String> handler) {
        // Any failure to parse or start the intent is caught, including a device with no app that
        // can open the URL, and a toast is shown.
        try {
            String url = "";
            // A null msg leaves the URL empty, which still goes to Uri.parse and the intent.
            if (msg != null) url = msg.toString();
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            com.commonlib.util.ToastUtils.show(context, "");
        }
    }

    /**
     * 使用qq打开客户会话
     */
    @JavascriptInterface
    public void chatWithQQ(Object msg, CompletionHandler<String> handler) {
        // A null msg returns without opening a chat; otherwise its text is passed to openQQChat.
        if (msg == null) {
            return;
        }

        addsPageManager.openQQChat(context,msg.toString());
    }

    @JavascriptInterface
    public void chatWithWeixin(Object msg, CompletionHandler<String> handler) {

        // Opens the WeChat app through addsPageManager; msg is ignored and no reply is sent.
        addsPageManager.openWechatApp(context);
    }

    /**
     * 刷新用户信息
     */
    @JavascriptInterface
    public void refreshUserInfo(Object msg, CompletionHandler<String> handler) {
        // Posts the "TO_USER_CHANGE" event on the default EventBus so that subscribers can reload
        // user info; nothing is returned.
        EventBus.getDefault().post(new addsEventBusBean("TO_USER_CHANGE"));
    }


    @JavascriptInterface
    public void hasApp(Object msg, CompletionHandler<String> handler) {

        // The appName field is passed as the package name to the installed check, so the page must
        // send a package name there.
        addsH5CommBean h5CommBean = addsJsUtils.parseH5CommBean(msg);
        String appName = h5CommBean.getAppName();
        // Replies "1" when installed and "0" when not, as strings.
        handler.complete(AppCheckUtils.isAppInstalled(context, appName) ? "1" : "0");
    }


    @JavascriptInterface
    public void openAct(Object msg, CompletionHandler<String> handler) {
        if (msg == null) {
            com.commonlib.util.ToastUtils.show(context, "");
            return;
        }
        // The activity id is the text of msg; a null msg shows a toast before this line.
        final String actId = msg.toString();

        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                addsWebUrlHostUtils.getH5Host(context, new BaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onGetHost(String host, String xid) {
                        // An empty host aborts without opening a page or replying.
                        if (TextUtils.isEmpty(host)) return;
                        StringBuilder urlSb = new StringBuilder(host);
                        // Example: host H, xid X and msg 7 give H +
                        // "themeActivity/index.html?xid=X&act_id=7", opened with an empty title.
                        urlSb.append("themeActivity/index.html?xid=").append(xid).append("&act_id=").append(actId);
                        addsPageManager.openH5(context, urlSb.toString(), "");
                    }
                });
            }
        });
    }

    /**
     * 根据宝贝类型打开三方活动
     */
    @JavascriptInterface
    public void openTkAct(Object msg, CompletionHandler<String> handler) {
        if (msg == null) {
            com.commonlib.util.ToastUtils.show(context, "");
            return;
        }

        addsH5CommBean h5CommBean = addsJsUtils.parseH5CommBean(msg);


        String actId = h5CommBean.getActId();
        // The int type is turned into text for jumpByType; for example type 4 becomes "4".
        String platfromType = "" + h5CommBean.getType();
        // An empty activity id shows a toast and returns before login is required.
        if (TextUtils.isEmpty(actId)) {
            com.commonlib.util.ToastUtils.show(context, "");
            return;
        }


        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                addsTkJumpAppUtils.jumpByType(context, platfromType, actId, "", "");
            }
        });
    }

    @JavascriptInterface
    public void openCustomShopGoods(Object msg, CompletionHandler<String> handler) {
        // A null or empty msg returns silently; otherwise the text is used as the target of a
        // "shop_goods" route.
        if (msg == null) return;
        if (TextUtils.isEmpty(msg.toString())) {
            return;
        }
        addsPageManager.openRoute(context, new addsRouteInfoBean("shop_goods", msg.toString(), null, null, null));
    }

    @JavascriptInterface
    public void openCollegeArticle(Object msg, CompletionHandler<String> handler) {
        if (msg == null) return;
        if (TextUtils.isEmpty(msg.toString())) {
            return;
        }

        // The article URL is built asynchronously from the text of msg; an empty result shows a
        // toast instead of opening the page.
        addsWebUrlHostUtils.getBusinessCollegeUrl(context, msg.toString(), new BaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String resultUrl) {
                if (TextUtils.isEmpty(resultUrl)) {
                    com.commonlib.util.ToastUtils.show(context, "");
                    return;
                }

                addsPageManager.openH5(context, resultUrl, "");
            }
        });
    }

    /**
     * 只有在页面设置中支持剪切板的页面中，才能使用
     */
    @JavascriptInterface
    public void setClipBoardEnabled(Object msg, CompletionHandler<String> handler) {
        // Passes the raw msg to onJsData, so the listener decides whether clipboard use is enabled
        // for this page.
        webView.getWebViewListener().onJsData(msg);
    }


    /**
     * 打开商品榜单列表
     */
    @JavascriptInterface
    public void openGoodsRankList(Object msg, CompletionHandler<String> handler) {
        if (msg == null) {
            com.commonlib.util.ToastUtils.show(context, "");
            return;
        }
        // Direct cast: msg must be a String of JSON; the parsed sub_id and sub_name open the hot
        // list.
        String jsonStr = (String) msg;
        addsGoodsRankParamEntity paramEntity = JsonUtils.fromJson(jsonStr, addsGoodsRankParamEntity.class);
        // A null parse result, such as from malformed JSON, shows a toast instead of opening the
        // list.
        if (paramEntity == null) {
            com.commonlib.util.ToastUtils.show(context, "");
            return;
        }
        addsPageManager.openGoodsHotList(context, paramEntity.getSub_id(), paramEntity.getSub_name());
    }


    /**
     * 显示商品详情更多按钮点击事件dialog
     */
    @JavascriptInterface
    public void showGoodsDetailsMoreBtDialog(final Object msg, final CompletionHandler<String> handler) {

        // Uses dialog kind 4, DIALOG_GOODS_MORE, with an empty payload and no listener; msg and
        // handler are not used.
        webView.getWebViewListener().showDialog(4,"",null);
    }



    /**
     * 由App代为发起H5传入的网络请求，并回传结果
     */
    @JavascriptInterface
    public void startJSRequest(Object msg, final CompletionHandler<String> handler) {

        // The text of msg is handed to OkBaseHttpImpl.requestJson as the request description, and
        // the app performs the request.
        OkBaseHttpImpl.requestJson(msg.toString(), new OkBaseHttpImpl.ReadJsonListener() {
            @Override
            public void onSuccess(String json) {

                handler.complete(json);
            }

            @Override
            public void onFailure(int code) {
                // A failure replies with the code as text, for example 500 becomes "500", on the
                // same channel as a successful body, so the page must tell the two apart.
                handler.complete(String.valueOf(code));
            }
        });
    }


    /**
     * Requests the permission group named by msg; every outcome shown here replies with an empty
     * string, so the page learns only that the request finished, not whether it was granted.
     */
    @JavascriptInterface
    public void requestAppPermission(final Object msg, final CompletionHandler<String> handler) {


        // A context that is not a BaseActivity has no permission manager, so the page gets an
        // immediate empty reply.
        if (context instanceof BaseActivity) {




            final BaseActivity activity= (BaseActivity) context;

            addsPermissionManager.PermissionResultListener listener=new addsPermissionManager.PermissionResultListener() {
                @Override
                public void onGranted() {

                    handler.complete("");
                }

                @Override
                protected void failedPermission() {
                    // The base failure handling runs before the reply.
                    super.failedPermission();


                    handler.complete("");
                }
            };

            try{

                /**
                 *1 无权限， 2定位，3拍照 4读写 5读取 6拨打电话
                 */
                switch (msg.toString()){
                    case "1":
                        activity.getPermissionManager().checkDefaultPermission(listener);
                        break;
                    case "2":
                        activity.getPermissionManager().requestLocationPermission(listener);
                        break;
                    case "3":
                        activity.getPermissionManager().requestCameraPermission(listener);
                        break;
                    case "4":
                        activity.getPermissionManager().requestStoragePermission(listener);
                        break;
                    case "5":
                        // Codes 4 and 5 both request storage permission.
                        activity.getPermissionManager().requestStoragePermission(listener);

                        break;
                    case "6":

                        activity.getPermissionManager().requestCallPhonePermission(listener);
                        break;
                    default:
                        // An unknown code replies at once without asking for any permission.
                        handler.complete("");
                        break;

                }


            }catch (Exception e){
                // Any exception, including a null msg failing on toString, is caught and still
                // answered.
                e.printStackTrace();
                handler.complete("");
            }



        }else {
            handler.complete("");
        }

    }






    /**
     * Implemented in payInfo; type is the result code that is passed on to the page unchanged.
     */
    public interface PayResultListener {
        void onPayResult(int type, String msg);
    }


    /**
     * Implemented in uploadLocalPhoto; msg is the upload result text, sent on to the page as is.
     */
    public interface UploadPhotoListener {
        void onPhotoUploaded(String msg);
    }


    /**
     * Implemented in scanCode; msg is the scanned text returned to the page.
     */
    public interface ScanCodeListener {
        void onScanResult(String msg);
    }


    /**
     * Implemented in checkLocation; it carries no data, as the values are read from
     * addsAppConstants.UserLocation.
     */
    public interface CheckLocationListener {
        void onLocationChecked();
    }


    /**
     * Implemented for the login page branch of openPage, where the flag is ignored and true is
     * always returned.
     */
    public interface LoginSuccessListener {
        void onLoginSuccess(boolean msg);
    }


    public interface CommonListener {
        void onCommonAction();
    }

    /**
     * Implemented in showPayDialog and shareAction; actionType is returned to the page unchanged.
     */
    public interface DialogClickListener {
        void onDialogClick(int actionType);
    }

}
