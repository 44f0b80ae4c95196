package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

/**
 * Stands in for JD Kepler (opening goods pages in the JD app). The service is not here: every open
 * request answers "JD app not opened" through the callback.
 */
public class KeplerApiManager {
    private static final WebViewService WEB_VIEW_SERVICE = new WebViewService();

    public static WebViewService getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    public static class WebViewService {

        public void openAppWebViewPageJX(Context context, String url, KeplerAttachParameter parameter,
                                         OpenAppAction action) {
            if (action != null) {
                action.onStatus(OpenAppAction.OpenAppAction_result_NoJDAPP, "JD Kepler not available");
            }
        }
    }
}
