package com.norviro.app.ui.activities;

import com.commonlib.BaseActivity;
import com.commonlib.moblink.MoblinkBean;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.norviro.app.manager.MoblinkManager;

/**
 * The screen MobLink restores a shared scene into (MoblinkManager.resolveActivity maps the
 * "/pages/openByRoute" path here). It has no view of its own: it hands the restored scene (path and
 * params) to MoblinkManager.openPage, which opens the page the scene points to, and closes.
 */
public class ShareableActivity extends BaseActivity implements SceneRestorable {

    @Override
    protected int getLayoutId() {
        // Returns 0 because this screen shows nothing; it only passes the scene on.
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onReturnSceneData(Scene scene) {
        MoblinkManager.openPage(this, new MoblinkBean(scene.getParams()));
        // The screen closes right after passing the scene on, so the empty screen doesn't stay on
        // the back stack.
        finish();
    }
}
