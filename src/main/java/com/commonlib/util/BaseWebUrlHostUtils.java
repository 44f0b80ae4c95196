package com.commonlib.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.commonlib.entity.common.addsWebH5HostEntity;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Addresses of the app's web pages. They live under the H5 host the server's getH5Host reply
 * names ("h5_host", kept with a trailing '/'), and take the user's "xid" from the same reply.
 * The pair is fetched once and kept for the run; a failed fetch hands "" to the listener.
 */
public class BaseWebUrlHostUtils {

    /**
     * Empty until a fetch returns a non-empty host. Once set, it always ends with '/', and a later
     * failed fetch leaves it in place.
     */
    private static String h5Host;
    private static String xid;

    /** Receives the H5 host and the user's xid. */
    public interface GetH5HostListener {
        void onGetHost(String host, String xid);
    }

    /** Receives a page address ("" when the host is unknown). */
    public interface GetH5UrlListener {
        void onGetUrl(String url);
    }

    /** Receives the address to load. */
    public interface OnMatchUrlListener {
        void onMatch(String url);
    }

    /** Fetches the host and xid from the server, keeps them, and hands them to listener (may be null). */
    public static void requestH5Host(Context context, final GetH5HostListener listener) {
        // success and error read host and id as onRawResponse left them. They stay "" when it did
        // not run or the body was not a JSON object.
        addsBaseRequestManager.getH5Host(new SimpleHttpCallback<addsWebH5HostEntity>(context) {
            private String host = "";
            private String id = "";

            @Override
            public void onRawResponse(String body) {
                try {
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    host = text(json, "h5_host");
                    id = text(json, "xid");
                } catch (RuntimeException e) {
                    // A body that does not parse leaves the cached pair untouched.
                    host = "";
                }
            }

            @Override
            public void success(addsWebH5HostEntity entity) {
                // A reply without h5_host keeps the earlier host and xid, so listeners still get
                // the last known pair.
                if (!TextUtils.isEmpty(host)) {
                    // The slash lets page addresses be joined as host + page without a separator
                    // of their own.
                    h5Host = host.endsWith("/") ? host : host + "/";
                    xid = id;
                }
                deliver();
            }

            @Override
            public void error(int code, String msg) {
                // On failure the listener still answers, with the last cached pair, or "" for
                // both.
                deliver();
            }

            private void deliver() {
                if (listener != null) {
                    listener.onGetHost(StringUtils.nullToEmpty(h5Host), StringUtils.nullToEmpty(xid));
                }
            }
        });
    }

    private static String text(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The host and xid, fetched when not known yet. */
    public static void getH5Host(Context context, GetH5HostListener listener) {
        // A known host answers at once, without a request; only an empty cache triggers a fetch.
        if (!TextUtils.isEmpty(h5Host)) {
            listener.onGetHost(h5Host, StringUtils.nullToEmpty(xid));
        } else {
            requestH5Host(context, listener);
        }
    }

    /** The host alone, fetched when not known yet. */
    public static void getH5Host(Context context, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                listener.onGetUrl(host);
            }
        });
    }

    /** url as is, or, when it is a page under the H5 host without an xid, with the user's xid added. */
    public static void matchUrl(Context context, final String url, final OnMatchUrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                String u = StringUtils.nullToEmpty(url);
                // Both checks are needed: getQueryParameter sees only the query before '#', and
                // contains also catches an xid inside the fragment route.
                if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(xid) && u.startsWith(host)
                        && Uri.parse(u).getQueryParameter("xid") == null && !u.contains("xid=")) {
                    // The xid goes before '#' so it lands in the query, not the fragment:
                    // "H/a/index.html#/p" becomes "H/a/index.html?xid=7#/p".
                    int hash = u.indexOf('#');
                    String head = hash < 0 ? u : u.substring(0, hash);
                    String tail = hash < 0 ? "" : u.substring(hash);
                    u = head + (head.contains("?") ? "&" : "?") + "xid=" + xid + tail;
                }
                listener.onMatch(u);
            }
        });
    }

    /** host + "<page>/index.html?xid=<xid>" + suffix, or "" when the host is unknown. */
    private static void page(Context context, final String page, final String suffix, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                // With host "H/", page "mentor", xid "7" and suffix "#" this gives
                // "H/mentor/index.html?xid=7#".
                listener.onGetUrl(TextUtils.isEmpty(host) ? ""
                        : host + page + "/index.html?xid=" + xid + suffix);
            }
        });
    }

    /** The page named tag under the H5 host. */
    public static void getH5UrlByTag(Context context, String tag, GetH5UrlListener listener) {
        page(context, StringUtils.nullToEmpty(tag), "#", listener);
    }

    /**
     * url as is when it is a full address; else url (a path) under host, or under the H5 host when
     * host is empty, with the user's xid added.
     */
    public static void getH5Url(Context context, final String url, final String host, final GetH5UrlListener listener) {
        final String u = StringUtils.nullToEmpty(url);
        // Full addresses go back unchanged, with no host lookup and no xid.
        if (u.startsWith("http://") || u.startsWith("https://")) {
            listener.onGetUrl(u);
            return;
        }
        // The H5 host is fetched even when host is given, since the xid comes from the same reply.
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String xid) {
                // A given host is used as is apart from a trailing '/' being added; the H5 host
                // already ends with one.
                String base = TextUtils.isEmpty(host) ? h5Host : (host.endsWith("/") ? host : host + "/");
                if (TextUtils.isEmpty(base)) {
                    listener.onGetUrl("");
                    return;
                }
                // The leading '/' is dropped because base ends with '/': "/a/b" under "H/" gives
                // "H/a/b", not "H//a/b".
                String path = u.startsWith("/") ? u.substring(1) : u;
                int hash = path.indexOf('#');
                String head = hash < 0 ? path : path.substring(0, hash);
                String tail = hash < 0 ? "" : path.substring(hash);
                // Unlike matchUrl, the xid is appended without looking for one already in path.
                // For example, "a?x=1#t" gives "H/a?x=1&xid=7#t".
                listener.onGetUrl(base + head + (head.contains("?") ? "&" : "?") + "xid=" + xid + tail);
            }
        });
    }

    /** The Meituan customer-service page. */
    public static void getMeituanServiceUrl(Context context, GetH5UrlListener listener) {
        page(context, "meituanService", "#", listener);
    }

    /** The page explaining member levels. */
    public static void getMemberLevelHelpUrl(Context context, GetH5UrlListener listener) {
        page(context, "memberLevelHelp", "#", listener);
    }

    /** The mentor page. */
    public static void getMentorUrl(Context context, GetH5UrlListener listener) {
        page(context, "mentor", "#", listener);
    }

    /** The one-tap link conversion page. */
    public static void getOneKeyUrl(Context context, GetH5UrlListener listener) {
        page(context, "oneKey", "#", listener);
    }

    /** A local shop's page in the O2O pages. */
    public static void getShopUrl(Context context, String shopId, GetH5UrlListener listener) {
        // shopId goes into the fragment route after "#", not the page's query:
        // "H/O2O/index.html?xid=7#/shop?id=5".
        page(context, "O2O", "#/shop?id=" + StringUtils.nullToEmpty(shopId), listener);
    }
}
