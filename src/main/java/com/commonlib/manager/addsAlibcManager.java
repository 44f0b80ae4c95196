package com.commonlib.manager;

import android.content.Context;
import android.os.Bundle;

/**
 * Front of the Alibaba trade SDK (Taobao login and opening Taobao pages). The SDK is not part of this
 * build: nobody is logged in to Taobao, a login fails, and a Taobao url opens in the app's Taobao web
 * page instead of the Taobao app.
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

    public static addsAlibcManager getInstance(Context context) {
        return new addsAlibcManager(context);
    }

    public boolean isLogin() {
        return false;
    }

    public void login(OnLoginCallback callback) {
        if (callback != null) callback.onFailure();
    }

    public void openUrl(String url) {
        if (url == null || url.isEmpty()) return;
        Bundle bundle = new Bundle();
        bundle.putString("h5_url", url);
        addsRouterManager.getInstance().navigate("/android/AlibcH5Page", bundle);
    }
}
