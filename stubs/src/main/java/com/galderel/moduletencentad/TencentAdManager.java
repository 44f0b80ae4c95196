package com.galderel.moduletencentad;

import android.content.Context;
import android.view.ViewGroup;

import com.galderel.moduletencentad.listener.TencentNativeLoadListener;

/**
 * Stands in for the ad module's Tencent (Youlianghui) ads. No ad network is here: every load answers
 * "no ad" through onAdFailed, and showing leaves the container as it is.
 */
public class TencentAdManager {

    public static void loadBannerAd(Context context, ViewGroup container, TencentNativeLoadListener listener) {
        noAd(listener);
    }

    public static void loadFeedAd(Context context, ViewGroup container, TencentNativeLoadListener listener) {
        noAd(listener);
    }

    public static void loadGridNativeAd(Context context, ViewGroup container, TencentNativeLoadListener listener) {
        noAd(listener);
    }

    public static void loadListNativeAd(Context context, ViewGroup container, TencentNativeLoadListener listener) {
        noAd(listener);
    }

    public static void loadNativeAd(Context context, ViewGroup container, TencentNativeLoadListener listener) {
        noAd(listener);
    }

    public static void showBannerAd(Context context, ViewGroup container, UniAdWraper ad) {
    }

    public static void showFeedAd(Context context, ViewGroup container, UniAdWraper ad) {
    }

    public static void showGridNativeAd(Context context, ViewGroup container, UniAdWraper ad) {
    }

    public static void showListNativeAd(Context context, ViewGroup container, UniAdWraper ad) {
    }

    public static void showNativeAd(Context context, ViewGroup container, UniAdWraper ad) {
    }

    /** Nothing to release on exit. */
    public static void onExit(Context context, boolean killProcess) {
    }

    private static void noAd(TencentNativeLoadListener listener) {
        if (listener != null) {
            listener.onAdFailed();
        }
    }
}
