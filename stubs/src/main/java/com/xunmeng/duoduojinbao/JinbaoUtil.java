package com.xunmeng.duoduojinbao;

import android.content.Context;
import android.webkit.ValueCallback;

/**
 * Stands in for the Duoduo Jinbao web SDK, which adds its JS bridge to a web page. The service is
 * not here: no bridge object is added and no URL is intercepted; the page works as a plain page.
 */
public class JinbaoUtil {

    /** What the SDK needs of the host's web view. */
    public interface IWebView {
        void addJavascriptInterface(Object jsObj, String jsObjName);

        void loadUrl(String url);

        void evaluateJavascript(String script, ValueCallback<String> resultCallback);
    }

    /** Asked for each URL the SDK's pages open; true when the host handled it. */
    public interface UrlInterceptor {
        boolean shouldOverrideUrlLoading(String url, String referer);
    }

    public static void attachWebView(Context context, IWebView webView, UrlInterceptor interceptor) {
    }
}
