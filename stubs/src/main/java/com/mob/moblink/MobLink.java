package com.mob.moblink;

import android.app.Activity;

/**
 * Stands in for MobLink (deep links through Mob's servers). The service is not here: no scene is
 * ever restored, and a MobID request fails through the listener's onError.
 */
public class MobLink {
    private static RestoreSceneListener restoreSceneListener;

    public static void skipRestoreSceneFromWx(Class<? extends Activity>... activities) {
    }

    public static void setRestoreSceneListener(RestoreSceneListener listener) {
        restoreSceneListener = listener;
    }

    public static void getMobID(Scene scene, ActionListener<String> listener) {
        if (listener != null) {
            listener.onError(new Throwable("MobLink is not available"));
        }
    }
}
