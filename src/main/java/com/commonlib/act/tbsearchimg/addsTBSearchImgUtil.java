package com.commonlib.act.tbsearchimg;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.SPManager;
import com.tbsearchimg.sdk.TbSearchImgSdk;

import org.greenrobot.eventbus.EventBus;

/**
 * Front of the Taobao image-search service (a floating button that searches Taobao with the latest
 * picture): the user's switch and the local checks, with preparing, authorising and searching done by
 * the image-search SDK, whose answers the listeners hear.
 */
public class addsTBSearchImgUtil {

    private static final String KEY_FLOAT_OPEN = "tb_search_float_open";
    private static final String TAOBAO_PACKAGE = "com.taobao.taobao";

    /** The authorisation code of the service; empty until authorised. */
    public static String authCode = "";
    /** The prepared search's watermark picture; empty while not prepared. */
    public static String resultPath = "";

    public interface OnTbSearchListener {
        void onResult(int code, String msg);

        void onFail();
    }

    private addsTBSearchImgUtil() {
    }

    /** Whether the user turned the floating search button on. */
    public static boolean isFloatOpen(Context context) {
        return SPManager.getInstance().getBoolean(KEY_FLOAT_OPEN, false);
    }

    public static void setFloatOpen(boolean open) {
        SPManager.getInstance().putBoolean(KEY_FLOAT_OPEN, open);
    }

    public static boolean isTaobaoInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(TAOBAO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the app may draw over other apps, which the floating button needs. */
    public static boolean hasOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /** Prepares a search; the listener hears the watermarked picture's path, or the failure. */
    public static void prepare(Context context, OnTbSearchListener listener) {
        TbSearchImgSdk.prepare(context, answerTo(listener));
    }

    /** Asks for the authorisation; the listener hears its code, or the failure. */
    public static void requestAuth(Context context, OnTbSearchListener listener) {
        TbSearchImgSdk.requestAuth(context, answerTo(listener));
    }

    /** Searches Taobao with the prepared picture. */
    public static void startSearch(Activity activity) {
        TbSearchImgSdk.search(activity, resultPath, authCode);
    }

    private static TbSearchImgSdk.Callback answerTo(final OnTbSearchListener listener) {
        return new TbSearchImgSdk.Callback() {
            @Override
            public void onSuccess(int code, String value) {
                if (listener != null) listener.onResult(code, value);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) listener.onFail();
            }
        };
    }

    /** Opens the floating search button through the SDK; the float-creation event tells whether it opened. */
    public static void startFloat(Activity activity) {
        TbSearchImgSdk.openFloat(activity, resultPath, authCode, new TbSearchImgSdk.Callback() {
            @Override
            public void onSuccess(int code, String value) {
                EventBus.getDefault().post(new addsEventBusBean("EVENT_SEARCH_TB_FLOAT_CREAT", true));
            }

            @Override
            public void onFailure(int code, String msg) {
                EventBus.getDefault().post(new addsEventBusBean("EVENT_SEARCH_TB_FLOAT_CREAT", false));
            }
        });
    }

    public static void closeFloatWindow() {
        setFloatOpen(false);
    }

    /** Forgets the prepared search and the authorisation. */
    public static void release() {
        resultPath = "";
        authCode = "";
    }
}
