package com.mob.moblink;

import android.app.Activity;

/**
 * Stands in for MobLink's scene-restore listener.
 */
public interface RestoreSceneListener {
    Class<? extends Activity> willRestoreScene(Scene scene);

    void notFoundScene(Scene scene);

    void completeRestore(Scene scene);
}
