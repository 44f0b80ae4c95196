package com.mob.tools.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stands in for MobTools' network-type fetcher: reads the active network from ConnectivityManager.
 */
public class NtFetcher {
    private static NtFetcher instance;
    private final Context context;

    private NtFetcher(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized NtFetcher getInstance(Context context) {
        if (instance == null) {
            instance = new NtFetcher(context);
        }
        return instance;
    }

    private NetworkInfo activeNetwork() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected() ? info : null;
        } catch (Throwable t) {
            return null;
        }
    }

    /** "wifi", "mobile", another type's lower-case name, or "none" when not connected. */
    public String getNtType() {
        NetworkInfo info = activeNetwork();
        if (info == null) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "mobile";
        }
        return info.getTypeName().toLowerCase();
    }

    /** The ConnectivityManager type of the active network, or -1 when not connected. */
    public int getDtNtType() {
        NetworkInfo info = activeNetwork();
        return info == null ? -1 : info.getType();
    }
}
