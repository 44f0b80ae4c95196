/*
 * Hosts web pages in a DSBridge DWebView: its settings are configured once in the constructors,
 * and a JS bridge object is exposed under the name "DS". Page start, finish, progress, title,
 * error and fullscreen events from the inner chrome and view clients go to an optional
 * WebViewListener whose methods default to no-ops. File-chooser requests store the page's pending
 * ValueCallback in a field and start an activity for result. The host activity must forward
 * onActivityResult here so the callback is answered and cleared. After the first finished page, a
 * script fires the bridge-ready event once per view instance.
 */
package com.norviro.app.ui.webview.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Proxy;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.commonlib.config.addsCommonConstants;
import com.commonlib.entity.addsUploadEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.manager.addsThreadManager;
import com.commonlib.manager.appupdate.AppDownLoadManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.AppUtils;
import com.commonlib.util.ImageUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.me.iwf.photopicker.PhotoPicker;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class addsCommWebView extends DWebView {

    /**
     * 与H5交互的名称
     */
    public static final String JS_BRIDGE_NAME = "DS";

    /**
     * Dispatches a bubbling, cancelable DOM event named scajsbridgeready on document, which page
     * scripts can listen for before calling the bridge.
     */
    public static final String JSBRIDGESTR = "javascript:var event = document.createEvent('Event'); event.initEvent('scajsbridgeready', true, true); document.dispatchEvent(event);";

    /**
     * Kept for the casts to Activity, the dialogs, the downloads and the uploads, so the view must
     * be created with an Activity context for those paths to work.
     */
    private Context context;
    private WebViewListener listener;
    /**
     * Updated only by this class's loadUrl override, so it holds the last URL requested through
     * it, not the page currently shown after link navigation.
     */
    private String webUrl;
    /**
     * Shared by both chooser paths; onActivityResult matches this value to route results to the
     * pending callbacks.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 666;
    /**
     * Pending single-URI callback from the openFileChooser paths; answered and nulled in
     * onActivityResult.
     */
    ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-URI callback from onShowFileChooser; answered with a one-element array or
     * null, then nulled so it is not invoked twice.
     */
    ValueCallback<Uri[]> mValueCallback;
    /**
     * True until the first onPageFinished injects JSBRIDGESTR; later page loads in the same view
     * do not fire the event again.
     */
    private boolean bridgeInjectPending = true;
    /**
     * Static, so a manager set through any WebViewListener.setApkDownloadManager is shared by
     * every instance and receives onActivityResult from each of them.
     */
    static AppDownLoadManager apkDownloadManager;
    /**
     * Set by the download listener when a page starts an .apk download; null until then, so
     * onActivityResult skips it.
     */
    AppDownLoadManager appDownLoadManager;
    /**
     * Static receiver of the uploaded photo's full URL; set through
     * WebViewListener.setUploadPhotoListener and shared by all instances.
     */
    static addsJsBridgeApi.UploadPhotoListener uploadPhotolistener;


    /**
     * Callback base class with empty defaults, so hosts override only the events they need;
     * shouldInterceptUrl returns false unless overridden, which lets navigation continue normally.
     */
    public static class WebViewListener {

        public void onLoadingChanged(boolean loading) {
        }

        public void onPageLoadStart() {
        }

        public void onPageStartUrl(String url) {
        }

        public void onPageFinishUrl(String url) {
        }

        public void onPageTitle(String url) {
        }

        public void onProgressUpdate(int percent) {
        }

        public void onPageError(int errorCode, String s, String s1) {
        }

        public void setScanCodeListener(addsJsBridgeApi.ScanCodeListener scanCodeListener) {
        }

        public void setCheckLocationListener(addsJsBridgeApi.CheckLocationListener checkLocationListener) {
        }

        public void showDialog(int a, Object obj, addsJsBridgeApi.DialogClickListener listener) {
        }

        public boolean shouldInterceptUrl(WebView view, String url) {
            return false;
        }

        public void startPay(Object data, addsJsBridgeApi.PayResultListener listener) {
        }

        public void onUploadFinished() {

        }

        public void onJsData(Object data) {

        }

        public void onJsDataB(Object data) {
        }

        public void onJsDataC(Object data) {
        }

        public void onShowFullscreenView(View view, IX5WebChromeClient.CustomViewCallback callback) {

        }

        public void onHideFullscreenView() {

        }

        public void onTitleChanged(String title) {

        }

        /**
         * Unlike the other defaults, this writes the shared static field directly, so calling it
         * on any listener affects every web view, even without overriding it.
         */
        public void setApkDownloadManager(AppDownLoadManager apkDownloadManager) {

            addsCommWebView.apkDownloadManager = apkDownloadManager;

        }

        public void setUploadPhotoListener(addsJsBridgeApi.UploadPhotoListener uploadPhotolistener) {

            addsCommWebView.uploadPhotolistener = uploadPhotolistener;
        }


        public void setLoginSuccessListener(addsJsBridgeApi.LoginSuccessListener loginSuccessListener) {

        }

        public void callJsWithHandler(String fuckH5, CompletionHandler completionHandler) {

        }

        /**
         * 注册h5回调
         */
        public void registerHandler(final CompletionHandler completionHandler) {

        }

        public void registerHandlerB(final CompletionHandler completionHandler) {

        }

        public void registerHandlerC(final CompletionHandler completionHandler) {
        }
    }


    public addsCommWebView(Context context) {
        super(context);
        initSettings(context);
    }

    public addsCommWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings(context);
    }

    /**
     * Runs from both constructors before any page loads, so every setting, client and the bridge
     * object are in place for the first loadUrl.
     */
    private void initSettings(final Context context) {

        this.context = context;

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // 40 * 1024 * 1024 = 41,943,040 bytes, a 40 MB app cache cap.
        webSettings.setAppCacheMaxSize(40 * 1024 * 1024);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // never allow mixed content
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setDefaultTextEncodingName("utf-8");

        //启用js交互
        webSettings.setJavaScriptEnabled(true);
        // 禁止保存密码
        webSettings.setSavePassword(false);

        webSettings.setUserAgentString(addsCommonConstants.getUserAgent());

        //设置缓存位置
        webSettings.setAppCachePath(getContext().getFilesDir().getAbsolutePath() + "/webcache");

        // The X5 extension can be absent, so scroll bars are disabled only when it exists.
        if (getX5WebViewExtension() != null) {
            getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }

        // no cache
        webSettings.setCacheMode(2);

        // The clients forward events to listener, which is still null at this point; every forward
        // checks for null first.
        setWebChromeClient(new MyChromeClient());
        setWebViewClient(new MyWebViewClient());
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                // Only URLs containing ".apk" anywhere, path or query, start a download, and only
                // when the app config does not block it; all other downloads are ignored.
                if (url.contains(".apk")) {
                    if (!AppConfigManager.getInstance().isApkDownloadBlocked()) {
                        appDownLoadManager = AppDownLoadManager.getInstance();
                        appDownLoadManager.startDownload(true, context, url, "", "");
                    }

                }
            }
        });
        // Registered under "DS" and given this view, so bridge calls from the page can reach it.
        super.addJavascriptObject(new addsJsBridgeApi(this), JS_BRIDGE_NAME);

    }


    /**
     * Records the URL after the load is requested; a javascript: string passed here is stored as
     * well.
     */
    @Override
    public void loadUrl(String s) {
        super.loadUrl(s);
        this.webUrl = s;

    }

    public String getWebUrl() {
        return webUrl;
    }

    /**
     * Posts to the UI thread because WebView calls must run there. On API 19+ evaluateJavascript
     * discards the result; older devices fall back to loadUrl with a javascript: URL, which also
     * overwrites webUrl.
     */
    public void loadJavascript(final String script) {
        addsThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    evaluateJavascript(script, null);
                } else {
                    loadUrl(script);
                }
            }
        });
    }

    /**
     * Same as the one-argument form but targets another WebView; its loadUrl fallback leaves this
     * view's webUrl alone unless webView is this view.
     */
    public void loadJavascript(final WebView webView, final String script) {
        addsThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(script, null);
                } else {
                    webView.loadUrl(script);
                }
            }
        });
    }


    public void setWebViewListener(WebViewListener listener) {
        this.listener = listener;
    }

    public WebViewListener getWebViewListener() {
        return listener;
    }


    private class MyChromeClient extends WebChromeClient {


        /**
         * context must be an Activity or the cast throws; fullscreen forces landscape before the
         * listener and the default handler receive the view.
         */
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (listener != null)
                listener.onShowFullscreenView(view, customViewCallback);
            super.onShowCustomView(view, customViewCallback);
        }

        @Override
        public void onShowCustomView(View view, int i, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (listener != null)
                listener.onShowFullscreenView(view, customViewCallback);
            super.onShowCustomView(view, i, customViewCallback);
        }

        /**
         * Restores portrait, not whatever orientation was in effect before fullscreen.
         */
        @Override
        public void onHideCustomView() {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (listener != null)
                listener.onHideFullscreenView();
            super.onHideCustomView();
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            if (listener != null)
                listener.onProgressUpdate(i);
        }

        /**
         * Titles go to onPageTitle; this class does not call the listener's onTitleChanged.
         */
        @Override
        public void onReceivedTitle(WebView webView, String s) {

            if (listener != null) {

                listener.onPageTitle(s);

            }

        }

        /**
         * Each openFileChooser variant replaces any earlier mUploadMessage, so only the latest
         * callback is answered.
         */
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.d("kkkkkkkkkkk", "openFileChooser:3 ");

            mUploadMessage = uploadMsg;
            launchFileChooser(acceptType);
        }

        public void openFileChooserWithAccept(ValueCallback<Uri> uploadMsg, String acceptType) {
            Log.d("kkkkkkkkkkk", "openFileChooser: 2");
            mUploadMessage = uploadMsg;
            launchFileChooser(acceptType);
        }

        public void openFileChooserLegacy(ValueCallback<Uri> uploadMsg) {
            Log.d("kkkkkkkkkkk", "openFileChooser: 1");
            mUploadMessage = uploadMsg;

        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            Log.d("kkkkkkkkkkk", "onShowFileChooser: ");

            if (fileChooserParams != null) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes != null && acceptTypes.length > 0) {
                    mValueCallback = filePathCallback;
                    launchFileChooser(acceptTypes[0]);
                    return true;
                }
            }

            return super.onShowFileChooser(mWebView, filePathCallback, fileChooserParams);
        }

        /**
         * The dialog cannot be cancelled, so the user must pick allow or deny; the final false
         * asks that the decision not be remembered for the origin.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissionsCallback callback) {
            new AlertDialog.Builder(context)
                    .setMessage(origin + " 请求获取您的位置")
                    .setCancelable(false)
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }

    }

    private void launchFileChooser(String acceptType) {
        if (TextUtils.equals(acceptType, "image/*")) {
            try {
                Intent chooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
                chooserIntent.addCategory(Intent.CATEGORY_OPENABLE);
                chooserIntent.setType(TextUtils.isEmpty(acceptType) ? "image/*" : StringUtils.nullToEmpty(acceptType));
                ((Activity) context).startActivityForResult(Intent.createChooser(chooserIntent, "选择图片"), FILE_CHOOSER_REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
                // fall back to the built-in photo picker
                PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setShowGif(false).setPreviewEnabled(true).start((Activity) context, FILE_CHOOSER_REQUEST_CODE);
            }

        } else {
            try {
                Intent chooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
                chooserIntent.addCategory(Intent.CATEGORY_OPENABLE);
                chooserIntent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : StringUtils.nullToEmpty(acceptType));
                ((Activity) context).startActivityForResult(Intent.createChooser(chooserIntent, "选择文件"), FILE_CHOOSER_REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Both download managers see every result first, whatever its code; only after that are the
     * file-chooser callbacks resolved.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (appDownLoadManager != null) {
            appDownLoadManager.onActivityResult(requestCode, resultCode);
        }

        if (apkDownloadManager != null) {
            apkDownloadManager.onActivityResult(requestCode, resultCode);
        }
        // 233: result of the photo picker
        if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null && photos.size() >= 1) {
                String photoZero = photos.get(0);
                uploadAvatar(ImageUtils.compressImage(context, photoZero));
                Uri result = Uri.parse(photoZero);
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(new Uri[]{result});
                    mValueCallback = null;
                }
            }

            return;
        }


        // The chooser's data URI is used first; when it is null, the first entry of the
        // SELECTED_PHOTOS extra is parsed instead. A null result is still delivered, so the
        // pending callback is always answered.
        if (resultCode == Activity.RESULT_OK && requestCode == FILE_CHOOSER_REQUEST_CODE) {
            Uri result = data == null ? null : data.getData();
            if (result == null && data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                if (photos != null && photos.size() >= 1) {

                    String photoOne = photos.get(0);

                    Log.e("addsCommWebView", "photoOne===" + photoOne);

                    result = Uri.parse(photoOne);

                }
            }

            Log.e("addsCommWebView", "result===" + result);

            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
            if (mValueCallback != null) {
                mValueCallback.onReceiveValue(new Uri[]{result});
                mValueCallback = null;
            }
        } else {
            // Cancelled results and any other request code, including the download managers' own,
            // answer pending callbacks with null, so the page is released and can open a chooser
            // again.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (mValueCallback != null) {
                mValueCallback.onReceiveValue(null);
                mValueCallback = null;
            }

        }
    }

    /**
     * Uploads the file under the form field "avatar". onUploadFinished fires on both success and
     * error. On success the full URL from the response goes to the static uploadPhotolistener; on
     * error the message is shown as a toast.
     */
    private void uploadAvatar(String avatar) {


        if (listener != null)
            listener.onLoadingChanged(false);

        addsBaseRequestManager.upload(new File(avatar), "avatar", new SimpleHttpCallback<addsUploadEntity>(context) {
            @Override
            public void success(addsUploadEntity addsUploadEntity) {
                super.success(addsUploadEntity);

                if (listener != null)
                    listener.onUploadFinished();

                String path = addsUploadEntity.getUrl_full();

                if (uploadPhotolistener != null) {

                    uploadPhotolistener.onPhotoUploaded(path);

                }

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

                if (listener != null)
                    listener.onUploadFinished();

                ToastUtils.show(addsCommWebView.this.context, msg);
            }
        });
    }


    private class MyWebViewClient extends WebViewClient {
        /**
         * Any scheme not starting with http or file, such as tel:, is sent to an external
         * activity, and the load is consumed even when nothing resolves it. If building or
         * starting the intent throws, control falls through to the listener check.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // non-http(s)/file schemes are handed to other apps
            Uri uri = Uri.parse(url);
            if (!uri.getScheme().startsWith("http") && !uri.getScheme().startsWith("file")) {
                try {
                    Intent intent = new Intent();
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (AppUtils.canResolveIntent(context, intent)) {
                        context.startActivity(intent);
                    }
                    return true;
                } catch (Exception e) {
                }
            }

            // The listener sees the remaining URLs and can claim one by returning true; otherwise
            // the default lets the WebView load it.
            if (listener != null) {
                if (listener.shouldInterceptUrl(view, url))
                    return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onLoadResource(WebView webView, String s) {

            super.onLoadResource(webView, s);

        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            if (listener != null)
                listener.onPageStartUrl(s);

        }

        /**
         * Reports the URL and then the page title, so onPageTitle fires both here and from
         * onReceivedTitle.
         */
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            if (listener != null) {
                listener.onPageFinishUrl(s);
                listener.onPageTitle(webView.getTitle());


            }

            if (bridgeInjectPending) {
                //注入webvew dsbridge对象
                loadJavascript(JSBRIDGESTR);
                bridgeInjectPending = false;
            }

        }

        @Override

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.e("kkksss", "1code=" + errorCode);

            if (listener != null) {

                listener.onPageError(errorCode, description, failingUrl);
            }

        }

        /**
         * Unpacks the request and error objects into the same onPageError signature as the older
         * form, so listener code handles both alike.
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            Log.e("kkksss", "error=" + error.toString() + error.getDescription() + error.getErrorCode());
            if (listener != null) {
                listener.onPageError(error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        }


        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // default handling cancels the load on certificate errors
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    private boolean isProxyConfigured(Context context) {
        String host;
        int port;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            host = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            port = Integer.parseInt(portStr != null ? portStr : "-1");
        } else {
            host = Proxy.getHost(context);
            port = Proxy.getPort(context);
        }

        return !TextUtils.isEmpty(host) && port != -1;
    }

}
