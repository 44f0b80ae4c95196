/*
 * Test activity that only supplies its layout resource and leaves the view and data setup hooks
 * empty.
 */
package com.norviro.app.ui.homePage;

import com.commonlib.BaseActivity;
import com.norviro.app.R;

public class addsDzTestActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_dz_test;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
