package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Stands in for Umeng one-key login (phone-number sign-in through the carrier). The service is not
 * here: the environment check, the number prefetch and the token request all fail, on the main
 * thread, with the SDK's "token failed" code 600011. No auth page is shown.
 */
public class UMVerifyHelper {
    /** The SDK's code for a failed token request. */
    public static final String CODE_GET_TOKEN_FAIL = "600011";
    private static final String NOT_AVAILABLE = "one-key login not available";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HashMap<String, UMAuthRegisterViewConfig> registerViews = new HashMap<>();
    private UMTokenResultListener tokenListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig uiConfig;
    private String sdkInfo;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.tokenListener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.tokenListener = listener;
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        this.uiConfig = config;
    }

    public void addAuthRegistViewConfig(String viewId, UMAuthRegisterViewConfig config) {
        registerViews.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void checkEnvAvailable(int type) {
        failToken();
    }

    public void accelerateLoginPage(int timeout, final UMPreLoginResultListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTokenFailed("", failureJson());
                }
            }
        });
    }

    public void getLoginToken(Context context, int timeout) {
        failToken();
    }

    /** No auth page or loading is shown, so there is nothing to hide. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void failToken() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (tokenListener != null) {
                    tokenListener.onTokenFailed(failureJson());
                }
            }
        });
    }

    private static String failureJson() {
        try {
            return new JSONObject().put("code", CODE_GET_TOKEN_FAIL).put("msg", NOT_AVAILABLE).toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
