package com.galderel.moduletencentad;

import android.app.Activity;
import android.content.Context;

import com.galderel.moduletencentad.listener.PangolinNativeLoadListener;

/**
 * Stands in for the ad module's Pangolin ads. No ad network is here: every load answers "no ad"
 * through onAdFailed.
 */
public class PangolinAdSdkManager {

    /** Told when the user dismisses an ad as unwanted. */
    public interface OnClickDislikeListener {
        void onDislike();
    }

    public static void loadBannerAd(Context context, PangolinNativeLoadListener listener) {
        noAd(listener);
    }

    public static void loadFeedAd(Context context, int count, PangolinNativeLoadListener listener) {
        noAd(listener);
    }

    public static void loadGridNativeAd(Context context, PangolinNativeLoadListener listener) {
        noAd(listener);
    }

    public static void loadListNativeAd(Context context, int count, PangolinNativeLoadListener listener) {
        noAd(listener);
    }

    public static void loadNativeAd(Context context, int count, PangolinNativeLoadListener listener) {
        noAd(listener);
    }

    /** No ad carries a dislike button here, so the listener is never called. */
    public static void bindDislike(UniAdWraper ad, Activity activity, OnClickDislikeListener listener) {
    }

    private static void noAd(PangolinNativeLoadListener listener) {
        if (listener != null) {
            listener.onAdFailed();
        }
    }
}
