package com.commonlib.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

import java.util.HashMap;

/**
 * Front of the Alibaba trade SDK: the Taobao login, and Taobao pages opened through the SDK; a page the
 * SDK cannot open opens in the app's Taobao web page.
 */
public class addsAlibcManager {

    public interface OnLoginCallback {
        void onSuccess();

        void onFailure();
    }

    private final Context context;

    private addsAlibcManager(Context context) {
        this.context = context;
    }

    /**
     * A new manager on every call, holding the given context.
     */
    public static addsAlibcManager getInstance(Context context) {
        return new addsAlibcManager(context);
    }

    public boolean isLogin() {
        return AlibcLogin.getInstance().isLogin();
    }

    /**
     * The SDK's result code, failure code and message are not passed on. A null callback is
     * allowed.
     */
    public void login(final OnLoginCallback callback) {
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) callback.onFailure();
            }
        });
    }

    public void openUrl(final String url) {
        // A null or empty URL opens nothing.
        if (url == null || url.isEmpty()) return;
        // A context that is not an Activity hands the SDK a null activity.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AlibcTrade.openByUrl(activity, "", url, null, null, null, new AlibcShowParams(OpenType.Auto), null,
                new HashMap<String, String>(), new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // When the SDK fails, the same URL opens in the app's web page, under the
                        // key "h5_url".
                        Bundle bundle = new Bundle();
                        bundle.putString("h5_url", url);
                        addsRouterManager.getInstance().navigate("/android/AlibcH5Page", bundle);
                    }
                });
    }
}
