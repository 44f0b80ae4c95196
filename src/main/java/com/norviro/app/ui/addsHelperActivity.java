/*
 * Shows help text in a web view under a title from the intent. When the request type is 0 it
 * renders the HTML passed as intent content; when it is REQUEST_TYPE_AGENT it fetches the agent
 * rule text from the server and renders that instead. The web view is set to a very large text
 * zoom. Page start and end are reported for statistics.
 */
package com.norviro.app.ui;

import android.graphics.Color;

import butterknife.BindView;

import com.commonlib.BaseActivity;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentHelperEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.webview.widget.addsCommWebView;
import com.tencent.smtt.sdk.WebSettings;

/**
 * <p>
 * 帮助
 */
public class addsHelperActivity extends BaseActivity {

    /**
     * Value for EXTRA_REQUEST that makes the screen load agent help from the server; an absent
     * extra defaults to 0, the local-content mode.
     */
    public static final int REQUEST_TYPE_AGENT = 1;

    public static final String EXTRA_REQUEST = "REQUEST";
    public static final String EXTRA_TITLE = "TITLE";
    public static final String EXTRA_CONTENT = "CONTENT";

    private static final String PAGE_NAME = "HelperActivity";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.webview)
    addsCommWebView webview;
    private int requestType;


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_helper;
    }

    @Override
    protected void initView() {

        requestType = getIntent().getIntExtra(EXTRA_REQUEST, 0);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String content = getIntent().getStringExtra(EXTRA_CONTENT);


        WebSettings webSettings = webview.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        // Text zoom is a percentage, so 250 draws text at two and a half times normal size.
        webSettings.setTextZoom(250);

        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle(StringUtils.nullToEmpty(title));

        webview.setBackgroundColor(Color.parseColor("#ffffff"));


        // Type 0 renders the intent's HTML with no base URL, and a null content shows a blank
        // page; any other type goes to loadRemoteContent.
        if (requestType == 0) {
            webview.loadDataWithBaseURL(null, StringUtils.nullToEmpty(content), "text/html", "UTF-8", null);
        } else {
            loadRemoteContent();
        }
    }

    @Override
    protected void initData() {
        prepareData();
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



    private void loadRemoteContent() {
        // Only the agent type has a remote source; any other nonzero type leaves the web view
        // empty.
        if (requestType == REQUEST_TYPE_AGENT) {
            loadAgentHelp();
        }
    }

    /**
     * 代理流程
     */
    private void loadAgentHelp() {
        addsRequestManager.getAgentHelp(new SimpleHttpCallback<addsAgentHelperEntity>(mContext) {
            @Override
            public void success(addsAgentHelperEntity agentHelperEntity) {
                super.success(agentHelperEntity);
                // A null rule message renders as an empty page, not as the text "null".
                webview.loadDataWithBaseURL(null,  StringUtils.nullToEmpty(agentHelperEntity.getPartner_settle_rule_msg()), "text/html", "UTF-8", null);
            }

            @Override
            public void error(int code, String msg) {
                // On failure the web view keeps its empty white background, and super.error
                // handles any message.
                super.error(code, msg);

            }
        });

    }



    private void prepareData() {
    }
}
