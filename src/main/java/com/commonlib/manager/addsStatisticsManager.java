package com.commonlib.manager;

import android.content.Context;

/**
 * Page and login statistics. This build ships no analytics service, so the events go nowhere and the
 * screens behave the same as with one.
 */
public class addsStatisticsManager {

    /**
     * Only static calls; no instances are made.
     */
    private addsStatisticsManager() {
    }

    /**
     * The bodies are empty, so these calls accept null arguments, run on any thread and record
     * nothing.
     */
    public static void onPageCreate(Context context, String page) {
    }

    public static void onPageDestroy(Context context, String page) {
    }

    /** A page became visible. */
    public static void onPageStart(Context context, String page) {
    }

    /** A page stopped being visible. */
    public static void onPageEnd(Context context, String page) {
    }

    /** A web page was opened (url, page tag, title). */
    public static void onPageOpen(Context context, String url, String page, String title) {
    }

    /**
     * The user id is not kept anywhere.
     */
    public static void onLogin(Context context, String userId) {
    }
}
