package com.norviro.app.ui;

import com.commonlib.BaseActivity;

/**
 * Full-screen ad page. Ads come from the ad module, which is a stand-in here and never has an ad to
 * show, so the page closes as soon as it opens and the user goes on to the screen below it.
 */
public class addsAdActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        finish();
    }

    @Override
    protected void initData() {
    }
}
