/*
 * Answers MobLink scene restore callbacks: the activity to launch is chosen by passing the scene's
 * path to MoblinkManager.resolveActivity, while a missing scene and a finished restore are only
 * logged.
 */
package com.norviro.app.util.moblink;

import android.app.Activity;
import android.util.Log;

import com.norviro.app.manager.MoblinkManager;
import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;

public class SceneListener implements RestoreSceneListener {

    @Override
    public Class<? extends Activity> willRestoreScene(Scene scene) {
        return MoblinkManager.resolveActivity(scene.getPath());
    }

    @Override
    public void notFoundScene(Scene scene) {
        Log.e("moblinkLog", "SceneListener 未找到");
    }

    @Override
    public void completeRestore(Scene scene) {
        Log.e("moblinkLog", "SceneListener 拉起");
    }
}
