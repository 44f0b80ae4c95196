package com.commonlib.act.tbsearchimg;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.commonlib.manager.SPManager;

/**
 * Front of the Taobao image-search service (a floating button that searches Taobao with the latest
 * picture). The service's SDK is not part of this build: preparing and authorising fail, and starting a
 * search or the floating button does nothing. The user's switch and the local checks are real.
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

    public static void prepare(Context context, OnTbSearchListener listener) {
        if (listener != null) listener.onFail();
    }

    public static void requestAuth(Context context, OnTbSearchListener listener) {
        if (listener != null) listener.onFail();
    }

    public static void startSearch(Activity activity) {
    }

    public static void startFloat(Activity activity) {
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
