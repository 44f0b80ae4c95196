/*
 * Static navigation helpers that turn route data, ids and entities into started screens, H5 pages,
 * dialogs or WeChat SDK requests. Most routes reach openRouteByType, which switches on the route's
 * type string. It then calls openNativePage (router navigation), one of the H5 openers, or a
 * dedicated opener, often inside LoginCheckUtil.needLogin. Most other methods put extras under
 * string keys that the target screen reads and hand the intent to startPage or startPageForResult
 * from CbPageManager. Login checks, permission requests, host or URL lookups and network calls
 * answer through callbacks, so in those paths the page opens after the method has returned. State
 * shared across calls: the addsAppConstants.beiAnChecked flag, the DirDialogUtil cache and the
 * page name kept in ACache.
 */
package com.norviro.app.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.commonlib.BaseActivity;
import com.commonlib.act.tbsearchimg.addsTBSearchImgUtil;
import com.commonlib.base.addsBaseAbActivity;
import com.commonlib.config.AdConstant;
import com.commonlib.entity.DirDialogEntity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsCommodityShareEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.entity.live.addsLiveListEntity;
import com.commonlib.entity.live.addsLiveRoomInfoEntity;
import com.commonlib.entity.live.addsVideoListEntity;
import com.commonlib.live.LiveUserUtils;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.CbPageManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsAlibcManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsRouterManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ACache;
import com.commonlib.util.AppCheckUtils;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.CheckBeiAnUtils;
import com.commonlib.util.JsonUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.util.UniAppUtil;
import com.norviro.app.addsAppConstants;
import com.norviro.app.addsHomeActivity;
import com.norviro.app.addsTestActivity;
import com.norviro.app.entity.PddBTEntity;
import com.norviro.app.entity.addsMyShopItemEntity;
import com.norviro.app.entity.addsNewFansAllLevelEntity;
import com.norviro.app.entity.addsUniMpExtDateEntity;
import com.norviro.app.entity.addsXiaoManEntity;
import com.norviro.app.entity.comm.addsCountryEntity;
import com.norviro.app.entity.comm.addsH5CommBean;
import com.norviro.app.entity.comm.addsMiniProgramEntity;
import com.norviro.app.entity.comm.addsTkActivityParamBean;
import com.norviro.app.entity.commodity.addsPddShopInfoEntity;
import com.norviro.app.entity.customShop.addsNewRefundOrderEntity;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.entity.customShop.addsOrderInfoBean;
import com.norviro.app.entity.home.addsBandGoodsEntity;
import com.norviro.app.entity.home.addsBandInfoEntity;
import com.norviro.app.entity.home.addsDDQEntity;
import com.norviro.app.entity.home.addsHotRecommendEntity;
import com.norviro.app.entity.liveOrder.addsAddressListEntity;
import com.norviro.app.entity.liveOrder.addsAliOrderInfoEntity;
import com.norviro.app.entity.liveOrder.addsCommGoodsInfoBean;
import com.norviro.app.entity.mine.addsZFBInfoBean;
import com.norviro.app.entity.mine.fans.addsFansItem;
import com.norviro.app.entity.user.addsSmsCodeEntity;
import com.norviro.app.entity.zongdai.addsAgentAllianceDetailListBean;
import com.norviro.app.entity.zongdai.addsAgentFansEntity;
import com.norviro.app.entity.zongdai.addsAgentOrderEntity;
import com.norviro.app.entity.zongdai.addsAgentPlatformTypeEntity;
import com.norviro.app.entity.zongdai.addsOwnAllianceCenterEntity;
import com.norviro.app.ui.activities.PermissionSettingActivity;
import com.norviro.app.ui.activities.addsPddGoodsListActivity;
import com.norviro.app.ui.activities.addsWalkMakeMoneyActivity;
import com.norviro.app.ui.activities.tbsearchimg.TakePhotoActivity;
import com.norviro.app.ui.activities.tbsearchimg.addsTBSearchImgActivity;
import com.norviro.app.ui.addsAdActivity;
import com.norviro.app.ui.addsBindWXTipActivity;
import com.norviro.app.ui.addsGoodsDetailCommentListActivity;
import com.norviro.app.ui.addsGuidanceActivity;
import com.norviro.app.ui.addsHelperActivity;
import com.norviro.app.ui.addsLocationActivity;
import com.norviro.app.ui.addsMapNavigationActivity;
import com.norviro.app.ui.classify.addsCommodityTypeActivity;
import com.norviro.app.ui.classify.addsHomeClassifyActivity;
import com.norviro.app.ui.classify.addsPlateCommodityTypeActivity;
import com.norviro.app.ui.customShop.activity.CSGroupDetailActivity;
import com.norviro.app.ui.customShop.activity.CSSecKillActivity;
import com.norviro.app.ui.customShop.activity.CustomShopGroupActivity;
import com.norviro.app.ui.customShop.activity.CustomShopPreLimitActivity;
import com.norviro.app.ui.customShop.activity.CustomShopPreSaleActivity;
import com.norviro.app.ui.customShop.activity.MyCSGroupActivity;
import com.norviro.app.ui.customShop.activity.addsCustomShopGoodsDetailsActivity;
import com.norviro.app.ui.customShop.activity.addsCustomShopGoodsTypeActivity;
import com.norviro.app.ui.customShop.activity.addsCustomShopMineActivity;
import com.norviro.app.ui.customShop.activity.addsCustomShopSearchActivity;
import com.norviro.app.ui.customShop.activity.addsCustomShopStoreActivity;
import com.norviro.app.ui.douyin.addsDouQuanListActivity;
import com.norviro.app.ui.douyin.addsLiveRoomActivity;
import com.norviro.app.ui.douyin.addsVideoListActivity;
import com.norviro.app.ui.goodsList.addsGoodsHotListActivity;
import com.norviro.app.ui.groupBuy.activity.ElemaActivity;
import com.norviro.app.ui.groupBuy.activity.MeituanCheckCityActivity;
import com.norviro.app.ui.groupBuy.activity.addsMeituanCheckLocationActivity;
import com.norviro.app.ui.groupBuy.activity.addsMeituanSearchActivity;
import com.norviro.app.ui.groupBuy.activity.addsMeituanSeckillActivity;
import com.norviro.app.ui.groupBuy.activity.addsMeituanShopDetailsActivity;
import com.norviro.app.ui.homePage.activity.addsBrandInfoActivity;
import com.norviro.app.ui.homePage.activity.addsBrandListActivity;
import com.norviro.app.ui.homePage.activity.addsCommodityDetailsActivity;
import com.norviro.app.ui.homePage.activity.addsCommoditySearchActivity;
import com.norviro.app.ui.homePage.activity.addsCommoditySearchResultActivity;
import com.norviro.app.ui.homePage.activity.addsCommodityShareActivity;
import com.norviro.app.ui.homePage.activity.addsCustomEyeEditActivity;
import com.norviro.app.ui.homePage.activity.addsDzHomeTypeActivity;
import com.norviro.app.ui.homePage.activity.addsFeatureActivity;
import com.norviro.app.ui.homePage.activity.addsHotRecommendDetailActivity;
import com.norviro.app.ui.homePage.activity.addsHotRecommendListActivity;
import com.norviro.app.ui.homePage.activity.addsPddShopDetailsActivity;
import com.norviro.app.ui.homePage.activity.addsTimeLimitBuyActivity;
import com.norviro.app.ui.live.addsAnchorCenterActivity;
import com.norviro.app.ui.live.addsAnchorFansActivity;
import com.norviro.app.ui.live.addsApplyLiveActivity;
import com.norviro.app.ui.live.addsApplyVideoActivity;
import com.norviro.app.ui.live.addsLiveEarningActivity;
import com.norviro.app.ui.live.addsLiveGoodsSelectActivity;
import com.norviro.app.ui.live.addsLiveMainActivity;
import com.norviro.app.ui.live.addsLivePersonHomeActivity;
import com.norviro.app.ui.live.addsLiveVideoDetailsActivity2;
import com.norviro.app.ui.live.addsPublishLiveActivity;
import com.norviro.app.ui.live.addsRealNameCertificationActivity;
import com.norviro.app.ui.live.utils.LivePermissionManager;
import com.norviro.app.ui.liveOrder.Utils.addsShoppingCartUtils;
import com.norviro.app.ui.liveOrder.addsAddressListActivity;
import com.norviro.app.ui.liveOrder.addsApplyRefundActivity;
import com.norviro.app.ui.liveOrder.addsApplyRefundCustomActivity;
import com.norviro.app.ui.liveOrder.addsCustomOrderListActivity;
import com.norviro.app.ui.liveOrder.addsEditAddressActivity;
import com.norviro.app.ui.liveOrder.addsFillRefundLogisticsInfoActivity;
import com.norviro.app.ui.liveOrder.addsFillRefundLogisticsInfoCustomActivity;
import com.norviro.app.ui.liveOrder.addsLiveGoodsDetailsActivity;
import com.norviro.app.ui.liveOrder.addsLiveOrderListActivity;
import com.norviro.app.ui.liveOrder.addsLogisticsInfoActivity;
import com.norviro.app.ui.liveOrder.addsLogisticsInfoCustomActivity;
import com.norviro.app.ui.liveOrder.addsOrderChooseServiceActivity;
import com.norviro.app.ui.liveOrder.addsOrderChooseServiceCustomActivity;
import com.norviro.app.ui.liveOrder.addsOrderDetailsActivity;
import com.norviro.app.ui.liveOrder.addsOrderDetailsCustomActivity;
import com.norviro.app.ui.liveOrder.addsRefundDetailsActivity;
import com.norviro.app.ui.liveOrder.addsRefundDetailsCustomActivity;
import com.norviro.app.ui.liveOrder.addsRefundProgessActivity;
import com.norviro.app.ui.liveOrder.addsRefundProgessCustomActivity;
import com.norviro.app.ui.liveOrder.addsSelectAddressActivity;
import com.norviro.app.ui.liveOrder.addsShoppingCartActivity;
import com.norviro.app.ui.liveOrder.addsSureOrderActivity;
import com.norviro.app.ui.liveOrder.addsSureOrderCustomActivity;
import com.norviro.app.ui.liveOrder.newRefund.addsNewApplyPlatformActivity;
import com.norviro.app.ui.liveOrder.newRefund.addsNewApplyRefundActivity;
import com.norviro.app.ui.liveOrder.newRefund.addsNewApplyReturnedGoodsLogisticsActivity;
import com.norviro.app.ui.liveOrder.newRefund.addsNewCustomShopOrderDetailActivity;
import com.norviro.app.ui.liveOrder.newRefund.addsNewOrderChooseServiceActivity;
import com.norviro.app.ui.liveOrder.newRefund.addsNewRefundDetailActivity;
import com.norviro.app.ui.liveOrder.newRefund.addsNewRefundGoodsDetailActivity;
import com.norviro.app.ui.material.addsHomeMaterialActivity;
import com.norviro.app.ui.material.addsMateriaTypeCollegeTypeActivity;
import com.norviro.app.ui.mine.activity.addsAboutUsActivity;
import com.norviro.app.ui.mine.activity.addsBeianSuccessActivity;
import com.norviro.app.ui.mine.activity.addsBindZFBActivity;
import com.norviro.app.ui.mine.activity.addsCheckPhoneActivity;
import com.norviro.app.ui.mine.activity.addsDetailWithDrawActivity;
import com.norviro.app.ui.mine.activity.addsEarningsActivity;
import com.norviro.app.ui.mine.activity.addsEditPayPwdActivity;
import com.norviro.app.ui.mine.activity.addsEditPhoneActivity;
import com.norviro.app.ui.mine.activity.addsEditPwdActivity;
import com.norviro.app.ui.mine.activity.addsFansDetailActivity;
import com.norviro.app.ui.mine.activity.addsFindOrderActivity;
import com.norviro.app.ui.mine.activity.addsInviteFriendsActivity;
import com.norviro.app.ui.mine.activity.addsInviteHelperActivity;
import com.norviro.app.ui.mine.activity.addsLoginByPwdActivity;
import com.norviro.app.ui.mine.activity.addsMsgActivity;
import com.norviro.app.ui.mine.activity.addsMyCollectActivity;
import com.norviro.app.ui.mine.activity.addsMyFansActivity;
import com.norviro.app.ui.mine.activity.addsMyFootprintActivity;
import com.norviro.app.ui.mine.activity.addsNewFansDetailActivity;
import com.norviro.app.ui.mine.activity.addsSettingActivity;
import com.norviro.app.ui.mine.activity.addsWithDrawActivity;
import com.norviro.app.ui.mine.addsNewFansListActivity;
import com.norviro.app.ui.mine.addsNewOrderDetailListActivity;
import com.norviro.app.ui.mine.addsNewOrderMainActivity;
import com.norviro.app.ui.user.addsBindInvitationCodeActivity;
import com.norviro.app.ui.user.addsChooseCountryActivity;
import com.norviro.app.ui.user.addsInputSmsCodeActivity;
import com.norviro.app.ui.user.addsLoginActivity;
import com.norviro.app.ui.user.addsLoginbyPhoneActivity;
import com.norviro.app.ui.user.addsRegisterActivity;
import com.norviro.app.ui.user.addsUserAgreementActivity;
import com.norviro.app.ui.wake.addsSmSBalanceDetailsActivity;
import com.norviro.app.ui.wake.addsWakeMemberActivity;
import com.norviro.app.ui.webview.addsAlibcLinkH5Activity;
import com.norviro.app.ui.webview.addsApiLinkH5Activity;
import com.norviro.app.ui.webview.addsPddBTActivity;
import com.norviro.app.ui.webview.widget.addsJsUtils;
import com.norviro.app.ui.zongdai.addsAccountCenterDetailActivity;
import com.norviro.app.ui.zongdai.addsAccountingCenterActivity;
import com.norviro.app.ui.zongdai.addsAddAllianceAccountActivity;
import com.norviro.app.ui.zongdai.addsAgentFansActivity;
import com.norviro.app.ui.zongdai.addsAgentFansDetailActivity;
import com.norviro.app.ui.zongdai.addsAgentOrderActivity;
import com.norviro.app.ui.zongdai.addsAgentOrderSelectActivity;
import com.norviro.app.ui.zongdai.addsAgentSingleGoodsRankActivity;
import com.norviro.app.ui.zongdai.addsPushMoneyDetailActivity;
import com.norviro.app.ui.zongdai.addsWithdrawRecordActivity;
import com.norviro.app.util.DirDialogUtil;
import com.norviro.app.util.addsMentorWechatUtil;
import com.norviro.app.util.addsWebUrlHostUtils;
import com.google.gson.Gson;
import com.galderel.module.live.live.LiveRoomAnchorActivity;
import com.galderel.module.live.live.LiveVideoDetailsActivity;
import com.galderel.module.live.live.PublishVideoActivity;
import com.galderel.module.live.live.SeeLiveActivity;
import com.galderel.moduletencentad.ui.KsSubAdActivity;
import com.galderel.moduletencentad.xiaoman.XiaoManGameActivity;
import com.galderel.moduletencentad.xiaoman.XiaoManManager;
import com.galderel.uniapp.UniAppManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zxing.android.CaptureActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * 描述： 页面跳转分发
 */

public class addsPageManager extends CbPageManager {

    /**
     * Types 1 and 2 go to addsAlibcManager.openUrl, which starts no screen from here. Every other
     * type, for example 0 or 3, opens the url in the in-app Alibc H5 screen with an empty title.
     */
    public static void openTaobaoLink(Context context, int type, String url) {
        if (type == 1 || type == 2) {
            addsAlibcManager.getInstance(context).openUrl(url);
            return;
        }
        openAlibcH5(context, url, "");
    }

    /**
     * Same as openAlibcH5NotHook with an empty title and the not_hook_url extra set to true.
     */
    private static void openAlibcUrlNotHook(Context context, String url) {
        openAlibcH5NotHook(context, url, "", true);
    }

    /**
     * A null bean does nothing. Otherwise its five fields go to openRouteByType in the order type,
     * page, ext data, page name, ext array. So a route built in code, read from JSON or picked in
     * the popup dialog is handled by one dispatch.
     */
    public static void openRoute(Context context, addsRouteInfoBean routeInfo) {
        if (routeInfo == null) {
            return;
        }
        openRouteByType(context, routeInfo.getType(), routeInfo.getPage(), routeInfo.getExt_data(),
                routeInfo.getPage_name(), routeInfo.getExt_array());
    }

    /** A route given as JSON (the fields of addsRouteInfoBean); an empty or unreadable one does nothing. */
    public static void startExtendsPage(Context context, String routeJson) {
        if (TextUtils.isEmpty(routeJson)) {
            return;
        }
        // The parse and the dispatch sit in one try block. So an exception thrown while the page
        // is being opened is swallowed as well, not only a JSON error. Gson returns null for JSON
        // that is only "null", and openRoute ignores that.
        try {
            openRoute(context, new Gson().fromJson(routeJson, addsRouteInfoBean.class));
        } catch (Exception e) {
            // not a route
        }
    }

    /** A native page by its route name, as a "native" route opens it. */
    public static void startNativePage(Context context, String page) {
        if (TextUtils.isEmpty(page)) {
            return;
        }
        // Empty ext data and page name are passed. Pages whose bundle uses them get empty strings,
        // for example the DouQuanPage title or the OrderMenuSingle platform type.
        openNativePage(context, page, "", "");
    }

    /** The selected-goods page; categoryId may be null for all of them. */
    public static void openChoicenessCommodityPage(Context context, String categoryId) {
        Bundle bundle = new Bundle();
        // The value is stored as given. A Bundle accepts a null string, so the target receives
        // null rather than a missing key.
        bundle.putString("category_id", categoryId);
        addsRouterManager.getInstance().navigate("/android/ChoicenessCommodityPage", bundle);
    }

    /**
     * 根据路由类型跳转
     */
    public static void openRouteByType(final Context context, String type, final String page, final String extData,
                      final String pageName, String extArray) {
        // A null or empty type returns at once. A type that no case below matches also does
        // nothing, because the switch has no default branch.
        if (TextUtils.isEmpty(type)) {
            return;
        }


        // Only the native_shop branch uses extUrl, as the host argument of openApiH5ByHost. That
        // call passes isDirectly true, so the host is never read there.
        String extUrl = "";

        // Type strings are matched exactly and case-sensitively. Several cases share one body,
        // such as "order"/"native_center" and "goods_custom"/"goods_custom_s".
        switch (type) {
            case "native":
                // Plain native routes open without a login check. Cases needing login are the ones
                // wrapped in needLogin below.
                openNativePage(context, page, extData, pageName);
                break;
            case "order":
            case "native_center":
                // The listener's onLogin holds the whole dispatch, so the page opens only once the
                // login check reports a logged-in user. The three variables it reads are final
                // captured parameters.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        //拍照图搜
                        if (TextUtils.equals(page, "/android/TBSearchImgPage")) {
                            // Two image-search routes are handled here and never reach the router.
                            // "/android/TBSearchImgPage" goes to the camera search, which adds its
                            // own login and filing check. "/android/OldTBSearchImgPage" opens the
                            // older search screen directly.
                            openTakePhotoSearch(context);
                        } else if (TextUtils.equals(page, "/android/OldTBSearchImgPage")) {
                            openTbSearchImg(context);
                        } else {
                            openNativePage(context, page, extData, pageName);
                        }
                    }
                });
                break;
            case "taobao_activities":
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // channelId stays "" when extArray is empty or Gson throws on it.
                        // Otherwise it is the "type" field of the parsed addsTkActivityParamBean.
                        String channelId = "";
                        if (!TextUtils.isEmpty(extArray)) {
                            Gson gson = new Gson();
                            try {
                                channelId = gson.fromJson(extArray, addsTkActivityParamBean.class).getType();
                            } catch (Exception e) {
                            }
                        }
                        // The raw extArray is passed on as well, so addsTkJumpAppUtils gets both
                        // the extracted channel id and the full JSON.
                        addsTkJumpAppUtils.openTaobaoActivity(context, channelId, page, extData, extArray);

                    }
                });


                break;
            case "apilink":
                // For "apilink" the page is the full URL, used as given. openH5WithExt still runs
                // it through addsWebUrlHostUtils.matchUrl before the screen starts.
                openH5WithExt(context, page, pageName, extData);
                break;

            case "apilink_s":
                // For "apilink_s" the page is a path. The final URL is host + page + "?xid=" +
                // xid, using the host and xid that getH5Host delivers. For host H, page P and xid
                // X the H5 screen gets H + P + "?xid=X".
                BaseWebUrlHostUtils.getH5Host(context, new BaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onGetHost(String urlHost, String xid) {
                        openH5WithExt(context, urlHost + page + "?xid=" + xid, pageName, extData);
                    }
                });

                break;
            case "apilink_center_s":
                // "apilink_center_s" chains two asynchronous steps: first the login check, then
                // the host lookup, then the same URL building as "apilink_s".
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        BaseWebUrlHostUtils.getH5Host(context, new BaseWebUrlHostUtils.GetH5HostListener() {
                            @Override
                            public void onGetHost(String urlHost, String xid) {
                                openH5WithExt(context, urlHost + page + "?xid=" + xid, pageName, extData);

                            }
                        });
                    }
                });
                break;
            case "apilink_center":
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Own-shop URLs containing "myshop/index" are sent to native screens
                        // instead of the H5 page. The checks run in order: order list, fans order,
                        // store index. A URL matching none of them falls through to openH5WithExt.
                        if (page.contains("myshop/index")) {
                            if (page.contains("#/store/order")) {
                                // The tab is taken from the first substring match among "index=1"
                                // to "index=4", and 0 when none is found. For
                                // "...myshop/index#/store/order?index=2" this gives position 2.
                                // For "index=12" the "index=1" test matches first, so it gives 1.
                                int orderPosition = 0;
                                if (page.contains("index=1")) {
                                    orderPosition = 1;
                                } else if (page.contains("index=2")) {
                                    orderPosition = 2;
                                } else if (page.contains("index=3")) {
                                    orderPosition = 3;
                                } else if (page.contains("index=4")) {
                                    orderPosition = 4;
                                }
                                // Order type 0 opens the custom order list's first tab, at the
                                // position found above. The return skips the H5 fallback.
                                openCustomOrderList(context, 0, orderPosition);
                                return;
                            }
                            if (page.contains("#/store/fansOrder")) {
                                // The fans-order page maps to order type 1 at position 0.
                                openCustomOrderList(context, 1, 0);
                                return;
                            }
                            if (page.contains("#/store/index")) {
                                // openCustomShopMine runs its own needLogin check, so login is
                                // checked a second time here.
                                openCustomShopMine(context);
                                return;
                            }
                        }
                        openH5WithExt(context, page, pageName, extData);
                    }
                });

                break;

            case "custom":
                // "custom" routes treat the page as the feature id and the page name as its title.
                openFeature(context,page, pageName);
                break;
            case "tbactive":
                // "tbactive" and "baichuanlink" run the same code: the Alibc H5 screen with the
                // page as URL and the ext data passed along.
                openAlibcH5WithExt(context, page, pageName, extData);
                break;
            case "native_shop":
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // url starts as page and may get a from=native marker below. When page is
                        // empty the rewrite is skipped and the empty value goes on to
                        // openApiH5ByHost.
                        String url = page;
                        if (!TextUtils.isEmpty(url)) {
                            // Same own-shop mapping as in "apilink_center", copied here so these
                            // URLs also open native screens.
                            if (page.contains("myshop/index")) {
                                if (page.contains("#/store/order")) {
                                    int orderPosition = 0;
                                    if (page.contains("index=1")) {
                                        orderPosition = 1;
                                    } else if (page.contains("index=2")) {
                                        orderPosition = 2;
                                    } else if (page.contains("index=3")) {
                                        orderPosition = 3;
                                    } else if (page.contains("index=4")) {
                                        orderPosition = 4;
                                    }
                                    openCustomOrderList(context, 0, orderPosition);
                                    return;
                                }
                                if (page.contains("#/store/fansOrder")) {
                                    openCustomOrderList(context, 1, 0);
                                    return;
                                }
                                if (page.contains("#/store/index")) {
                                    openCustomShopMine(context);
                                    return;
                                }
                            }

                            // Uri parsing decides how the marker is joined. "a?x=1" has a query,
                            // so it becomes "a?x=1&from=native". "a" has none, so it becomes
                            // "a?from=native". In "a#/p?x=1" the part after "#" is a fragment, so
                            // Uri sees no query and the result is "a#/p?x=1?from=native". For
                            // "a?x=1#/p" a query exists but "#/" is present, so "?from=native" is
                            // appended to the fragment.
                            Uri uri = Uri.parse(url);
                            Set<String> queryNames = uri.getQueryParameterNames();
                            //来源为原生内部跳转
                            if (!url.contains("from=native")) {
                                if (queryNames != null && queryNames.size() != 0) {
                                    if (url.contains("#/")) {
                                        url = url + "?from=native";
                                    } else {
                                        url = url + "&from=native";
                                    }
                                } else {
                                    url = url + "?from=native";
                                }
                            }

                        }
                        // isDirectly is true, so no URL is fetched. openApiH5ByHost passes its
                        // last argument on as ext data, so extData reaches the H5 screen as
                        // h5_ext_data with an empty title.
                        openApiH5ByHost(context, true, url, extUrl, extData);
                    }
                });
                break;
            case "outlink":
                if (!TextUtils.isEmpty(page)) {
                    if (page.contains("http://") || page.contains("https://")) {
                        openOutlinkH5(context, page, pageName, extData);

                    } else {
                        openBrowser(context, page);
                    }
                }
                break;
            case "uni_mp":
                // Inside a BaseActivity, storage permission is requested first and the mini app
                // opens only in onGranted. For any other Context the same steps run at once
                // without a permission request.
                if (context instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) context;
                    baseActivity.getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            // The page name is stored under UniAppUtil.KEY_PAGE_NAME before the
                            // mini app opens, with null stored as "". Each uni_mp launch
                            // overwrites the previous value.
                            ACache.get(context).put(UniAppUtil.KEY_PAGE_NAME, StringUtils.nullToEmpty(pageName));
                            String realOriginId = "";
                            if (!TextUtils.isEmpty(extData)) {
                                // The origin id passed to openUniMp is the "page" field of extData
                                // when it parses. An empty extData, a parse result of null or a
                                // null field all give "".
                                addsUniMpExtDateEntity kouLinEntity = JsonUtils.fromJson(extData, addsUniMpExtDateEntity.class);
                                if (kouLinEntity != null) {
                                    realOriginId = kouLinEntity.getPage();
                                }
                            }
                            UniAppManager.openUniMp(context, page, StringUtils.nullToEmpty(realOriginId));
                        }
                    });
                } else {
                    ACache.get(context).put(UniAppUtil.KEY_PAGE_NAME, StringUtils.nullToEmpty(pageName));
                    String realOriginId = "";
                    if (!TextUtils.isEmpty(extData)) {
                        addsUniMpExtDateEntity kouLinEntity = JsonUtils.fromJson(extData, addsUniMpExtDateEntity.class);
                        if (kouLinEntity != null) {
                            realOriginId = kouLinEntity.getPage();
                        }
                    }
                    UniAppManager.openUniMp(context, page, StringUtils.nullToEmpty(realOriginId));
                }
                break;
            case "xiaoman":
                // extData is parsed before the login check. If JsonUtils returns null, no login
                // prompt appears and nothing opens.
                addsXiaoManEntity xiaoManEntity = JsonUtils.fromJson(extData, addsXiaoManEntity.class);
                if (xiaoManEntity != null) {
                    LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            // This relies on getUserInfo() being non-null once onLogin runs.
                            // setUser gets the user id and place id before the game screen starts,
                            // so the game starts with the current user registered.
                            String currentUserID = UserManager.getInstance().getUserInfo().getUser_id();
                            String placeId = xiaoManEntity.getAndroid_place_id();
                            XiaoManManager.setUser(currentUserID, placeId);
                            openXiaoManGame(context, StringUtils.nullToEmpty(placeId));
                        }
                    });

                }
                break;
            case "popup_category":
                // The page acts as the origin id of the popup category, and the page name becomes
                // the dialog title.
                showPopupCategory(context, page, pageName);
                break;
            case "goods_custom":
            case "goods_custom_s":
                // isCustom is 1 when extArray is empty or not valid JSON. When extArray parses but
                // has no "is_custom" key, optInt returns 0. extData is read as the commodity type
                // number, and 0 when it does not parse.
                int isCustom = 1;
                if (!TextUtils.isEmpty(extArray)) {
                    try {
                        JSONObject jsonObject = new JSONObject(extArray);
                        isCustom = jsonObject.optInt("is_custom");
                    } catch (Exception e) {
                    }
                }
                openCommodityDetailCustom(context, page, StringUtils.parseInt(extData, 0), isCustom);
                break;
            case "goods":  //商品类型
                // "goods" routes swap roles: pageName becomes the type name and page the type id.
                openPlateCommodityType(context, pageName, page);
                break;
            case "OneKey":  //一键转链
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // After login, addsWebUrlHostUtils resolves the one-click link URL
                        // asynchronously. The H5 page then opens with a fixed title.
                        addsWebUrlHostUtils.getOneKeyUrl(context, new BaseWebUrlHostUtils.GetH5UrlListener() {
                            @Override
                            public void onGetUrl(String url) {
                                openH5(context, url, "一键转链");

                            }
                        });
                    }
                });


                break;
            case "shop_goods":
                // The page is used as the own-shop goods id, with no anchor and from type 0.
                openCustomShopGoodsDetails(context, page, "", 0);
                break;
            case "shop_category":
                // Here the page is the category id and pageName the title. The search flag is off
                // with an empty key.
                openCustomShopGoodsType(context, pageName, page, false, "");
                break;
            case "shop_store":
                openCustomShopStore(context, page);
                break;
            case "miniprogram":
                // extData must hold the mini program JSON that openWxMiniProgram parses. The page
                // is not used.
                openWxMiniProgram(context, extData);
                break;
            case "pdd_generate":
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // All four route values go unchanged to addsTkJumpAppUtils after login.
                        addsTkJumpAppUtils.openPddGenerate(context, page, pageName, extData, extArray);
                    }
                });
                break;
            case "baichuanlink":
                openAlibcH5WithExt(context, page, pageName, extData);
                break;
        }


    }

    /**
     * 跳转到原生
     *
     * @param context
     * @param page
     * @param extData
     */
    private static void openNativePage(Context context, String page, String extData, String pageName) {
        // bundle stays null for pages that need no extras, and the router is then called with a
        // null bundle.
        Bundle bundle = null;
        // The case labels match "/android/" + page, so page arrives without that prefix. The
        // router at the end receives page itself, not the prefixed string.
        switch ("/android/" + page) {
            case "/android/CommodityDetailsPage":
                bundle = new Bundle();
                // The same ext data string is stored under both "commodity_id" and
                // "commodity_type".
                bundle.putString("commodity_id", extData);
                bundle.putString("commodity_type", extData);
                break;
            case "/android/WithdrawMoneyPage":
                bundle = new Bundle();
                // The withdraw page reached by route always gets type 0. openWithdraw is the way
                // to choose another type.
                bundle.putInt("withDraw_type", 0);
                break;
            case "/android/DouQuanPage":
                bundle = new Bundle();
                bundle.putString("title", pageName);
                break;

            //有特殊业务的，在case里面单独处理

            case "/android/ShoppingCartPage":
                bundle = new Bundle();
                // The shopping cart route sends two extras: a cart flag and a fixed title.
                bundle.putBoolean("is_shopping_cart", true);
                bundle.putString("h5_tittle", "购物车");
                break;
            case "/android/BusinessCollegePge":
                bundle = new Bundle();
                bundle.putString("INTENT_TITLE", pageName);
                break;
            case "/android/MeiqiaPage":
                // Opens customer service directly and returns, so the router is never called for
                // this page.
                addsMeiqiaManager.create(context).openCustomerService();
                return;
            case "/android/OrderMenuPage":
                bundle = new Bundle();
                bundle.putString("TITLE", pageName);
                break;
            case "/android/NewFansPage":
                bundle = new Bundle();
                bundle.putString("TITLE", pageName);
                break;
            case "/android/OrderMenuSingle":
                // page is rewritten here, so the router navigates to "OrderListPage" with the
                // platform type from extData, not to a route named "OrderMenuSingle".
                page = "OrderListPage";
                bundle = new Bundle();
                bundle.putString("PLATFORM_TYPE", extData);
                break;
            case "/android/DuoMaiShopPage":
                bundle = new Bundle();
                bundle.putString("TITLE", pageName);
                break;
            case "/android/MentorWechat":
                // The helper shows the mentor WeChat dialog with pageName, and no navigation
                // follows.
                addsMentorWechatUtil addsMentorWechatUtil = new addsMentorWechatUtil(context, pageName);
                addsMentorWechatUtil.showMentorWechat();
                return;
            case "/android/MiniProgram":
                // The mini program id comes from a server setting, not from the route, and is
                // launched in openWxMiniProgramFromSetting.
                openWxMiniProgramFromSetting(context);
                return;
            case "/android/ScanPoster":
                // Scanning is started with the "again" flag set to true. openScan requires the
                // context to be an addsBaseAbActivity.
                openScan(context, true);
                return;
            case "/android/MaterialPage":
                bundle = new Bundle();
                // The robot flag is set only when the parsed params' "from" equals "robot";
                // otherwise the extra is absent. This code calls getParams() on the result at
                // once, so parseH5CommBean must not return null.
                addsH5CommBean jsBean = addsJsUtils.parseH5CommBean(extData);
                addsH5CommBean.H5ParamsBean params = jsBean.getParams();
                if (params != null) {
                    String from = params.getFrom();
                    if (!TextUtils.isEmpty(from) && from.equals("robot")) {
                        bundle.putBoolean("INTENT_isFrom_robot", true);
                    }
                }

                bundle.putString("INTENT_TITLE", pageName);
                break;
            case "/android/AnchorCenterPage":
                // The live status is checked with false as the second argument. A user with live
                // rights goes to the anchor center, anyone else to the live application screen. On
                // error, levelName is shown as a toast.
                LivePermissionManager.checkUserStatus(context, false, new LivePermissionManager.UserStatusListener() {
                    @Override
                    public void onStatus(boolean isLogin, boolean isHasLiveAuth, int userLevel) {
                        if (isHasLiveAuth) {
                            openAnchorCenter(context);
                        } else {
                            openApplyLive(context);
                        }
                    }

                    @Override
                    public void onError(int userLevel, String levelName) {
                        ToastUtils.show(context, levelName);
                    }
                });
                return;
            case "/android/CheckBeian":
                // hasChecked returns false, so the filing check always runs here. Only success
                // gives feedback, as a toast. Unlike openTakePhotoSearch, this branch does not set
                // addsAppConstants.beiAnChecked.
                CheckBeiAnUtils.getInstance().checkBeiAn(context, new CheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public boolean hasChecked() {
                        return false;
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.show(context, "您已完成淘宝渠道授权~");
                    }
                });
                return;
            case "/android/KsContentVideoPage":
                // Without a configured KuaishouAd content id, a toast is shown and nothing opens.
                if (TextUtils.isEmpty(AdConstant.KuaishouAd.CONTENT_ID)) {
                    ToastUtils.show(context, "页面未配置");
                    return;
                }
                openKsSubAd(context);
                return;
            case "/android/WXServiceChatPage":
                // extData carries the WeChat chat id and URL. openWxServiceChat rejects the
                // request with a toast if either is empty.
                addsH5CommBean h5Bean = addsJsUtils.parseH5CommBean(extData);
                String url = h5Bean.getWechat_chat_url();
                openWxServiceChat(context, h5Bean.getWechat_chat_id(), url);
                return;
            case "/android/ElamaPage":
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Once the process-wide beiAnChecked flag is true, the check is skipped.
                        // Otherwise a successful check opens the page, but this path leaves the
                        // flag unchanged.
                        if (addsAppConstants.beiAnChecked) {
                            openElema(context);
                        } else {
                            CheckBeiAnUtils.getInstance().checkBeiAn(context, new CheckBeiAnUtils.BeiAnListener() {
                                @Override
                                public boolean hasChecked() {
                                    return false;
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onFail() {

                                }

                                @Override
                                public void onSuccess() {
                                    openElema(context);
                                }
                            });
                        }

                    }
                });
                return;
        }
        // Reached by every case that breaks and by any page with no case, so unknown pages go to
        // the router with a null bundle.
        addsRouterManager.getInstance().navigate(page, bundle);
    }

    /**
     * 微信小程序
     */
    private static void openWxMiniProgramFromSetting(Context context) {
        // Asks the server for the mini program setting. On success an empty original id only shows
        // a toast. Otherwise the launch request carries just userName, with no path and the
        // request's default type. error adds nothing beyond the base callback.
        addsRequestManager.wxSmallSetting(new SimpleHttpCallback<addsMiniProgramEntity>(context) {
            @Override
            public void success(addsMiniProgramEntity entity) {
                super.success(entity);
                if (TextUtils.isEmpty(entity.getSmall_original_id())) {
                    ToastUtils.show(context, "小程序id不能为空");
                    return;
                }
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = entity.getSmall_original_id();
                api.sendReq(req);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }


    /**
     * The robot flag is forwarded so the material screen can tell this launch apart from a regular
     * one.
     */
    public static void openHomeMaterial(Context context, String title, boolean isFrom_robot) {
        Intent intent = new Intent(context, addsHomeMaterialActivity.class);
        intent.putExtra("INTENT_TITLE", title);
        intent.putExtra("INTENT_isFrom_robot", isFrom_robot);
        startPage(context, intent);
    }


    /**
     * 跳转到首页
     */
    public static void launchHome(Context context) {
        // launchHome and startHome both open tab 0. launchHomeAt and startHomeAt build the same
        // intent.
        launchHomeAt(context, 0);
    }

    public static void startHome(Context context) {
        startHomeAt(context, 0);
    }

    /**
     * 跳转到 HomeActivity
     */
    public static void launchHomeAt(Context context, int index) {
        Intent intent = new Intent(context, addsHomeActivity.class);
        // The index goes in as a String, so tab 2 is sent as "2". The home screen must read it
        // with getStringExtra.
        intent.putExtra("index", String.valueOf(index));
        startPage(context, intent);
    }

    public static void startHomeAt(Context context, int index) {
        Intent intent = new Intent(context, addsHomeActivity.class);
        intent.putExtra("index", String.valueOf(index));
        startPage(context, intent);
    }

    /**
     * 跳转到引导页面
     */
    public static void openGuidance(Context context) {
        Intent intent = new Intent(context, addsGuidanceActivity.class);
        startPage(context, intent);
    }

    /**
     * @return 是否已跳转H5商品详情
     */
    private static boolean tryOpenGoodsDetailH5(Context context, String commodityId, int commodityType, String supplierCode) {
        // Three config values and the special-page mode decide whether the goods detail opens as
        // H5. In special mode only goodsinfo_page_type_special == 2 selects H5. In normal mode
        // only goodsinfo_page_type == 2 does. Either way the URL template must be non-empty.
        int goodsinfoPageType = AppConfigManager.getInstance().getAppConfig().getGoodsinfo_page_type();
        String goodsinfoPageUrl = AppConfigManager.getInstance().getAppConfig().getGoodsinfo_page_url();
        int goodsinfoPageTypeSpecial = AppConfigManager.getInstance().getAppConfig().getGoodsinfo_page_type_special();
        boolean isAlibcDetail = AppConfigManager.getInstance().isSpecialPageMode();

        // Returning false lets the caller open the native detail screen. For example, normal mode
        // with page type 1 returns false even when a template is set.
        if (!(goodsinfoPageTypeSpecial == 2 && isAlibcDetail
                || goodsinfoPageType == 2 && !isAlibcDetail)
                || TextUtils.isEmpty(goodsinfoPageUrl)) {
            return false;
        }

        //走外链
        String detailUrl = goodsinfoPageUrl.replace("{type}", commodityType + "").replace("{origin_id}", commodityId);
        // Only type 12 gets an extra query parameter, supplier_code, added through Uri.Builder so
        // the value is encoded. With supplier "s1" the example above becomes
        // "T?t=12&id=55&supplier_code=s1".
        if (commodityType == 12) {
            Uri.Builder builder = Uri.parse(detailUrl).buildUpon();
            builder.appendQueryParameter("supplier_code", supplierCode);
            detailUrl = builder.toString();
        }

        Intent intent = new Intent(context, addsApiLinkH5Activity.class);
        intent.putExtra("h5_url", detailUrl);
        // The goods-detail flag tells the H5 screen this page replaces the native detail. True is
        // returned so the caller stops there.
        intent.putExtra("is_goods_details_h5", true);
        startPage(context, intent);
        return true;
    }

    /**
     * 跳转到商品详情页面
     */
    public static void openCommodityDetail(Context context, String commodityId) {
        // The H5 check assumes type 1 here, but the native intent carries no commodity_type extra.
        if (tryOpenGoodsDetailH5(context, commodityId, 1, "")) {
            return;
        }
        Intent intent = new Intent(context, addsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodityId);
        startPage(context, intent);
    }

    public static void openCommodityDetailWithIntroduce(Context context, String commodityId, int commodityType, String commodityIntroduce) {
        // Every native detail opener first tries the H5 detail, with the type it was given and an
        // empty supplier code.
        if (tryOpenGoodsDetailH5(context, commodityId, commodityType, "")) {
            return;
        }
        Intent intent = new Intent(context, addsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodityId);
        intent.putExtra("commodity_type", commodityType);
        intent.putExtra("commodity_introduce", commodityIntroduce);
        startPage(context, intent);
    }

    public static void openCommodityDetailOfType(Context context, String commodityId, int commodityType) {
        if (tryOpenGoodsDetailH5(context, commodityId, commodityType, "")) {
            return;
        }
        Intent intent = new Intent(context, addsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodityId);
        intent.putExtra("commodity_type", commodityType);
        startPage(context, intent);
    }

    public static void openCommodityDetailCustom(Context context, String commodityId, int commodityType, int isCustom) {
        if (tryOpenGoodsDetailH5(context, commodityId, commodityType, "")) {
            return;
        }
        Intent intent = new Intent(context, addsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodityId);
        intent.putExtra("commodity_type", commodityType);
        intent.putExtra("IS_CUSTOM", isCustom);
        startPage(context, intent);
    }

    public static void openCommodityDetailOfStore(Context context, String commodityId, String storyId, int commodityType) {
        // storyId doubles as the supplier code for the H5 check and only matters when
        // commodityType is 12. The native screen gets it as STORY_ID_KEY.
        if (tryOpenGoodsDetailH5(context, commodityId, commodityType, storyId)) {
            return;
        }
        Intent intent = new Intent(context, addsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodityId);
        intent.putExtra("STORY_ID_KEY", storyId);
        intent.putExtra("commodity_type", commodityType);
        startPage(context, intent);
    }

    public static void openCommodityDetailFull(Context context, String commodityId, int commodityType, String pageFrom, String welfareIa,
                         String commodityIntroduce, String storyId, String pddSearchId, String quanId) {
        // The fullest variant. The H5 check uses storyId as the supplier code, and every other
        // value becomes an extra of the native screen.
        if (tryOpenGoodsDetailH5(context, commodityId, commodityType, storyId)) {
            return;
        }
        Intent intent = new Intent(context, addsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodityId);
        intent.putExtra("commodity_type", commodityType);
        intent.putExtra("page_from", pageFrom);
        intent.putExtra("welfare_ia", welfareIa);
        intent.putExtra("commodity_introduce", commodityIntroduce);
        intent.putExtra("STORY_ID_KEY", storyId);
        intent.putExtra("PDD_SEARCH_ID_KEY", pddSearchId);
        intent.putExtra("QUAN_ID", quanId);
        startPage(context, intent);
    }


    public static void openCommodityDetailWithInfo(Context context, String commodityId, addsCommodityInfoBean commodityInfo) {
        // Convenience form with the billion-subsidy flag set to false.
        openCommodityDetailWithSubsidy(context, false, commodityId, commodityInfo);
    }

    /**
     * 跳转到商品详情页面
     */
    public static void openCommodityDetailWithSubsidy(Context context, boolean pddBillionSubsidy, String commodityId, addsCommodityInfoBean commodityInfo) {
        // commodityInfo must be non-null: its web type and store id feed the H5 check before any
        // extra is set.
        if (tryOpenGoodsDetailH5(context, commodityId, commodityInfo.getWebType(), commodityInfo.getStoreId())) {
            return;
        }
        Intent intent = new Intent(context, addsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodityId);
        intent.putExtra("commodity_info", commodityInfo);

        // The subsidy flag is sent with the whole info bean, under its own key.
        intent.putExtra("PDD_SEARCH_BILLION_SUBSIDY", pddBillionSubsidy);
        startPage(context, intent);
    }

    /**
     * 跳转到商品详情页面
     */
    public static void openCommodityDetailRequest(Context context, String commodityId, addsCommodityInfoBean commodityInfo, boolean needRequestDetail) {
        // Same H5 check as above. needRequestDetail then tells the native screen whether to reload
        // the detail it already got in commodityInfo.
        if (tryOpenGoodsDetailH5(context, commodityId, commodityInfo.getWebType(), commodityInfo.getStoreId())) {
            return;
        }

        Intent intent = new Intent(context, addsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodityId);
        intent.putExtra("commodity_info", commodityInfo);
        intent.putExtra("need_request_details", needRequestDetail);
        startPage(context, intent);
    }

    public static void openCommodityDetailRequestFirstPic(Context context, String commodityId, addsCommodityInfoBean commodityInfo, boolean needRequestDetail, boolean needShowFirstPic) {
        // Adds the first-picture flag to the request variant; the H5 check is the same.
        if (tryOpenGoodsDetailH5(context, commodityId, commodityInfo.getWebType(), commodityInfo.getStoreId())) {
            return;
        }

        Intent intent = new Intent(context, addsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodityId);
        intent.putExtra("commodity_info", commodityInfo);
        intent.putExtra("need_request_details", needRequestDetail);
        intent.putExtra("need_show_first_pic", needShowFirstPic);
        startPage(context, intent);
    }


    /**
     * 跳转到商品类型列表页面
     */
    public static void openCommodityType(Context context, String commodityTypeName, String commodityTypeId) {
        // Name and id go to the category list screen, with no platform id.
        Intent intent = new Intent(context, addsCommodityTypeActivity.class);
        intent.putExtra("commodity_type_name", commodityTypeName);
        intent.putExtra("commodity_type_id", commodityTypeId);
        startPage(context, intent);
    }

    public static void openCommodityTypeOfPlate(Context context, String commodityTypeName, String commodityTypeId, String platformId) {
        Intent intent = new Intent(context, addsCommodityTypeActivity.class);
        intent.putExtra("commodity_type_name", commodityTypeName);
        intent.putExtra("commodity_type_id", commodityTypeId);
        // Same as openCommodityType plus the platform id, sent as commodity_plate_id.
        intent.putExtra("commodity_plate_id", platformId);
        startPage(context, intent);
    }


    /**
     * 跳转到商品类型列表页面(平台分类)
     */
    public static void openPlateCommodityType(Context context, String commodityTypeName, String commodityTypeId) {
        // Uses the same two extra keys as openCommodityType but starts the platform category
        // screen.
        Intent intent = new Intent(context, addsPlateCommodityTypeActivity.class);
        intent.putExtra("commodity_type_name", commodityTypeName);
        intent.putExtra("commodity_type_id", commodityTypeId);
        startPage(context, intent);
    }


    /**
     * 跳转到商品搜索页面
     */
    public static void openCommoditySearch(Context context) {
        // Opens search with no preset type.
        Intent intent = new Intent(context, addsCommoditySearchActivity.class);
        startPage(context, intent);
    }

    public static void openCommoditySearchOfType(Context context, String commodityTypeName) {
        Intent intent = new Intent(context, addsCommoditySearchActivity.class);
        // The type name is sent as search_type so the search screen can start on that type.
        intent.putExtra("search_type", commodityTypeName);
        startPage(context, intent);
    }


    /**
     * 跳转到商品搜索结果页面
     */
    public static void openCommoditySearchResult(Context context, String keyWord, int tabIndex, boolean isFromClipboardCopy) {
        Intent intent = new Intent(context, addsCommoditySearchResultActivity.class);
        // tab_index picks the result tab. The clipboard flag tells the screen the keyword came
        // from copied text.
        intent.putExtra("keyWord", keyWord);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("is_from_clipboard_copy", isFromClipboardCopy);
        startPage(context, intent);
    }


    /**
     * 跳转到商品分享页面
     */
    public static void openCommodityShare(Context context, addsCommodityShareEntity shareEntity) {
        Intent intent = new Intent(context, addsCommodityShareActivity.class);
        // The whole share entity goes in one extra, so it must be Parcelable or Serializable for
        // Intent.putExtra.
        intent.putExtra("commodity_share_info", shareEntity);
        startPage(context, intent);
    }

    /**
     * 跳转到设置页面
     */
    public static void openSetting(Context context) {
        // openSetting sends INTENT_FROM 0 and openSettingFromOne sends 1. Any other value needs
        // openSettingFrom.
        openSettingFrom(context, 0);
    }

    public static void openSettingFromOne(Context context) {
        openSettingFrom(context, 1);
    }


    /**
     * 跳转到设置页面
     */
    public static void openSettingFrom(Context context, int from) {
        Intent intent = new Intent(context, addsSettingActivity.class);
        intent.putExtra("INTENT_FROM", from);
        startPage(context, intent);
    }

    /**
     * 跳转到收益页面
     */
    public static void openEarnings(Context context) {
        Intent intent = new Intent(context, addsEarningsActivity.class);
        startPage(context, intent);
    }

    /**
     * 跳转到我的粉丝页面
     */
    public static void openMyFans(Context context) {
        Intent intent = new Intent(context, addsMyFansActivity.class);
        startPage(context, intent);
    }

    /**
     * 跳转到邀请好友页面
     */
    public static void openInviteFriends(Context context) {
        Intent intent = new Intent(context, addsInviteFriendsActivity.class);
        startPage(context, intent);
    }

    /**
     * 跳转到关于我们页面
     */
    public static void openAboutUs(Context context) {
        Intent intent = new Intent(context, addsAboutUsActivity.class);
        startPage(context, intent);
    }

    /**
     * 跳转到我的收藏页面
     */
    public static void openMyCollect(Context context) {
        Intent intent = new Intent(context, addsMyCollectActivity.class);
        startPage(context, intent);
    }

    /**
     * 跳转到我的消息页面
     */
    public static void openMsg(Context context) {
        Intent intent = new Intent(context, addsMsgActivity.class);
        startPage(context, intent);
    }

    /**
     * 跳转到我的足迹页面
     */
    public static void openMyFootprint(Context context) {
        Intent intent = new Intent(context, addsMyFootprintActivity.class);
        startPage(context, intent);
    }

    /**
     * 跳转到平台分类页面
     */
    public static void openDzHomeType(Context context) {
        Intent intent = new Intent(context, addsDzHomeTypeActivity.class);
        startPage(context, intent);
    }


    /**
     * 跳转到H5页面
     */
    public static void openH5(Context context, String url) {
        // Both shorter openH5 forms end in openH5WithExt, with "" for the missing title and ext
        // data.
        openH5(context, url, "");
    }

    public static void openH5(Context context, String url, String title) {
        openH5WithExt(context, url, title, "");
    }

    /**
     * The intent is created at once but its extras are set and it starts only inside the matchUrl
     * callback. The callback's url parameter hides the argument, so the URL that matchUrl returns
     * is the one loaded.
     */
    public static void openH5WithExt(Context context, String url, String title, String extData) {
        Intent intent = new Intent(context, addsApiLinkH5Activity.class);
        addsWebUrlHostUtils.matchUrl(context, url, new BaseWebUrlHostUtils.OnMatchUrlListener() {
            @Override
            public void onMatch(String url) {
                intent.putExtra("h5_url", url);
                intent.putExtra("h5_tittle", title);
                intent.putExtra("h5_ext_data", extData);
                startPage(context, intent);
            }
        });
    }

    public static void openH5Step(Context context, String url, String title) {
        // Unlike openH5WithExt, this skips matchUrl and loads the URL as given, with the STEP flag
        // set.
        Intent intent = new Intent(context, addsApiLinkH5Activity.class);
        intent.putExtra("h5_url", url);
        intent.putExtra("h5_tittle", title);
        intent.putExtra("STEP", true);
        startPage(context, intent);
    }

    public static void openH5WithExtArray(Context context, String url, String title, String extData, String extArray) {
        Intent intent = new Intent(context, addsApiLinkH5Activity.class);
        // Same deferred start as openH5WithExt, plus the ext array under h5_ext_data_array.
        addsWebUrlHostUtils.matchUrl(context, url, new BaseWebUrlHostUtils.OnMatchUrlListener() {
            @Override
            public void onMatch(String url) {
                intent.putExtra("h5_url", url);
                intent.putExtra("h5_tittle", title);
                intent.putExtra("h5_ext_data", extData);
                intent.putExtra("h5_ext_data_array", extArray);
                startPage(context, intent);
            }
        });
    }

    /**
     * 跳转到H5页面(阿里百川的)
     */
    public static void openAlibcH5(Context context, String url, String title) {
        // The Alibc openers start addsAlibcLinkH5Activity at once; no matchUrl step rewrites the
        // URL.
        Intent intent = new Intent(context, addsAlibcLinkH5Activity.class);
        intent.putExtra("h5_url", url);
        intent.putExtra("h5_tittle", title);
        startPage(context, intent);
    }

    public static void openAlibcH5NotHook(Context context, String url, String title, boolean notHookUrl) {
        Intent intent = new Intent(context, addsAlibcLinkH5Activity.class);
        intent.putExtra("h5_url", url);
        intent.putExtra("h5_tittle", title);
        // not_hook_url is sent as given, and openAlibcUrlNotHook always passes true.
        intent.putExtra("not_hook_url", notHookUrl);
        startPage(context, intent);
    }

    /**
     * 跳转到H5页面(传递扩展参数)(阿里百川的)
     */
    public static void openAlibcH5WithExt(Context context, String url, String title, String extData) {
        Intent intent = new Intent(context, addsAlibcLinkH5Activity.class);
        intent.putExtra("h5_url", url);
        intent.putExtra("h5_tittle", title);
        intent.putExtra("h5_ext_data", extData);
        startPage(context, intent);
    }

    /**
     * 跳转到H5页面(阿里百川的)
     */
    public static void openAlibcH5OfShop(Context context, String url, String title, int shopType) {
        Intent intent = new Intent(context, addsAlibcLinkH5Activity.class);
        intent.putExtra("h5_url", url);
        intent.putExtra("h5_tittle", title);
        // Adds the shop type, as h5_shop_type, to the basic Alibc H5 extras.
        intent.putExtra("h5_shop_type", shopType);
        startPage(context, intent);
    }

    public static void openAlibcActivity(Context context, String activitiesId, String title, boolean isActivities) {
        // No h5_url is set. The page gets an activity id, the title travels as h5_ext_data, and
        // not_hook_url is always true.
        Intent intent = new Intent(context, addsAlibcLinkH5Activity.class);
        intent.putExtra("activities_id", activitiesId);
        intent.putExtra("h5_ext_data", title);
        intent.putExtra("is_activities", isActivities);
        intent.putExtra("not_hook_url", true);
        startPage(context, intent);
    }


    /**
     * 跳转到H5页面(传递扩展参数)
     */
    public static void openOutlinkH5(Context context, String url, String title, String extData) {
        // Outlinks and internal API links go through the same matchUrl path and screen.
        openH5WithExt(context, url, title, extData);
    }


    /**
     * 使用手机浏览器打开显示内容
     */
    public static void openBrowser(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets a non-Activity Context start the browser. Any exception, such as no
            // installed app able to open the link, is logged and shown as a toast.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e1) {
            e1.printStackTrace();
            ToastUtils.show(context, "链接错误");
        }

    }

    /**
     * 跳转到邀请好友页面
     */
    public static void openInviteEarn(Context context) {
        // Starts the same screen as openInviteFriends.
        Intent intent = new Intent(context, addsInviteFriendsActivity.class);
        startPage(context, intent);
    }

    /**
     * 跳转到注册页面
     */
    public static void openRegister(Context context, String weixinUserInfo, UserEntity entity) {
        Intent intent = new Intent(context, addsRegisterActivity.class);
        intent.putExtra("user_wx_info", weixinUserInfo);
        intent.putExtra("UserEntity", entity);
        // Register, phone login, password login, invitation code and SMS code all use request code
        // 111, so a result handler cannot tell them apart by code alone.
        startPageForResult(context, intent, 111);
    }

    /**
     * 跳转到登录页面
     */
    public static void openLogin(Context context) {
        Intent intent = new Intent(context, addsLoginActivity.class);
        startPage(context, intent);
    }

    /**
     * 跳转到手机验证码登录页面
     */
    public static void openLoginByPhone(Context context) {
        Intent intent = new Intent(context, addsLoginbyPhoneActivity.class);
        startPageForResult(context, intent, 111);
    }

    /**
     * 跳转到密码登录页面
     */
    public static void openLoginByPwd(Context context) {
        Intent intent = new Intent(context, addsLoginByPwdActivity.class);
        startPageForResult(context, intent, 111);
    }

    /**
     * 跳转到选择国家地区页面
     */
    public static void openChooseCountry(Context context, int requestCode) {
        Intent intent = new Intent(context, addsChooseCountryActivity.class);
        // The caller supplies the request code and reads the chosen country in its own result
        // handler.
        startPageForResult(context, intent, requestCode);
    }


    /**
     * 跳转到用户协议/使用条款 页面
     */
    public static void openUserAgreement(Context context, String type) {
        Intent intent = new Intent(context, addsUserAgreementActivity.class);
        intent.putExtra("INTENT_TYPE", type);
        startPage(context, intent);
    }


    /**
     * 跳转到带邀请码界面
     */
    public static void openBindInvitationCode(Context context, String user_phone, String user_iso, String user_sms_code, String requireCode, String weixinInfo) {
        // Type 0 is the default flow; openBindInvitationCodeOfType lets callers send another type.
        openBindInvitationCodeOfType(context, 0, user_phone, user_iso, user_sms_code, requireCode, weixinInfo);
    }

    public static void openBindInvitationCodeOfType(Context context, int type, String user_phone, String user_iso, String user_sms_code, String requireCode, String weixinInfo) {
        Intent intent = new Intent(context, addsBindInvitationCodeActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("user_phone", user_phone);
        intent.putExtra("user_iso", user_iso);
        intent.putExtra("user_sms_code", user_sms_code);
        intent.putExtra("invite_require_code", requireCode);
        intent.putExtra("userWeixinInfo", weixinInfo);
        startPageForResult(context, intent, 111);
    }


    /**
     * 跳转到输入验证码页面
     */
    public static void openInputSmsCode(Context context, String user_phone, String userWeixinInfo, addsCountryEntity.CountryInfo user_iso, UserEntity entity, addsSmsCodeEntity smsCodeEntity) {
        Intent intent = new Intent(context, addsInputSmsCodeActivity.class);
        intent.putExtra("user_phone", user_phone);
        intent.putExtra("user_wx_info", userWeixinInfo);
        // user_iso carries a CountryInfo object here, while openBindInvitationCodeOfType puts a
        // String under the same key.
        intent.putExtra("user_iso", user_iso);
        intent.putExtra("UserEntity", entity);
        intent.putExtra("SmsCodeEntity", smsCodeEntity);
        startPageForResult(context, intent, 111);
    }

    /**
     * 跳转到粉丝详情页面
     */
    public static void openFansDetail(Context context, addsFansItem fansItem) {
        Intent intent = new Intent(context, addsFansDetailActivity.class);
        intent.putExtra("FansItem", fansItem);
        startPage(context, intent);
    }

    public static void openNewFansDetail(Context context, addsFansItem fansItem) {
        Intent intent = new Intent(context, addsNewFansDetailActivity.class);
        intent.putExtra("FansItem", fansItem);
        startPage(context, intent);
    }

    /**
     * 跳转到绑定支付宝页面
     */
    public static void openBindZfb(Context context, int type, addsZFBInfoBean zfbInfoBean, int requestCode) {
        Intent intent = new Intent(context, addsBindZFBActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("ZFBInfoBean", zfbInfoBean);
        // Both the mode and the current account bean are sent. The request code is the caller's,
        // so the caller matches the result.
        startPageForResult(context, intent, requestCode);
    }


    /**
     * 跳转到转出明细页面
     */
    public static void openWithdrawDetail(Context context, int withdraw_type, String totalWithdrawMoney) {
        Intent intent = new Intent(context, addsDetailWithDrawActivity.class);
        // The amount is kept as the caller's String under BALANCE; no number parsing happens here.
        intent.putExtra("TYPE", withdraw_type);
        intent.putExtra("BALANCE", totalWithdrawMoney);
        startPage(context, intent);
    }


    /**
     * 跳转到转出页面
     */
    public static void openWithdraw(Context context, int withdraw_type, String totalWithdrawMoney) {
        Intent intent = new Intent(context, addsWithDrawActivity.class);
        intent.putExtra("withDraw_type", withdraw_type);
        intent.putExtra("MONEY", totalWithdrawMoney);
        // The withdraw screen is opened for result with code 722, so the caller can refresh after
        // a withdrawal.
        startPageForResult(context, intent, 722);
    }


    /**
     * 跳转到  设置支付密码页面
     */
    public static void openEditPayPwd(Context context) {
        Intent intent = new Intent(context, addsEditPayPwdActivity.class);
        startPage(context, intent);
    }


    /**
     * context中没有判断LoginCheckUtil
     * 如果需要，请自行添加
     * 跳转到   修改手机号页面
     */
    public static void openCheckPhone(Context context) {
        Intent intent = new Intent(context, addsCheckPhoneActivity.class);
        startPage(context, intent);
    }


    /**
     * context中没有判断LoginCheckUtil
     * 如果需要，请自行添加
     * 跳转到  新设置手机号页面
     */
    public static void openEditPhone(Context context, int sourceType) {
        Intent intent = new Intent(context, addsEditPhoneActivity.class);
        intent.putExtra("INTENT_SOURCE_TYPE", sourceType);
        startPage(context, intent);
    }


    public static void openEditPhoneForResult(Context context, int sourceType, int requestCode) {
        Intent intent = new Intent(context, addsEditPhoneActivity.class);
        intent.putExtra("INTENT_SOURCE_TYPE", sourceType);
        // Same extras as openEditPhone, but opened for result with the caller's code.
        startPageForResult(context, intent, requestCode);
    }


    /**
     * 跳转到  反馈帮助页面
     */
    public static void openHelper(Context context, String INTENT_TITLE, String INTENT_CONTENT, int INTENT_INDEX) {
        Intent intent = new Intent(context, addsHelperActivity.class);
        // The parameter names differ from the keys: the title goes to TITLE, the content to
        // CONTENT and the index to REQUEST.
        intent.putExtra("TITLE", INTENT_TITLE);
        intent.putExtra("CONTENT", INTENT_CONTENT);
        intent.putExtra("REQUEST", INTENT_INDEX);
        startPage(context, intent);
    }


    /**
     * 跳转到  邀请助手页面
     */
    public static void openInviteHelper(Context context, String inviteCodeStr) {
        Intent intent = new Intent(context, addsInviteHelperActivity.class);
        intent.putExtra("INTENT_CONTENT", inviteCodeStr);
        startPage(context, intent);
    }

    /**
     * 跳转到抖券首页
     */
    public static void openDouQuanList(Context context) {
        Intent intent = new Intent(context, addsDouQuanListActivity.class);
        startPage(context, intent);
    }

    /**
     * 跳转到抖音视频列表页面
     */
    public static void openVideoList(Context context, int page, int position, int catId) {
        Intent intent = new Intent(context, addsVideoListActivity.class);
        // Page number, position and category id let the list screen continue at the clicked video.
        intent.putExtra("INTENT_POS", position);
        intent.putExtra("INTENT_CAT_ID", catId);
        intent.putExtra("INTENT_PAGE", page);
        startPage(context, intent);
    }

    /**
     * 跳转到抖音直播页面
     */
    public static void openLiveRoom(Context context) {
        Intent intent = new Intent(context, addsLiveRoomActivity.class);
        startPage(context, intent);
    }

    /**
     * 精选专题
     */
    public static void openFeature(Context context, String id, String typeTitle) {
        Intent intent = new Intent(context, addsFeatureActivity.class);
        // The id and title come from a "custom" route or from direct callers.
        intent.putExtra("INTENT_ID", id);
        intent.putExtra("INTENT_TITLE", typeTitle);
        startPage(context, intent);
    }

    /**
     * 定位
     */
    public static void openLocation(Context context) {
        Intent intent = new Intent(context, addsLocationActivity.class);
        startPage(context, intent);
    }


    /**
     * 跳转到 导航页
     */
    public static void openMapNavigation(Context context, double dLatitude, double dLongitude, String address) {
        Intent intent = new Intent(context, addsMapNavigationActivity.class);
        // Coordinates go in as doubles under "lat" and "lon" with the address text.
        intent.putExtra("lat", dLatitude);
        intent.putExtra("lon", dLongitude);
        intent.putExtra("address", address);
        startPage(context, intent);
    }

    /**
     * 跳转到订单查找页面
     */
    public static void openFindOrder(Context context) {
        Intent intent = new Intent(context, addsFindOrderActivity.class);
        startPage(context, intent);
    }

    /**
     * 跳转到素材类型页面
     */
    public static void openMaterialType(Context context, String typeId, String typeName) {
        // Opens type 0; openMaterialTypeOf takes other types.
        openMaterialTypeOf(context, typeId, typeName, 0);
    }

    public static void openMaterialTypeOf(Context context, String typeId, String typeName, int type) {
        Intent intent = new Intent(context, addsMateriaTypeCollegeTypeActivity.class);
        intent.putExtra("type_id", typeId);
        intent.putExtra("type_name", typeName);
        intent.putExtra("type", type);
        startPage(context, intent);
    }


    /**
     * 跳转到修改登录密码页面
     */
    public static void openEditPwd(Context context) {
        Intent intent = new Intent(context, addsEditPwdActivity.class);
        startPage(context, intent);
    }


    /**
     * 跳转到测试页面
     */
    public static void openTest(Context context) {
        // Opens the test screen with the secret view hidden.
        openTestWithSecret(context, false);
    }


    /**
     * 跳转到测试页面
     */
    public static void openTestWithSecret(Context context, boolean show_secret_view) {
        Intent intent = new Intent(context, addsTestActivity.class);
        intent.putExtra("show_secret_view", show_secret_view);
        startPage(context, intent);
    }


    /**
     * @param isDirectly  true：无需获取url
     */
    public static void openApiH5ByHost(Context context, boolean isDirectly, String url, String host, String title) {
        // With isDirectly true, url goes straight to openH5WithExt. Otherwise getH5Url first
        // builds it from url and host asynchronously. In both cases the parameter named title
        // lands in h5_ext_data and the H5 title is empty.
        if (isDirectly) {
            openH5WithExt(context, url, "", title);
            return;
        }
        addsWebUrlHostUtils.getH5Url(context, url, host, new BaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String url) {
                openH5WithExt(context, url, "", title);
            }
        });
    }

    /**
     * 跳转到自营商城搜索页面
     */
    public static void openCustomShopSearch(Context context) {
        Intent intent = new Intent(context, addsCustomShopSearchActivity.class);
        startPage(context, intent);
    }

    /**
     * 跳转到升级
     */
    public static void openUpgrade(Context context, String upgradeId) {
        // upgradeId is wrapped in a route bean with the "apilink" type string and a fixed name,
        // then sent through openRoute, so it is handled by the same code as any server route.
        addsRouteInfoBean routeInfoBean = new addsRouteInfoBean("apilink", upgradeId, "", "升级", null);
        openRoute(context, routeInfoBean);
    }

    public static void openScan(Context context, boolean isAgain) {
        // The context is cast without a check, so callers must pass an addsBaseAbActivity. The
        // scanner starts through context.startActivity only after camera permission is granted.
        addsBaseAbActivity baseActivity = (addsBaseAbActivity) context;
        baseActivity.getPermissionManager().requestCameraPermission(new addsPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(context, CaptureActivity.class);
                intent.putExtra(CaptureActivity.EXTRA_AGAIN, isAgain);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 跳转到绑定微信提示页面
     */
    public static void openBindWxTip(Context context) {
        Intent intent = new Intent(context, addsBindWXTipActivity.class);
        startPage(context, intent);
    }

    /**
     * 跳转到广告
     */
    public static void openAd(Context context) {
        Intent intent = new Intent(context, addsAdActivity.class);
        startPage(context, intent);
    }

    /**
     * 跳转到拼多多店铺详情
     *
     * @param context
     * @param shopId
     * @param shopName
     * @param shopInfoBean
     */
    public static void openPddShopDetails(Context context, String shopId, String shopName, addsPddShopInfoEntity.ListBean shopInfoBean) {
        Intent intent = new Intent(context, addsPddShopDetailsActivity.class);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("shop_name", shopName);
        // Shop id, name and the list bean all go along, so the detail screen can show data it
        // already has.
        intent.putExtra("shop_info_bean", shopInfoBean);
        startPage(context, intent);
    }

    /**
     * 备案成功
     */
    public static void openBeianSuccess(Context context, String nick_name, int platform_type) {
        Intent intent = new Intent(context, addsBeianSuccessActivity.class);
        intent.putExtra("tb_nickname", nick_name);
        // The platform type is sent as a String, so 3 becomes "3".
        intent.putExtra("platform_type", platform_type + "");
        startPage(context, intent);
    }

    /**
     * 跳转到订单明细列表页面
     */
    public static void openNewOrderDetailList(Context context) {
        Intent intent = new Intent(context, addsNewOrderDetailListActivity.class);
        startPage(context, intent);
    }

    public static void openRealNameCertification(Context context) {
        Intent intent = new Intent(context, addsRealNameCertificationActivity.class);
        startPage(context, intent);
    }

    public static void openApplyVideo(Context context) {
        Intent intent = new Intent(context, addsApplyVideoActivity.class);
        startPage(context, intent);
    }

    public static void openPublishVideo(Context context) {
        Intent intent = new Intent(context, PublishVideoActivity.class);
        startPage(context, intent);
    }

    public static void openPublishLive(Context context) {
        Intent intent = new Intent(context, addsPublishLiveActivity.class);
        startPage(context, intent);
    }

    public static void openLiveMain(Context context, String anchorUserId) {
        Intent intent = new Intent(context, addsLiveMainActivity.class);
        // The anchor's user id picks whose live page opens.
        intent.putExtra("anchor_user_id", anchorUserId);
        startPage(context, intent);
    }

    public static void openLivePersonHome(Context context, String mAnchorUserId, String mAnchorUserName) {
        Intent intent = new Intent(context, addsLivePersonHomeActivity.class);
        intent.putExtra("anchor_user_id", mAnchorUserId);
        // Id and name both travel, so the person page can show the name before loading.
        intent.putExtra("anchor_user_name", mAnchorUserName);
        startPage(context, intent);
    }

    public static void openLiveRoomAnchor(Context context, addsLiveRoomInfoEntity model, boolean isRestore) {
        Intent intent = new Intent(context, LiveRoomAnchorActivity.class);
        // Room info and the restore flag are handed to the module's anchor screen.
        intent.putExtra("live_room_info", model);
        intent.putExtra("live_is_restore ", isRestore);
        startPage(context, intent);
    }

    public static void openSeeLive(Context context, String liveRoomId, addsLiveListEntity.LiveInfoBean liveInfo) {
        Intent intent = new Intent(context, SeeLiveActivity.class);
        // The room id and the list's live info are both passed to the viewer screen.
        intent.putExtra("live_room_id", liveRoomId);
        intent.putExtra("live_room_info", liveInfo);
        startPage(context, intent);
    }

    public static void openLiveVideoDetails(Context context, addsVideoListEntity.VideoInfoBean videoInfo, boolean isPlayBack) {
        Intent intent = new Intent(context, LiveVideoDetailsActivity.class);
        // One video and a playback flag; openLiveVideoDetailsList sends a list and a start index
        // instead.
        intent.putExtra("live_video_info", videoInfo);
        intent.putExtra("live_is_paly_back", isPlayBack);
        startPage(context, intent);
    }

    public static void openLiveVideoDetailsList(Context context, int videoIndex, ArrayList<addsVideoListEntity.VideoInfoBean> videoList, boolean isPlayBack) {
        // The whole video list and a start index are sent, so the second details screen can page
        // through videos.
        Intent intent = new Intent(context, addsLiveVideoDetailsActivity2.class);
        intent.putExtra("live_video_index", videoIndex);
        intent.putExtra("live_video_list", videoList);
        intent.putExtra("live_is_paly_back", isPlayBack);
        startPage(context, intent);
    }

    public static void openApplyLive(Context context) {
        Intent intent = new Intent(context, addsApplyLiveActivity.class);
        startPage(context, intent);
    }

    public static void openAnchorCenter(Context context) {
        Intent intent = new Intent(context, addsAnchorCenterActivity.class);
        startPage(context, intent);
    }

    public static void openLiveEarning(Context context) {
        Intent intent = new Intent(context, addsLiveEarningActivity.class);
        startPage(context, intent);
    }

    public static void openLiveOrderList(Context context, int orderType, int selectedIndex) {
        Intent intent = new Intent(context, addsLiveOrderListActivity.class);
        // orderType goes under tab_selected_index and selectedIndex under type_position.
        intent.putExtra("tab_selected_index", orderType);
        intent.putExtra("type_position", selectedIndex);
        startPage(context, intent);
    }

    /**
     * Same keys as the live order list plus goods_type 0. The own-shop route branches use this
     * with order type 0 or 1.
     */
    public static void openCustomOrderList(Context context, int orderType, int selectedIndex) {
        Intent intent = new Intent(context, addsCustomOrderListActivity.class);
        intent.putExtra("tab_selected_index", orderType);
        intent.putExtra("type_position", selectedIndex);
        intent.putExtra("goods_type", 0);
        startPage(context, intent);
    }

    /**
     * 我的小店订单（我的订单，全部）
     */
    public static void goToMineBuy(Context context) {
        // The own shop's order list on tab 0, position 0, which is all orders.
        openCustomOrderList(context, 0, 0);
    }

    public static void openWakeMember(Context context, int needPeopleCount, String filterKey, String filterValue) {
        // Needed count and filter pair are passed as COUNT, FILTER_KEY and FILTER_VALUE.
        Intent intent = new Intent(context, addsWakeMemberActivity.class);
        intent.putExtra("COUNT", needPeopleCount);
        intent.putExtra("FILTER_KEY", filterKey);
        intent.putExtra("FILTER_VALUE", filterValue);
        startPage(context, intent);
    }

    public static void openAnchorFans(Context context, int position) {
        Intent intent = new Intent(context, addsAnchorFansActivity.class);
        intent.putExtra("selected_index", position);
        startPage(context, intent);
    }

    public static void openLiveGoodsSelect(final Context context, final int pageFunction) {
        // The screen opens only after checkUserIsShop answers, and the answer is sent as
        // user_is_shop with the page function.
        LiveUserUtils.checkUserIsShop(context, true, new LiveUserUtils.OnResultListener() {
            @Override
            public void onResult(boolean userIsShop) {
                Intent intent = new Intent(context, addsLiveGoodsSelectActivity.class);
                intent.putExtra("page_function", pageFunction);
                intent.putExtra("user_is_shop", userIsShop);
                startPage(context, intent);
            }
        });

    }

    public static void openSelectAddress(Context context, addsAddressListEntity.AddressInfoBean addressInfoBean) {
        Intent intent = new Intent(context, addsSelectAddressActivity.class);
        intent.putExtra("address_info", addressInfoBean);
        // Address selection uses request code 100, so callers read the picked address in their
        // result handler with that code.
        startPageForResult(context, intent, 100);

    }

    public static void openEditAddress(Context context, addsAddressListEntity.AddressInfoBean addressInfoBean) {
        Intent intent = new Intent(context, addsEditAddressActivity.class);
        intent.putExtra("address_info", addressInfoBean);
        startPage(context, intent);
    }


    public static void openAddressList(Context context, boolean isSelectAddress) {
        Intent intent = new Intent(context, addsAddressListActivity.class);
        // The flag tells the list whether tapping an entry should pick it rather than edit it.
        intent.putExtra("is_choose_address", isSelectAddress);
        startPage(context, intent);
    }

    /**
     * Buy again from an order: opens the goods' detail page (the own shop's for cart type 3), where
     * the goods is ordered anew; the order id and count are not carried over.
     */
    public static void startBuyAgain(Context context, String goodsId, String orderId, int buyCount, int cartType, LiveGoodsTypeListEntity.GoodsInfoBean bean) {
        openLiveGoodsDetails(context, "", goodsId, 0, cartType, bean);
    }

    public static void openLiveGoodsDetails(Context context, String anchorId, String goodsId, int fromType, int cartType, LiveGoodsTypeListEntity.GoodsInfoBean bean) {
        // An empty goods id shows a toast and nothing opens. Otherwise the cart type decides
        // between the own-shop detail and the live goods detail. Only the live screen gets the
        // info bean.
        if (TextUtils.isEmpty(goodsId)) {
            ToastUtils.show(context, "商品不存在");
            return;
        }
        if (addsShoppingCartUtils.isCustomShop(cartType)) {
            openCustomShopGoodsDetails(context, goodsId, anchorId, fromType);
        } else {
            Intent intent = new Intent(context, addsLiveGoodsDetailsActivity.class);
            intent.putExtra("anchor_id", anchorId);
            intent.putExtra("goods_id", goodsId);
            intent.putExtra("from_type", fromType);
            intent.putExtra("goods_info", bean);

            startPage(context, intent);
        }
    }


    public static void openSureOrder(Context context, addsCommGoodsInfoBean goodsInfoBean, int fromType) {
        Intent intent = new Intent(context, addsSureOrderActivity.class);
        intent.putExtra("order_goods_info", goodsInfoBean);
        intent.putExtra("from_type", fromType);
        startPage(context, intent);
    }

    public static void openSureOrderByCart(Context context, String cartIds, int cartType) {
        // Own-shop cart types go to the custom order confirmation; any other type to the live one.
        // Both get the cart ids string as is.
        if (addsShoppingCartUtils.isCustomShop(cartType)) {
            openSureOrderCustomByCart(context, cartIds);
        } else {
            Intent intent = new Intent(context, addsSureOrderActivity.class);
            intent.putExtra("cart_ids", cartIds);
            startPage(context, intent);
        }
    }


    public static void openSureOrderCustomByCart(Context context, String cartIds) {
        Intent intent = new Intent(context, addsSureOrderCustomActivity.class);
        intent.putExtra("cart_ids", cartIds);
        startPage(context, intent);
    }

    /**
     * oldLevel is sent as promotion_type and newLevel as promotion_level, the same keys
     * openCustomShopGoodsUpgrade uses.
     */
    public static void openSureOrderCustomUpgrade(Context context, addsCommGoodsInfoBean goodsInfoBean, int fromType, int isUpgradeGoods, int oldLevel, int newLevel, int upgradeType) {
        Intent intent = new Intent(context, addsSureOrderCustomActivity.class);
        intent.putExtra("order_goods_info", goodsInfoBean);
        intent.putExtra("from_type", fromType);
        intent.putExtra("upgrade_goods", isUpgradeGoods);
        intent.putExtra("promotion_type", oldLevel);
        intent.putExtra("promotion_level", newLevel);
        intent.putExtra("upgrade_goods_type", upgradeType);
        startPage(context, intent);
    }

    public static void openSureOrderCustomActivity(Context context, addsCommGoodsInfoBean goodsInfoBean, int fromType, String activitiesGoodsIdId, String activitiesId) {
        Intent intent = new Intent(context, addsSureOrderCustomActivity.class);
        intent.putExtra("order_goods_info", goodsInfoBean);
        intent.putExtra("from_type", fromType);
        // The activity goods id and activity id are sent as ACTIVITY_GOODS_ID and
        // ACTIVITY_GROUP_ID.
        intent.putExtra("ACTIVITY_GOODS_ID", activitiesGoodsIdId);
        intent.putExtra("ACTIVITY_GROUP_ID", activitiesId);
        startPage(context, intent);
    }

    public static void openOrderDetails(Context context, String orderId, int cartType, String deliveryId) {
        // Own-shop cart types go to the custom order detail; others to the live order detail with
        // the same id and delivery id.
        if (addsShoppingCartUtils.isCustomShop(cartType)) {
            openOrderDetailsCustom(context, orderId, deliveryId);
        } else {
            Intent intent = new Intent(context, addsOrderDetailsActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("order_delivery_id", deliveryId);
            startPage(context, intent);
        }
    }

    public static void openOrderDetailsById(Context context, String orderId) {
        // No delivery id is sent, unlike openOrderDetails.
        Intent intent = new Intent(context, addsOrderDetailsActivity.class);
        intent.putExtra("order_id", orderId);
        startPage(context, intent);
    }

    public static void openOrderDetailsCustom(Context context, String orderId, String deliveryId) {
        Intent intent = new Intent(context, addsOrderDetailsCustomActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("order_delivery_id", deliveryId);
        startPage(context, intent);
    }

    public static void openOrderChooseService(Context context, addsAliOrderInfoEntity addressInfoBean) {
        Intent intent = new Intent(context, addsOrderChooseServiceActivity.class);
        intent.putExtra("order_info", addressInfoBean);
        startPage(context, intent);
    }

    public static void openOrderChooseServiceCustom(Context context, addsOrderInfoBean addressInfoBean) {
        Intent intent = new Intent(context, addsOrderChooseServiceCustomActivity.class);
        intent.putExtra("order_info", addressInfoBean);
        startPage(context, intent);
    }


    public static void openApplyRefundOf(Context context, addsAliOrderInfoEntity addressInfoBean, addsOrderInfoBean bean, boolean isOnlyRefund) {
        // A non-null own-shop bean wins and takes the custom refund screen. Otherwise the other
        // order entity is used, and it may itself be null.
        if (bean != null) {
            openApplyRefundCustom(context, bean, isOnlyRefund);
        } else {
            Intent intent = new Intent(context, addsApplyRefundActivity.class);
            intent.putExtra("order_info", addressInfoBean);
            intent.putExtra("order_only_refund", isOnlyRefund);
            startPage(context, intent);
        }
    }


    public static void openApplyRefund(Context context, addsAliOrderInfoEntity addressInfoBean, boolean isOnlyRefund) {
        Intent intent = new Intent(context, addsApplyRefundActivity.class);
        intent.putExtra("order_info", addressInfoBean);
        intent.putExtra("order_only_refund", isOnlyRefund);
        startPage(context, intent);
    }

    public static void openApplyRefundCustom(Context context, addsOrderInfoBean addressInfoBean, boolean isOnlyRefund) {
        Intent intent = new Intent(context, addsApplyRefundCustomActivity.class);
        intent.putExtra("order_info", addressInfoBean);
        intent.putExtra("order_only_refund", isOnlyRefund);
        startPage(context, intent);
    }

    public static void openApplyRefundCustomById(Context context, String orderId, boolean isOnlyRefund) {
        Intent intent = new Intent(context, addsApplyRefundCustomActivity.class);
        intent.putExtra("order_id", orderId);
        // Here the boolean goes under the screen's EDIT_APPLY_EXTRA key, not order_only_refund.
        intent.putExtra(addsApplyRefundCustomActivity.EDIT_APPLY_EXTRA, isOnlyRefund);
        startPage(context, intent);
    }


    public static void openLogisticsInfo(Context context, String orderId, String deliveryId, int cartType) {
        // Own-shop cart types show the custom logistics screen; others the live one. Both get
        // order id and delivery id.
        if (addsShoppingCartUtils.isCustomShop(cartType)) {
            openLogisticsInfoCustom(context, orderId, deliveryId);
        } else {
            Intent intent = new Intent(context, addsLogisticsInfoActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("order_delivery_id", deliveryId);
            startPage(context, intent);
        }
    }

    public static void openLogisticsInfoCustom(Context context, String orderId, String deliveryId) {
        Intent intent = new Intent(context, addsLogisticsInfoCustomActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("order_delivery_id", deliveryId);
        startPage(context, intent);
    }

    public static void openLogisticsInfoCustomOfType(Context context, String orderId, int orderType) {
        Intent intent = new Intent(context, addsLogisticsInfoCustomActivity.class);
        intent.putExtra("order_id", orderId);
        // Sends an order type under KEY_ORDER_TYPE instead of a delivery id.
        intent.putExtra("KEY_ORDER_TYPE", orderType);
        startPage(context, intent);
    }


    public static void openRefundProgress(Context context, String orderId, int cartType) {
        // The cart type picks between the custom and the live refund progress screens.
        if (addsShoppingCartUtils.isCustomShop(cartType)) {
            openRefundProgressCustom(context, orderId);
        } else {
            Intent intent = new Intent(context, addsRefundProgessActivity.class);
            intent.putExtra("order_id", orderId);
            startPage(context, intent);
        }
    }

    public static void openRefundProgressCustom(Context context, String orderId) {
        Intent intent = new Intent(context, addsRefundProgessCustomActivity.class);
        intent.putExtra("order_id", orderId);
        startPage(context, intent);
    }


    public static void openRefundDetails(Context context, String orderId, int cartType) {
        // Same split as openRefundProgress, for the refund details screens.
        if (addsShoppingCartUtils.isCustomShop(cartType)) {
            openRefundDetailsCustom(context, orderId);
        } else {
            Intent intent = new Intent(context, addsRefundDetailsActivity.class);
            intent.putExtra("order_id", orderId);
            startPage(context, intent);
        }
    }

    public static void openRefundDetailsCustom(Context context, String orderId) {
        Intent intent = new Intent(context, addsRefundDetailsCustomActivity.class);
        intent.putExtra("order_id", orderId);
        startPage(context, intent);
    }

    /**
     * Sends both the order id and the full order entity.
     */
    @Deprecated
    public static void openFillRefundLogistics(Context context, String orderId, addsAliOrderInfoEntity entity) {
        Intent intent = new Intent(context, addsFillRefundLogisticsInfoActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("order_info", entity);
        startPage(context, intent);
    }


    public static void openFillRefundLogisticsCustom(Context context, String orderId, addsOrderInfoBean entity) {
        // Own-shop variant; it takes an addsOrderInfoBean instead.
        Intent intent = new Intent(context, addsFillRefundLogisticsInfoCustomActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("order_info", entity);
        startPage(context, intent);
    }


    public static void openSmsBalanceDetails(Context context) {
        Intent intent = new Intent(context, addsSmSBalanceDetailsActivity.class);
        startPage(context, intent);
    }


    public static void openAccountingCenter(Context context) {
        Intent intent = new Intent(context, addsAccountingCenterActivity.class);
        startPage(context, intent);
    }

    public static void openAccountCenterDetail(Context context, int dateEntities, addsOwnAllianceCenterEntity.ListBean item) {
        Intent intent = new Intent(context, addsAccountCenterDetailActivity.class);
        // The int parameter is sent as SOURCE_TYPE next to the clicked list bean.
        intent.putExtra("SOURCE_TYPE", dateEntities);
        intent.putExtra("INTENT_ITEM_BEAN", item);
        startPage(context, intent);
    }

    public static void openPushMoneyDetail(Context context, addsAgentOrderEntity.ListBean item) {
        Intent intent = new Intent(context, addsPushMoneyDetailActivity.class);
        intent.putExtra("INTENT_ITEM_BEAN", item);
        startPage(context, intent);
    }


    @Deprecated
    public static void openAddAllianceAccount(Context context) {
        Intent intent = new Intent(context, addsAddAllianceAccountActivity.class);
        startPage(context, intent);
    }


    public static void openAgentOrderSelect(Context context, ArrayList<addsAgentPlatformTypeEntity.DataBean> dataList, int requestCode) {
        Intent intent = new Intent(context, addsAgentOrderSelectActivity.class);
        // The platform list is sent whole and the choice comes back through the caller's request
        // code.
        intent.putExtra("INTENT_DATA_LIST", dataList);
        startPageForResult(context, intent, requestCode);
    }

    public static void openAgentFansDetail(Context context, addsAgentFansEntity.ListBean item) {
        Intent intent = new Intent(context, addsAgentFansDetailActivity.class);
        intent.putExtra("INTENT_ITEM_DATA", item);
        startPage(context, intent);
    }

    public static void openAgentOrder(Context context, int dataEntityType, addsAgentAllianceDetailListBean item) {
        Intent intent = new Intent(context, addsAgentOrderActivity.class);
        // Source type and the alliance detail bean are sent under SOURCE_TYPE and KEY_ITEM_BEAN.
        intent.putExtra("SOURCE_TYPE", dataEntityType);
        intent.putExtra("KEY_ITEM_BEAN", item);
        startPage(context, intent);
    }


    public static void openAgentFans(Context context) {
        Intent intent = new Intent(context, addsAgentFansActivity.class);
        startPage(context, intent);
    }


    public static void openHomeClassify(Context context) {
        Intent intent = new Intent(context, addsHomeClassifyActivity.class);
        startPage(context, intent);
    }

    /**
     * 跳转购物车
     */
    public static void openShoppingCart(final Context context) {
        // The cart opens only after the login check reports a logged-in user.
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(context, addsShoppingCartActivity.class);
                startPage(context, intent);
            }
        });

    }

    public static void openCustomShopGoodsDetails(Context context, String goodsId, String anchorId, int fromType) {
        // A route can reach this with an empty anchor and from type 0; live pages pass the real
        // anchor id.
        Intent intent = new Intent(context, addsCustomShopGoodsDetailsActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("anchor_id", anchorId);
        intent.putExtra("from_type", fromType);
        startPage(context, intent);
    }

    public static void openCustomShopGoodsUpgrade(Context context, String goodsId, int isUpgradeGoods, int oldLevel, int newLevel, int upgradeType) {
        // Opens the detail in upgrade mode with the old and new levels and the upgrade type.
        Intent intent = new Intent(context, addsCustomShopGoodsDetailsActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("upgrade_goods", isUpgradeGoods);
        intent.putExtra("promotion_type", oldLevel);
        intent.putExtra("promotion_level", newLevel);
        intent.putExtra("upgrade_goods_type", upgradeType);
        startPage(context, intent);
    }

    public static void openCustomShopGoodsWithInfo(Context context, String goodsId, addsMyShopItemEntity entity) {
        Intent intent = new Intent(context, addsCustomShopGoodsDetailsActivity.class);
        // The list entity goes along with the id so the detail screen has data before it loads.
        intent.putExtra("goods_info", entity);
        intent.putExtra("goods_id", goodsId);
        startPage(context, intent);
    }


    public static void openCustomShopMine(final Context context) {
        // Login-gated like the cart. The own-shop route branches reach this after their own login
        // check.
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(context, addsCustomShopMineActivity.class);
                startPage(context, intent);
            }
        });

    }


    public static void openCustomShopGoodsType(Context context, String typeName, String typeId, boolean isGoodsSearch, String searchKey) {
        // The same screen handles category browsing and keyword search, chosen by is_goods_search.
        Intent intent = new Intent(context, addsCustomShopGoodsTypeActivity.class);
        intent.putExtra("commodity_type_name", typeName);
        intent.putExtra("commodity_type_id", typeId);
        intent.putExtra("is_goods_search", isGoodsSearch);
        intent.putExtra("goods_search_key", searchKey);
        startPage(context, intent);
    }

    public static void openCustomShopStore(Context context, String userId) {
        Intent intent = new Intent(context, addsCustomShopStoreActivity.class);
        // The id is sent as store_id.
        intent.putExtra("store_id", userId);
        startPage(context, intent);
    }

    public static void openQQChat(Context mContext, String qqKey) {
        // The key is put into a chat URI. The chat client's presence is checked first; without it
        // a toast asks the user to install or update. No NEW_TASK flag is set, so mContext should
        // be an Activity.
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqKey;
        boolean isQQClientAvailable = isQQClientAvailable(mContext);
        if (isQQClientAvailable) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            ToastUtils.show(mContext, "您的QQ版本过低或您当前未安装QQ,请安装最新版QQ后再试");
        }
    }

    public static boolean isQQClientAvailable(Context mContext) {
        PackageInfo pk = null;
        try {
            // getPackageInfo throws when the package is not installed. The exception is logged, pk
            // stays null and false is returned.
            pk = mContext.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pk != null) {
            return true;
        }
        return false;
    }

    /**
     * 限时抢购页面
     */
    public static void openTimeLimitBuy(Context context, ArrayList<addsDDQEntity.RoundsListBean> tabList, addsDDQEntity.RoundsListBean item) {
        Intent intent = new Intent(context, addsTimeLimitBuyActivity.class);
        intent.putParcelableArrayListExtra("TAB_LIST", tabList);
        // TAB_INDEX carries the selected round bean, not a number, beside the full round list.
        intent.putExtra("TAB_INDEX", item);
        startPage(context, intent);
    }

    /**
     * 首页----爆款推荐详情
     */
    public static void openHotRecommendDetail(Context context, addsHotRecommendEntity.ListBean item) {
        Intent intent = new Intent(context, addsHotRecommendDetailActivity.class);
        intent.putExtra("KEY_HOT_ENTITY", item);
        startPage(context, intent);
    }

    /**
     * 首页----爆款推荐列表
     */
    public static void openHotRecommendList(Context context) {
        Intent intent = new Intent(context, addsHotRecommendListActivity.class);
        startPage(context, intent);
    }

    /**
     * 首页品牌信息页面
     */
    public static void openBrandInfo(Context context, addsBandInfoEntity.ListBean bandEntity) {
        Intent intent = new Intent(context, addsBrandInfoActivity.class);
        intent.putExtra("BRAND_INFO", bandEntity);
        startPage(context, intent);
    }

    /**
     * 首页----品牌列表
     */
    public static void openBrandList(Context context, ArrayList<addsBandGoodsEntity.CateListBean> item) {
        Intent intent = new Intent(context, addsBrandListActivity.class);
        intent.putExtra("KEY_LIST", item);
        startPage(context, intent);
    }

    /**
     * 提现记录
     */
    public static void openWithdrawRecord(Context context, int position) {
        Intent intent = new Intent(context, addsWithdrawRecordActivity.class);
        intent.putExtra("selected_index", position);
        startPage(context, intent);
    }

    public static void openAgentSingleGoodsRank(Context context) {
        Intent intent = new Intent(context, addsAgentSingleGoodsRankActivity.class);
        // This and the next two openers call context.startActivity directly instead of startPage.
        context.startActivity(intent);
    }

    /**
     * 商品详情---评论更多
     */
    public static void openGoodsCommentList(Context context, String id) {
        Intent intent = new Intent(context, addsGoodsDetailCommentListActivity.class);
        intent.putExtra("ORIGIN_ID", id);
        context.startActivity(intent);
    }

    /**
     * 我的----步行赚钱
     */
    public static void openWalkMakeMoney(Context context) {
        Intent intent = new Intent(context, addsWalkMakeMoneyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 团队列表
     */
    public static void openNewFansList(Context context, String userId, ArrayList<addsNewFansAllLevelEntity.TeamLevelBean> mTeamLevelList, int index) {
        Intent intent = new Intent(context, addsNewFansListActivity.class);
        // The user whose team is shown, the level list and the starting tab index are passed.
        intent.putExtra("INTENT_USER_ID", userId);
        intent.putExtra("TEAM_LEVEL_LIST", mTeamLevelList);
        intent.putExtra("INTENT_INDEX", index);
        startPage(context, intent);
    }

    /**
     * 热销商品列表
     */
    public static void openGoodsHotList(Context context, String id, String name) {
        Intent intent = new Intent(context, addsGoodsHotListActivity.class);
        // The category id and its display name go under ID and NAME.
        intent.putExtra("ID", id);
        intent.putExtra("NAME", name);
        startPage(context, intent);
    }

    /**
     * 打开默认客服（美洽）
     */
    public static void openCustomerServiceDefault(Context context) {
        // Same entry as the native "MeiqiaPage" route.
        addsMeiqiaManager.create(context).openCustomerService();
    }

    /**
     * 打开客服聊天
     */
    public static void openCustomerServiceChat(Context context, String url) {
        // An empty url or a missing user info does nothing. Otherwise "&" or "?" is chosen by
        // whether the url already has "?". "X?a=1" becomes "X?a=1&uid=U&name=N&avatar=A" and "X"
        // becomes "X?uid=U&name=N&avatar=A".
        if (TextUtils.isEmpty(url)) {
            return;
        }
        UserEntity.UserInfo user = UserManager.getInstance().getUserInfo();
        if (user == null) {
            return;
        }
        String uid = user.getChat_uid();
        String name = user.getNickname();
        String avatar = user.getAvatar();
        if (url.contains("?")) {
            url = url + "&";
        } else {
            url = url + "?";
        }
        openH5(context, url + "uid=" + uid + "&name=" + name + "&avatar=" + avatar, "客服");
    }

    /**
     * 小满游戏
     */
    public static void openXiaoManGame(Context context, String placeId) {
        Intent intent = new Intent(context, XiaoManGameActivity.class);
        // The place id chooses the game placement. The "xiaoman" route passes "" when it is
        // missing.
        intent.putExtra("PLACE_ID", placeId);
        startPage(context, intent);
    }

    /**
     * 导师H5
     */
    public static void openMentorH5(Context context) {
        // The mentor, movie and service H5 openers fetch their URL asynchronously and then open it
        // with an empty title.
        addsWebUrlHostUtils.getMentorUrl(context, new BaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String url) {
                openH5(context, url, "");
            }
        });

    }

    /**
     * 电影票H5
     */
    public static void openMovieH5(Context context) {
        addsWebUrlHostUtils.getMovieUrl(context, new BaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String url) {
                openH5(context, url, "");
            }
        });
    }

    /**
     * 售后详情页面
     *
     * @param context
     * @param origin
     */
    public static void openNewRefundDetail(Context context, String origin) {
        Intent intent = new Intent(context, addsNewRefundDetailActivity.class);
        // The refund detail and refund goods screens both take the id under ORDER_ID.
        intent.putExtra("ORDER_ID", origin);
        startPage(context, intent);
    }

    public static void openNewRefundGoodsDetail(Context context, String orderId) {
        Intent intent = new Intent(context, addsNewRefundGoodsDetailActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        startPage(context, intent);
    }

    public static void openNewOrderChooseService(Context context, addsOrderGoodsInfoEntity goodsInfoBean, int orderStatus) {
        Intent intent = new Intent(context, addsNewOrderChooseServiceActivity.class);
        intent.putExtra("order_info", goodsInfoBean);
        // Order status goes with the goods info, under order_status, so the service choice screen
        // can adapt.
        intent.putExtra("order_status", orderStatus);
        startPage(context, intent);
    }


    public static void openNewApplyRefund(Context context, addsOrderGoodsInfoEntity goodsInfoBean, boolean isOnlyRefund) {
        Intent intent = new Intent(context, addsNewApplyRefundActivity.class);
        intent.putExtra("order_info", goodsInfoBean);
        // The goods info and only-refund flag go under the same keys as the older refund screens.
        intent.putExtra("order_only_refund", isOnlyRefund);
        startPage(context, intent);
    }

    public static void openNewApplyRefundById(Context context, String orderId, boolean isOnlyRefund) {
        Intent intent = new Intent(context, addsNewApplyRefundActivity.class);
        intent.putExtra("order_id", orderId);
        // The flag goes under the screen's isEditApply key. Request code 200 is shared by the
        // three new after-sale screens below.
        intent.putExtra(addsNewApplyRefundActivity.isEditApply, isOnlyRefund);
        startPageForResult(context, intent, 200);
    }

    //申请售后-提交售后
    public static void openNewApplyPlatform(Context context, String orderId, int isRefundGoods) {
        Intent intent = new Intent(context, addsNewApplyPlatformActivity.class);
        // The order id and the returned-goods flag are sent as INTENT_ORDER_ID and INTENT_TYPE,
        // opened for result 200.
        intent.putExtra("INTENT_ORDER_ID", orderId);
        intent.putExtra("INTENT_TYPE", isRefundGoods);
        startPageForResult(context, intent, 200);
    }

    //申请售后-填写物流信息
    public static void openNewApplyReturnedGoodsLogistics(Context context, addsNewRefundOrderEntity.OrderGoodsBean item) {
        Intent intent = new Intent(context, addsNewApplyReturnedGoodsLogisticsActivity.class);
        // The returned goods item is sent as order_info, opened for result 200.
        intent.putExtra("order_info", item);
        startPageForResult(context, intent, 200);
    }

    /**
     * 自营商城订单详情
     */
    public static void openNewCustomShopOrderDetail(Context context, String orderId) {
        Intent intent = new Intent(context, addsNewCustomShopOrderDetailActivity.class);
        // Sends only the order id under order_id.
        intent.putExtra("order_id", orderId);
        startPage(context, intent);
    }

    /**
     * 图搜页面
     */
    public static void openTbSearchImg(Context context) {
        // Opens the search screen directly with no login or filing check, unlike
        // openTakePhotoSearch.
        Intent intent = new Intent(context, addsTBSearchImgActivity.class);
        startPage(context, intent);
    }

    /**
     * 图搜入口
     */
    public static void openImageSearch(Context context) {
        // The installed-app check picks the screen: when the app addsTBSearchImgUtil checks for is
        // present, the older search screen opens; otherwise the camera flow does.
        if (addsTBSearchImgUtil.isTaobaoInstalled(context)) {
            openTbSearchImg(context);
        } else {
            openTakePhotoSearch(context);
        }

    }

    /**
     * 拍照图搜
     */
    public static void openTakePhotoSearch(final Context context) {
        // The camera search runs four gates in order: login, filing check, flag update, camera
        // permission. hasChecked returns the shared flag, so after one success the check is
        // skipped.
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                CheckBeiAnUtils.getInstance().checkBeiAn(context, new CheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public boolean hasChecked() {
                        return addsAppConstants.beiAnChecked;
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onSuccess() {
                        // The flag is set before the permission request, so a later call skips the
                        // filing check even if the camera was refused this time.
                        addsAppConstants.beiAnChecked = true;
                        // Only a BaseActivity can ask for camera permission. From any other
                        // Context the flow ends here without opening the camera screen.
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).getPermissionManager().requestCameraPermission(new addsPermissionManager.PermissionResultListener() {
                                @Override
                                public void onGranted() {
                                    Intent intent = new Intent(context, TakePhotoActivity.class);
                                    startPage(context, intent);
                                }
                            });
                        }

                    }
                });
            }
        });

    }

    public static void openMemberLevelHelpH5(Context context) {
        addsWebUrlHostUtils.getMemberLevelHelpUrl(context, new BaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String url) {
                // The fetched URL is sent as an "apilink_center" route with fixed ext data JSON,
                // so it gets the login check and own-shop mapping of that branch.
                openRouteByType(context, "apilink_center", url, "{\"native_headershow\":0,\"statusBarAppearance\":1}", "", "");
            }
        });
    }

    /**
     * 新订单中心
     */
    public static void openNewOrderMain(Context context) {
        Intent intent = new Intent(context, addsNewOrderMainActivity.class);
        startPage(context, intent);
    }

    public static void openPddGoodsList(Context context, String categoryId) {
        Intent intent = new Intent(context, addsPddGoodsListActivity.class);
        // A null category id is sent as "" under PDD_GOODS_SIGN.
        intent.putExtra("PDD_GOODS_SIGN", StringUtils.nullToEmpty(categoryId));
        startPage(context, intent);
    }

    /**
     * 预售
     */
    public static void openCustomShopPreSale(Context context) {
        // The pre-sale, limited, group, my group and flash sale screens below take no extras.
        Intent intent = new Intent(context, CustomShopPreSaleActivity.class);
        startPage(context, intent);
    }

    /**
     * 限时购
     */
    public static void openCustomShopPreLimit(Context context) {
        Intent intent = new Intent(context, CustomShopPreLimitActivity.class);
        startPage(context, intent);
    }

    /**
     * 拼团
     */
    public static void openCustomShopGroup(Context context) {
        Intent intent = new Intent(context, CustomShopGroupActivity.class);
        startPage(context, intent);
    }

    /**
     * 我的拼团
     */
    public static void openMyCsGroup(Context context) {
        Intent intent = new Intent(context, MyCSGroupActivity.class);
        startPage(context, intent);
    }

    /**
     * 拼团详情
     */
    public static void openCsGroupDetail(Context context, String activitiesId) {
        Intent intent = new Intent(context, CSGroupDetailActivity.class);
        // The activity id is sent under the ORDER_ID key.
        intent.putExtra("ORDER_ID", activitiesId);
        startPage(context, intent);
    }

    /**
     * 秒杀
     */
    public static void openCsSecKill(Context context) {
        Intent intent = new Intent(context, CSSecKillActivity.class);
        startPage(context, intent);
    }

    /**
     * 美团客服
     */
    public static void openMeituanServiceH5(final Context context) {
        addsWebUrlHostUtils.getMeituanServiceUrl(context, new BaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String url) {
                openH5(context, url, "");
            }
        });

    }

    /**
     * 美团限时秒杀
     */
    public static void openMeituanSeckill(Context context) {
        // The flash sale screen opens only for a logged-in user.
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(context, addsMeituanSeckillActivity.class);
                startPage(context, intent);
            }
        });
    }

    /**
     * 美团搜索
     */
    public static void openMeituanSearch(Context context, String id, String name) {
        Intent intent = new Intent(context, addsMeituanSearchActivity.class);
        // The search type id and name are both sent so the search screen can show a title.
        intent.putExtra("meituan_search_type_id", id);
        intent.putExtra("meituan_search_type_name", name);
        startPage(context, intent);
    }

    /**
     * 美团店铺详情
     */
    public static void openMeituanShopDetails(Context context, String id, String cat0Id, String shopPic) {
        Intent intent = new Intent(context, addsMeituanShopDetailsActivity.class);
        // Shop id, category id and shop picture let the detail screen draw a header before
        // loading.
        intent.putExtra("shop_id", id);
        intent.putExtra("cat0_id", cat0Id);
        intent.putExtra("shop_pic", shopPic);
        startPage(context, intent);
    }

    /**
     * 美团跳转
     *
     * @param context
     */
    public static void openMeituan(Context context, String url, String miniProgramPath) {
        // Three tiers. If the app checked by PackNameValue.Meituan is installed, its scheme opens
        // the URL-encoded url. Otherwise, if WeChat is installed, a mini program request uses a
        // fixed user name, the given path and type 0. Otherwise the url opens in the Alibc H5
        // screen with hooking off.
        if (AppCheckUtils.isAppInstalled(context, AppCheckUtils.PackNameValue.Meituan)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(String.format("imeituan://www.meituan.com/web?url=%s", URLEncoder.encode(url))));
            // NEW_TASK lets the external app start from any Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (AppCheckUtils.isAppInstalled(context, AppCheckUtils.PackNameValue.Weixin)) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "gh_870576f3c6f9";
            req.path = miniProgramPath;
            req.miniprogramType = 0;
            api.sendReq(req);
        } else {
            openAlibcH5NotHook(context, url, "", true);
        }
    }

    /**
     * 美团定位
     */
    public static void openMeituanCheckLocation(Context context) {
        // Opens the location picker with no extras.
        Intent intent = new Intent(context, addsMeituanCheckLocationActivity.class);
        startPage(context, intent);
    }

    /**
     * 权限管理页面
     * @param context
     */
    public static void openPermissionSetting(Context context) {
        Intent intent = new Intent(context, PermissionSettingActivity.class);
        startPage(context, intent);
    }

    /**
     * 快手内容联盟视频流
     */
    public static void openKsSubAd(Context context) {
        // Starts the ad module's content video screen. The route branch checks the content id
        // before calling this.
        Intent intent = new Intent(context, KsSubAdActivity.class);
        startPage(context, intent);
    }

    /**
     * 饿了么
     * @param context
     */
    public static void openElema(Context context) {
        // The route branch reaches this only after login and the filing check.
        Intent intent = new Intent(context, ElemaActivity.class);
        startPage(context, intent);
    }

    public static void openCustomEyeEdit(Context context) {
        Intent intent = new Intent(context, addsCustomEyeEditActivity.class);
        startPage(context, intent);
    }

    public static void openWxServiceChat(Context context, String corpId, String url) {
        // Both the corp id and the chat URL are required; either missing shows a toast.
        if (TextUtils.isEmpty(corpId) || TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "微信客服未配置");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // The installed WeChat's support level must reach the fixed minimum; otherwise a toast
        // asks the user to update.
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = corpId;
            req.url = url;
            api.sendReq(req);
        } else {
            ToastUtils.show(context, "当前微信版本不支持，请更新到微信版本");
        }
    }

    /**
     * 美团城市选择页面
     * @param context
     */
    public static void openMeituanCheckCity(Context context) {
        Intent intent = new Intent(context, MeituanCheckCityActivity.class);
        startPage(context, intent);
    }

    /**
     * 打开微信小程序
     */
    public static void openWxMiniProgram(Context context, String originId) {
        // A null string shows a toast. Gson returns null for "", and that also shows a toast, as
        // does any parse exception.
        if (originId == null) {
            ToastUtils.show(context, "小程序信息不能为空");
            return;
        }
        Gson gson = new Gson();
        addsMiniProgramEntity miniProgramEntity = null;
        try {
            miniProgramEntity = gson.fromJson(originId, addsMiniProgramEntity.class);

        } catch (Exception e) {
            e.printStackTrace();

        }
        if (miniProgramEntity == null) {
            ToastUtils.show(context, "小程序信息不能为空");
            return;
        }

        // The mini program's user name is required. The path is set only when present.
        if (TextUtils.isEmpty(miniProgramEntity.getUserName())) {
            ToastUtils.show(context, "小程序id不能为空");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramEntity.getUserName();
        if (!TextUtils.isEmpty(miniProgramEntity.getPath())) {
            req.path = miniProgramEntity.getPath();
        }
        // "test" maps to 1, "preview" to 2 and any other non-empty value to 0. An empty type
        // leaves the request's default.
        String miniType = miniProgramEntity.getMiniprogram_type();
        if (!TextUtils.isEmpty(miniType)) {
            if (TextUtils.equals(miniType, "test")) {
                req.miniprogramType = 1;
            } else if (TextUtils.equals(miniType, "preview")) {
                req.miniprogramType = 2;
            } else {
                req.miniprogramType = 0;
            }
        }
        // Exceptions from sendReq are caught, so a failed launch has no visible effect.
        try {
            api.sendReq(req);
        } catch (Exception e) {

        }
    }

    /**
     * 多多进宝H5
     */
    public static void openPddBt(Context context, String url, String title, String extData, String extArray, PddBTEntity actInfoBean) {
        // Like openH5WithExtArray but skips matchUrl, starts the dedicated screen and adds the
        // activity info bean under KEY_ACT_INFO.
        Intent intent = new Intent(context, addsPddBTActivity.class);
        intent.putExtra("h5_url", url);
        intent.putExtra("h5_tittle", title);
        intent.putExtra("h5_ext_data", extData);
        intent.putExtra("h5_ext_data_array", extArray);
        intent.putExtra("KEY_ACT_INFO", actInfoBean);
        startPage(context, intent);
    }

    /**
     * The cached list for this origin id is used when present, with no request. On a miss a
     * progress dialog shows while addsRequestManager.eyePopup loads the entries. They are then
     * cached and shown.
     */
    private static void showPopupCategory(Context context, String originId, String title) {
        List<DirDialogEntity.ListBean.ExtendsBean> list = DirDialogUtil.getInstance().getCache(originId);

        if (list != null) {
            showDirDialog(context, title, list);
        } else {
            showLoading(context);
            addsRequestManager.eyePopup(StringUtils.nullToEmpty(originId), new SimpleHttpCallback<DirDialogEntity>(context) {
                @Override
                public void success(DirDialogEntity dirDialogEntity) {
                    super.success(dirDialogEntity);
                    // The loader is dismissed before the result is checked, so it closes even when
                    // the list is missing and a toast is shown.
                    dismissLoading(context);
                    DirDialogEntity.ListBean listDataBean = dirDialogEntity.getList();
                    if (listDataBean == null) {
                        ToastUtils.show(context, "获取失败");
                        return;
                    }
                    List<DirDialogEntity.ListBean.ExtendsBean> list = listDataBean.getExtendsX();
                    // The list is cached under the origin id, null stored as "", before the dialog
                    // shows, so a later tap on the same category skips the request.
                    DirDialogUtil.getInstance().putCache(StringUtils.nullToEmpty(originId), list);
                    showDirDialog(context, title, list);
                }

                @Override
                public void error(int code, String msg) {
                    // error does not call super, so the base callback's error handling is skipped
                    // and only the fixed toast appears.
                    dismissLoading(context);
                    ToastUtils.show(context, "获取失败");
                }
            });
        }
    }

    private static void showDirDialog(Context context, String title, List<DirDialogEntity.ListBean.ExtendsBean> extendsX) {
        // Tapping an entry feeds its type, page, ext data, name and ext array back into
        // openRouteByType. An entry can therefore open another popup category.
        addsDialogManager.getInstance(context).showDirDialog(title, extendsX, new addsDialogManager.OnDirDialogListener() {
            @Override
            public void onItemClick(DirDialogEntity.ListBean.ExtendsBean bean) {
                if (bean != null) {
                    openRouteByType(context, bean.getType(), bean.getPage(), bean.getExt_data(),
                            bean.getName(), bean.getExt_array());
                }
            }
        });
    }

    private static void showLoading(Context context) {
        // Progress dialogs are shown and hidden only when the context is a BaseActivity; otherwise
        // the request runs with no visible loader.
        if (asBaseActivity(context) != null) {
            asBaseActivity(context).showProgressDialog();
        }
    }

    private static void dismissLoading(Context context) {
        if (asBaseActivity(context) != null) {
            asBaseActivity(context).dismissProgressDialog();
        }
    }

    /**
     * Returns null for a null context or one that is not a BaseActivity, so callers must check
     * before use.
     */
    private static BaseActivity asBaseActivity(Context context) {
        if (context != null) {
            if (context instanceof BaseActivity) {
                BaseActivity baseAb = (BaseActivity) context;
                return baseAb;
            }
        }
        return null;
    }

}
