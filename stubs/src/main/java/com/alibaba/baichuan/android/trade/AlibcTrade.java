package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

/**
 * Stands in for the Alibaba trade SDK's page opener (Taobao pages in the Taobao app or the SDK's web
 * page). The service is not here: every open answers a failure through the callback and returns -1.
 */
public class AlibcTrade {

    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> trackParams, AlibcTradeCallback callback) {
        // All arguments except callback are ignored here, unlike the SDK, which opens the url.
        if (callback != null) {
            callback.onFailure(-1, "淘宝页面不可用");
        }
        return -1;
    }
}
