package com.commonlib.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.util.AppCheckUtils;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import java.io.Serializable;

/** Opens the live module's pages by route; the app's page manager extends it. */
public class CbPageManager {

    /** Starts the screen; from a context that is no activity it opens in a new task. */
    public static void startPage(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an activity. The flag is added to the caller's intent.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Starts the screen for a result when the context is an activity, else as {@link #startPage}. */
    public static void startPageForResult(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // From a context that is not an activity, no result comes back and requestCode is
            // dropped.
            startPage(context, intent);
        }
    }

    /** A live goods item's detail page. */
    public static void startGoodsDetail(Context context, String anchorId, String goodsId, int fromType, int goodsType,
                                        LiveGoodsTypeListEntity.GoodsInfoBean goodsInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("anchor_id", anchorId);
        bundle.putString("goods_id", goodsId);
        bundle.putInt("from_type", fromType);
        bundle.putInt("goods_type", goodsType);
        // goodsInfo must implement Serializable, or this cast throws ClassCastException.
        if (goodsInfo != null) bundle.putSerializable("goods_info", (Serializable) goodsInfo);
        addsRouterManager.getInstance().navigate("/android/LiveGoodsDetailsPage", bundle);
    }

    /** An anchor's live page. */
    public static void startAnchorPage(String anchorUserId, String anchorNickname) {
        Bundle bundle = new Bundle();
        bundle.putString("anchor_user_id", anchorUserId);
        addsRouterManager.getInstance().navigate("/android/LiveMainPage", bundle);
    }

    /** The goods picker of a live room, for the given function (1: add goods to the room). */
    public static void startGoodsSelect(Context context, int pageFunction) {
        Bundle bundle = new Bundle();
        bundle.putInt("page_function", pageFunction);
        addsRouterManager.getInstance().navigate("/android/LiveGoodsSelectPage", bundle);
    }

    /** Opens WeChat, or says it is not installed. */
    public static void openWechatApp(Context context) {
        String pkg = AppCheckUtils.PackNameValue.Weixin.getPackageName();
        // Null when WeChat is not installed, or not visible to this app on Android 11 and later.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        startPage(context, intent);
    }

    /** The API link center: the start page of the H5 host, with the user's xid. */
    public static void openApiLinkCenterWithDefaults(Context context) {
        BaseWebUrlHostUtils.getH5Host(context, new BaseWebUrlHostUtils.GetH5HostListener() {
            @Override
            public void onGetHost(String urlHost, String xid) {
                Bundle bundle = new Bundle();
                // Assumes urlHost has no query of its own, since the xid is joined with "?". The
                // xid goes in as given.
                bundle.putString("h5_url", urlHost + "?xid=" + xid);
                addsRouterManager.getInstance().navigate("/android/H5Page", bundle);
            }
        });
    }

    /** A JD link: in the JD app through Kepler; when the JD app does not open, in the in-app web page. */
    public static void openJdUrl(Context context, final String url) {
        KeplerApiManager.getWebViewService().openAppWebViewPageJX(context, url, new KeplerAttachParameter(), new OpenAppAction() {
            @Override
            public void onStatus(int status, String message) {
                // Only the "no JD app" status falls back to the web page. Every other status opens
                // nothing here.
                if (status == OpenAppAction.OpenAppAction_result_NoJDAPP) {
                    Bundle bundle = new Bundle();
                    bundle.putString("h5_url", url);
                    addsRouterManager.getInstance().navigate("/android/H5Page", bundle);
                }
            }
        });
    }

    /** Opens a link answer in the web page, or shows a text answer as a toast. */
    public static void openPage(String msg, String goodsId) {
        if (msg == null || msg.isEmpty()) return;
        if (msg.startsWith("http://") || msg.startsWith("https://")) {
            Bundle bundle = new Bundle();
            bundle.putString("h5_url", msg);
            addsRouterManager.getInstance().navigate("/android/H5Page", bundle);
        } else {
            // Uses the application context, since no caller context is passed in.
            Toast.makeText(com.commonlib.BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
