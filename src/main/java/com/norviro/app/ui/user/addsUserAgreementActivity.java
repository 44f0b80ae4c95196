/*
 * Shows a rule or agreement page whose type comes from the INTENT_TYPE extra. The server's
 * ruleContent answer supplies the title and the HTML body, which is wrapped if needed and loaded
 * into the WebView. Tapped links stay in the same WebView, with one privacy address swapped for a
 * bundled asset page. The back key walks back through that WebView history before leaving the
 * screen, and statistics page start and end are reported on resume and pause.
 */
package com.norviro.app.ui.user;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.addsRuleContentEntity;
import com.norviro.app.manager.addsRequestManager;

@Route(path = "/android/UserAgreementPage")
public class addsUserAgreementActivity extends BaseActivity {

    private static final String PAGE_NAME = "UserAgreementActivity";

    /**
     * The extra's value is passed unchanged to the server as the rule type. TEAM_EXPLAIN also
     * selects a fixed title.
     */
    public static final String EXTRA_INTENT_TYPE = "INTENT_TYPE";
    //用户协议
    public static final String AGREEMENT = "agreement";
    public static final String UNABLE_LOGIN = "unablelogin";
    //隐私政策
    public static final String PRIVACY = "privacy";
    //拼多多规则
    public static final String PDD_RULE = "pddRule";
    //名词解释
    public static final String TEAM_EXPLAIN = "teamExplain";
    public static final String PLIST_SHARE = "plistShare";
    public static final String PLIST_COLLECT = "plistCollect";

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_user_agreement;
    }

    @Override
    protected boolean isShowClip() {
        return false;
    }

    @Override
    protected void initView() {
        titleBar.setFinishActivity(this);
        // The title stays blank until the server's answer sets it.
        titleBar.setTitle("");

        WebSettings settings = webView.getSettings();
        // Stops the WebView from offering to store form passwords.
        webView.getSettings().setSavePassword(false);
        settings.setJavaScriptEnabled(true);
        // Fixed at 100 percent so the page text ignores the system font scale.
        settings.setTextZoom(100);  //设置字体缩放百分比
        // Together with overview mode, this zooms pages wider than the screen out to fit its
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Overriding every navigation keeps tapped links inside this WebView instead of handing
        // them to an outside browser.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // the online privacy page is replaced by the bundled asset
                if(TextUtils.equals("https://app.example/policy/privacy.html", url)){
                    view.loadUrl("file:///android_asset/dinghan.html");
                }else{
                    view.loadUrl(url);
                }
                // Returning true tells the WebView the load was already handled above.
                return true;
            }
        });
    }

    @Override
    protected void initData() {

        loadAgreement();

    }

    private void loadAgreement() {
        // Null when the extra is missing, and it is still sent as the type.
        final String intentType = getIntent().getStringExtra(EXTRA_INTENT_TYPE);

        addsRequestManager.ruleContent(intentType, new SimpleHttpCallback<addsRuleContentEntity>(mContext) {
            @Override
            public void success(addsRuleContentEntity response) {
                // Team explanation pages get a fixed title; other types take the server's name, or
                // an empty title if that is null.
                if(TextUtils.equals(intentType, addsUserAgreementActivity.TEAM_EXPLAIN)){
                    titleBar.setTitle("名词解释");
                }else{
                    titleBar.setTitle(StringUtils.nullToEmpty(response.getName()));
                }
                // The body goes through wrapHtml and is loaded as UTF-8 HTML with no base URL.
                webView.loadDataWithBaseURL(null, wrapHtml(StringUtils.nullToEmpty(response.getContent())), "text/html", "UTF-8", null);
            }
        });

        // Runs right after the request is sent, before any answer arrives.
        initSubModules();
    }

    /**
     * Empty content gives an empty page. Content without the exact text "<html>" is placed in a
     * page with a device-width viewport and break-all wrapping, so "<p>Hi</p>" becomes a full
     * document. Content already holding "<html>" is returned as is, and the check is
     * case-sensitive.
     */
    private String wrapHtml(String content) {
        if (TextUtils.isEmpty(content)) return "";
        if (!content.contains("<html>")) {
            return "<html><head><meta name= \"viewport\" content= \"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\"> <style type=\"text/css\"> *{ word-break: break-all;}</style> </head><body>" + content + "</body></html>";
        }
        return content;
    }

    @Override
    protected void onResume() {
        super.onResume();
        addsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onBackPressed() {
        // Goes back inside the WebView first and leaves the screen only when it has no history
        // left.
        if(webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    private void initSubModules() {
        initLoadState();
        initTitle();
        initCache();
        initNavigation();
        initTracking();
        initDefaults();
    }

    private void initLoadState() {
    }

    private void initTitle() {
    }

    private void initCache() {
    }

    private void initNavigation() {
    }

    private void initTracking() {
    }

    private void initDefaults() {
    }
}
