package com.galderel.moduletencentad;

import android.content.Context;
import android.view.ViewGroup;

import com.galderel.moduletencentad.listener.KuaishouNativeLoadListener;

/**
 * Stands in for the ad module's Kuaishou ads. No ad network is here: every load answers "no ad"
 * through onAdFailed, and showing leaves the container as it is.
 */
public class KuaishouAdManager {

    public static void loadBannerAd(Context context, ViewGroup container, KuaishouNativeLoadListener listener) {
        noAd(listener);
    }

    public static void loadFeedAd(Context context, ViewGroup container, KuaishouNativeLoadListener listener) {
        noAd(listener);
    }

    public static void loadGridNativeAd(Context context, ViewGroup container, KuaishouNativeLoadListener listener) {
        noAd(listener);
    }

    public static void loadListNativeAd(Context context, ViewGroup container, KuaishouNativeLoadListener listener) {
        noAd(listener);
    }

    public static void loadNativeAd(Context context, ViewGroup container, KuaishouNativeLoadListener listener) {
        noAd(listener);
    }

    public static void showNativeAd(Context context, boolean wide, ViewGroup container, UniAdWraper ad) {
    }

    private static void noAd(KuaishouNativeLoadListener listener) {
        if (listener != null) {
            listener.onAdFailed();
        }
    }
}
