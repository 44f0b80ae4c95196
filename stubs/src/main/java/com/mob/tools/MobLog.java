package com.mob.tools;

import android.util.Log;

/**
 * Stands in for MobTools' logger: writes to android.util.Log under the tag "MobLog".
 */
public class MobLog {
    private static final String TAG = "MobLog";
    private static final MobLog INSTANCE = new MobLog();

    public static MobLog getInstance() {
        return INSTANCE;
    }

    public void d(Object msg) {
        Log.d(TAG, text(msg));
    }

    public void w(Object msg) {
        Log.w(TAG, text(msg));
    }

    private static String text(Object msg) {
        if (msg instanceof Throwable) {
            return Log.getStackTraceString((Throwable) msg);
        }
        return String.valueOf(msg);
    }
}
