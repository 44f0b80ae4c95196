package com.norviro.app.ui.mine.activity;

import android.text.TextUtils;

import butterknife.BindView;

import com.commonlib.BaseActivity;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.ui.webview.widget.addsCommWebView;

/**
 * 邀请助手: shows the invite helper content of the INTENT_CONTENT extra in a web view, as a page
 * when it is a link and as HTML text otherwise.
 */
public class addsInviteHelperActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.webview)
    addsCommWebView webview;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_invite_helper;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        titleBar.setTitle("邀请助手");
        titleBar.setFinishActivity(this);
    }

    @Override
    protected void initData() {
        // A missing extra becomes "", so the checks below never see null. An empty value matches
        // neither branch and leaves the web view blank.
        String content = StringUtils.nullToEmpty(getIntent().getStringExtra("INTENT_CONTENT"));
        if (content.startsWith("http://") || content.startsWith("https://")) {
            webview.loadUrl(content);
        } else if (!TextUtils.isEmpty(content)) {
            // Anything that is not an http or https link is rendered as markup, with no base URL
            // for relative links.
            webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }
}
