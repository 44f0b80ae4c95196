package com.commonlib.util;

import android.util.Log;

/** Debug logging under one tag. */
public class LogUtils {

    private static final String TAG = "commonlib";

    public static void d(String msg) {
        // String.valueOf logs a null message as "null" instead of passing null to Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
