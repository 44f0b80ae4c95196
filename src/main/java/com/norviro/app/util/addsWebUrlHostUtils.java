/*
 * Builds URLs for the app's H5 pages and passes each to a GetH5UrlListener. Most methods take a
 * host and xid from the inherited getH5Host, join them with a page path and deliver the result
 * through the callback, not as a return value. getShareSectorUrl alone builds its URL directly
 * from a base the caller supplies. Some builders skip the listener when the host is empty, while
 * others build the URL regardless. Hosts are expected to end with a slash, since none is inserted.
 */
package com.norviro.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.util.BaseWebUrlHostUtils;

public class addsWebUrlHostUtils extends BaseWebUrlHostUtils {


    /**
     * O2O 详情页
     *
     * @param id       详情id
     */


    public static void getO2OUrl(Context context, final String id, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                // With host h/, xid x and id 5 this gives
                // h/O2O/index.html?xid=x#/details?id=5&from=scan; the values are inserted as
                // given, without encoding.
                String url = String.format("%sO2O/index.html?xid=%s#/details?id=%s&from=scan", host, xid, id);
                listener.onGetUrl(url);
            }
        });
    }

    /**
     * 商学院详情页
     *
     * @param id       详情id
     */


    public static void getBusinessCollegeUrl(Context context, final String id, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                String url = String.format("%sbusinessCollege/index.html?xid=%s#/detail?id=%s", host, xid, id);
                listener.onGetUrl(url);
            }
        });
    }

    /**
     * h5 myshop 页面
     *
     * @param page     h5 路由地址
     * @param params   h5 参数
     */
    public static void getMyShopUrl(Context context, final String page, final String params, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                // An empty host ends the call without calling the listener.
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                // Query parameters follow the hash route, e.g. page shop with params a=1 gives
                // h/myshop/index.html?xid=x#/shop?a=1&from=native, and without params only
                // ?from=native is added.
                StringBuilder uRil = new StringBuilder(host);
                uRil.append("myshop/index.html?xid=");
                uRil.append(xid);
                uRil.append("#/");
                uRil.append(page);
                if (!TextUtils.isEmpty(params)) {
                    uRil.append("?");
                    uRil.append(params);
                    uRil.append("&from=native");
                } else {
                    uRil.append("?from=native");
                }
                String url = uRil.toString();
                listener.onGetUrl(url);
            }
        });
    }

    /**
     * exchange 开通支付页面
     */
    public static void getExchangeOpenPayUrl(Context context, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                // Same empty-host rule as getMyShopUrl, with a fixed open-pay route after the
                // hash.
                String url = host + "exchange/index.html?xid=" + xid + "#/open-pay";
                listener.onGetUrl(url);
            }
        });
    }


    /**
     * exchange 首页
     */
    public static void getExchangeUrl(Context context, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                String url = host + "exchange/index.html?xid=" + xid + "#";
                listener.onGetUrl(url);
            }
        });
    }

    /**
     * exchange 首页
     */
    public static void getExchangeHomeUrl(Context context, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                String url = host + "exchange/index.html?xid=" + xid + "#";
                listener.onGetUrl(url);
            }
        });
    }

    /**
     * 退订页面
     */
    public static void getUnsubscribeUrl(Context context, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                String url = host + "unsubscribe/index.html?xid=" + xid + "#";
                listener.onGetUrl(url);
            }
        });
    }

    /**
     * O2O 小程序包地址
     */
    public static void getMiniProgramUrl(Context context, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                // Only the host is used: xid is not part of this URL, and the path names a package
                // file rather than an HTML page.
                String url = String.format("%sminiprogram/O2O/__UNI__O2OPLUS.wgt", host);
                listener.onGetUrl(url);
            }
        });
    }

    /**
     * 云机器人
     */
    public static void getCloudRobotUrl(Context context, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                // There is no empty-host check here, so an empty host yields a path that starts at
                // cloudRobot_New/.
                String hrfRequestUrl = host + "cloudRobot_New/index.html?xid=" + xid + "#";
                listener.onGetUrl(hrfRequestUrl);
            }
        });

    }

    /**
     * xianbao 页面
     */
    public static void getXianbaoUrl(Context context, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                String hrfRequestUrl = host + "xianbao/index.html?xid=" + xid + "#";
                listener.onGetUrl(hrfRequestUrl);
            }
        });
    }

    /**
     * 积分页面
     */
    public static void getIntegralUrl(Context context, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                // The from value is two literal single quotes and sits before the hash, inside the
                // query string.
                String url = host + "integral/index.html?xid=" + xid + "&from=''#";
                listener.onGetUrl(url);
            }
        });
    }

    /**
     * @param sctId    会场id
     */
    public static void getShareSectorUrl(Context context, String sctUrl, String sctId, GetH5UrlListener listener) {
        // Independent of getH5Host, and the listener is called before returning; sctUrl must
        // already hold a query, since id is joined with &, e.g. base a?x=1 and id 9 give
        // a?x=1&id=9#/pages/shop/share/sector.
        String url = sctUrl + "&id=" + sctId + "#/pages/shop/share/sector";
        listener.onGetUrl(url);
    }

    /**
     * 拼团队伍信息
     */
    public static void getGroupTeamInfoUrl(Context context, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                // The route after the hash has no leading slash, unlike the #/ routes above.
                String url = host + "groupActivities/index.html?xid=" + xid + "#pages/groupActivities/teamInfo";
                listener.onGetUrl(url);
            }
        });
    }
    /**
     * 电影
     */
    public static void getMovieUrl(Context context, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                // No hash route and no empty-host check; the URL ends at the xid value.
                String url = host + "movie/index.html?xid=" + xid;
                listener.onGetUrl(url);
            }
        });
    }

    /**
     * 自定义页面
     *
     * @param pageCode 页面路径
     */
    public static void getCustomPageUrl(Context context, final String pageCode, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                // pageCode becomes the first path segment, e.g. vip gives h/vip/index.html?xid=x.
                String url = host + pageCode + "/index.html?xid=" + xid;
                listener.onGetUrl(url);
            }
        });
    }

    /**
     * 口碑
     */
    public static void getKoubeiUrl(Context context, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                String url = host + "koubei/index.html?xid=" + xid;
                listener.onGetUrl(url);
            }
        });
    }

    /**
     * passwordPacket 页面
     */
    public static void getPasswordPacketUrl(Context context, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                String url = host + "passwordPacket/index.html?xid=" + xid;
                listener.onGetUrl(url);
            }
        });
    }
}
