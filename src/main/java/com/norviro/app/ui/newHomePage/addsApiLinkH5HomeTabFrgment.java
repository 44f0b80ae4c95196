/*
 * Web home tab that adds a top spacer sized for the native header above the page. Each constructor
 * passes its arguments straight to addsApiLinkH5Frgment, and initView runs the parent's setup
 * first, so the layout is inflated before the spacer height is changed.
 */
package com.norviro.app.ui.newHomePage;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.statusBar.StatusBarUtil;
import com.norviro.app.R;
import com.norviro.app.ui.webview.addsApiLinkH5Frgment;

public class addsApiLinkH5HomeTabFrgment extends addsApiLinkH5Frgment {

    public addsApiLinkH5HomeTabFrgment(String h5Url, String grayStr, boolean initFlag) {
        super(h5Url, grayStr, initFlag);
    }

    public addsApiLinkH5HomeTabFrgment(String h5Url, String grayStr) {
        super(h5Url, grayStr);
    }

    public addsApiLinkH5HomeTabFrgment(String h5Url, String apiLinkTag, String dataJsonStr) {
        super(h5Url, apiLinkTag, dataJsonStr);
    }

    public addsApiLinkH5HomeTabFrgment(String apiLinkTag, boolean initData) {
        super(apiLinkTag, initData);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        View viewTop = view.findViewById(R.id.view_empty_top);
        // TextUtils.isEmpty is true for null or zero length, so a missing native top content
        // config gives a spacer of 84 dp plus status bar height, while any non-empty text, even a
        // single space, gives 114 dp plus status bar height. The height is written into the
        // existing LinearLayout.LayoutParams, so view_empty_top must sit in a LinearLayout or the
        // cast throws.
        if (TextUtils.isEmpty(AppConfigManager.getInstance().getAppConfig().getNative_top_content())) {
            ((LinearLayout.LayoutParams) viewTop.getLayoutParams()).height = CommonUtils.dp2px(mContext,
                    84.0f) + StatusBarUtil.getStatusBarHeight(mContext);
        } else {
            ((LinearLayout.LayoutParams) viewTop.getLayoutParams()).height = CommonUtils.dp2px(mContext,
                    114.0f) + StatusBarUtil.getStatusBarHeight(mContext);
        }
        initSteps();
    }

    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
    }

    private void initStep0() {
    }

    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

}
