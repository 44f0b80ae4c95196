package com.mob.commons;

import android.content.Context;

import com.mob.MobSDK;

import java.io.Closeable;

/**
 * Stands in for MobSDK's common helpers: quiet closing and the SDK context. No SDK object exists.
 */
public class CommonUtils {

    public static void closeQuietly(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static Context getContext() {
        return MobSDK.getContext();
    }

    /** No SDK instance runs here. */
    public static Object getSdkObject() {
        return null;
    }
}
