package com.norviro.app.ui.activities;

import com.commonlib.BaseActivity;

/**
 * The screen MobLink restores a shared scene into (MoblinkManager.resolveActivity maps the
 * "/pages/openByRoute" path here). MobLink is a stand-in that restores no scene, so there is never a
 * scene to hand on: the page has no view of its own and closes at once.
 */
public class ShareableActivity extends BaseActivity {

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
