package com.mob;

import android.content.Context;

/**
 * Stands in for MobSDK's entry point: hands out the application context and keeps the
 * privacy-consent answer. Nothing is sent anywhere.
 */
public class MobSDK {
    private static boolean policyGranted;

    /** The running application (from ActivityThread), or null outside an app process. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Throwable t) {
            return null;
        }
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
