package com.norviro.app.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.commonlib.manager.UserManager;
import com.norviro.app.BackendStandIn;
import com.norviro.app.JobViews;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.webview.widget.addsCommWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import wendu.dsbridge.DWebView;

/** In-app web page: the page's URL loads in the web view and the JS bridge answers the page's call. */
@RunWith(RobolectricTestRunner.class)
public class H5JobsTest {

    private static final String DATA = "src/test/resources/data/webview";

    @After
    public void logOut() {
        UserManager.getInstance().logout();
    }

    @Test
    public void pageLoadsUrlAndBridgeAnswers() throws Exception {
        JobViews.signIn("tok-5");
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsApiLinkH5Activity activity = openPage("https://example.org/page.html", "Page");
            addsCommWebView webView = activity.findViewById(R.id.webview2);
            ShadowWebView web = Shadow.extract(inner(webView));
            assertEquals("https://example.org/page.html", web.getLastLoadedUrl());

            DWebView.Bridge bridge = (DWebView.Bridge) web.getJavascriptInterface("_dsbridge");
            String ret = bridge.call(addsCommWebView.JS_BRIDGE_NAME + ".getUserInfo", "{\"_dscbstub\":\"cb1\"}");
            assertTrue(ret, ret.contains("\"code\":0"));
            shadowOf(Looper.getMainLooper()).idle();
            String script = web.getLastEvaluatedJavascript();
            assertTrue(script, script.startsWith("cb1("));
            assertTrue(script, script.contains("Ann"));
        }
    }

    @Test
    public void tokenGoesToTheAppsOwnPagesOnly() throws Exception {
        JobViews.signIn("tok-5");
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            String[] urls = {"http://h5.example/myshop/index.html?xid=x1", "https://example.org/other.html"};
            String[] tokens = {"tok-5", ""}; // a page under the H5 host gets it, an outside page does not
            for (int i = 0; i < urls.length; i++) {
                ShadowWebView web = Shadow.extract(inner(openPage(urls[i], "").findViewById(R.id.webview2)));
                DWebView.Bridge bridge = (DWebView.Bridge) web.getJavascriptInterface("_dsbridge");
                bridge.call(addsCommWebView.JS_BRIDGE_NAME + ".getToken", "{\"_dscbstub\":\"cb4\"}");
                shadowOf(Looper.getMainLooper()).idle();
                String script = String.valueOf(web.getLastEvaluatedJavascript());
                assertTrue(script, script.startsWith("cb4(") && script.contains("\"data\":\"" + tokens[i] + "\""));
            }
        }
    }

    @Test
    public void pageAlipayIsAnsweredNotPaid() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsApiLinkH5Activity activity = openPage("https://example.org/pay.html", "");
            ShadowWebView web = Shadow.extract(inner(activity.findViewById(R.id.webview2)));
            DWebView.Bridge bridge = (DWebView.Bridge) web.getJavascriptInterface("_dsbridge");
            bridge.call(addsCommWebView.JS_BRIDGE_NAME + ".payInfo",
                    "{\"data\":{\"payType\":1,\"aliOrderStr\":\"app_id=1&biz_content=order9\"},\"_dscbstub\":\"cb2\"}");
            // Alipay pays off the main thread and answers on it
            for (int i = 0; i < 100 && !String.valueOf(web.getLastEvaluatedJavascript()).startsWith("cb2("); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String script = web.getLastEvaluatedJavascript();
            assertTrue(script, script.startsWith("cb2(") && script.contains("\"data\":0"));
            assertEquals("\u8ba2\u5355\u652f\u4ed8\u5931\u8d25", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void pageGetLocationIsAnswered() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsApiLinkH5Activity activity = openPage("https://example.org/near.html", "");
            ShadowWebView web = Shadow.extract(inner(activity.findViewById(R.id.webview2)));
            DWebView.Bridge bridge = (DWebView.Bridge) web.getJavascriptInterface("_dsbridge");
            bridge.call(addsCommWebView.JS_BRIDGE_NAME + ".getLocation", "{\"_dscbstub\":\"cb3\"}");
            shadowOf(Looper.getMainLooper()).idle();
            // the location stand-in finds no position: the page hears a zero position
            String script = String.valueOf(web.getLastEvaluatedJavascript());
            assertTrue(script, script.startsWith("cb3(") && script.contains("lon") && script.contains("lat"));
        }
    }

    @Test
    public void dialogsThePageAsksForShowFromTheBridgeThread() throws Exception {
        JobViews.signIn("tok-5");
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            ShadowWebView web = Shadow.extract(inner(openPage("https://example.org/shop.html", "").findViewById(R.id.webview2)));
            DWebView.Bridge bridge = (DWebView.Bridge) web.getJavascriptInterface("_dsbridge");
            String[][] calls = {{"callPhone", "\"4001234567\""}, {"payInputPwd", "{\"payPwdMoney\":\"9.90\"}"},
                    {"showPayDialog", "\"1\""}, {"shareAction", "{\"isShow\":1,\"contentUrl\":\"https://example.org/a\"}"},
                    {"showDialog", "\"\""}, {"openPage", "{\"page\":\"/android/EditWechatPage\"}"}};
            for (String[] call : calls) {
                Dialog before = ShadowDialog.getLatestDialog();
                // the web view calls the page's bridge methods on its own thread, not the main one
                Thread t = new Thread(() -> bridge.call(addsCommWebView.JS_BRIDGE_NAME + "." + call[0], "{\"data\":" + call[1] + "}"));
                t.start();
                t.join();
                shadowOf(Looper.getMainLooper()).idle();
                Dialog shown = ShadowDialog.getLatestDialog();
                assertTrue(call[0], shown != before && shown.isShowing());
            }
        }
    }

    @Test
    public void pddGenerateRouteOpensThePageAtItsUrl() throws Exception {
        JobViews.signIn("tok-5");
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsPageManager.openRouteByType(RuntimeEnvironment.getApplication(), "pdd_generate",
                    "https://pdd.example/act?id=9", "", "Pdd sale", "");
            Intent next = JobViews.nextStarted();
            addsPddBTActivity page = Robolectric.buildActivity(addsPddBTActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowWebView web = Shadow.extract(inner(page.findViewById(R.id.XWebView)));
            assertEquals("https://pdd.example/act?id=9", web.getLastLoadedUrl());
            assertTrue(b.lastRequest("activityNewUrl").contains("url=https://pdd.example/act?id=9, type=1"));
        }
    }

    /** The in-app web page of url, as a link route (type apilink) opens it. */
    private static addsApiLinkH5Activity openPage(String url, String title) throws InterruptedException {
        addsPageManager.openRouteByType(RuntimeEnvironment.getApplication(), "apilink", url, "", title, "");
        Intent next = JobViews.nextStarted();
        assertEquals(url, next.getStringExtra("h5_url"));
        addsApiLinkH5Activity activity = Robolectric.buildActivity(addsApiLinkH5Activity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The platform web view inside the X5-style wrapper. */
    private static WebView inner(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = inner(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
