package com.galderel.moduletencentad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.galderel.moduletencentad.listener.OnAdPlayListener;

/**
 * Stands in for the maker's ad module front (Tencent, Pangolin and Kuaishou ads). No ad network is
 * here: no ad slot is enabled, the SDKs never finish initialising, video ads answer "no ad" through
 * the listener's onError, and banners and interstitials show nothing.
 */
public class AppUnionAdManager {
    static final String NO_AD = "no ad";
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Called when the ad SDKs are ready. */
    public interface OnGetResultListener {
        void onResult();
    }

    /** Starts the ad SDKs without waiting for them. */
    public static void init(Context context) {
        init(context, null);
    }

    /** The SDKs cannot start here, so the listener is never called. */
    public static void init(Context context, OnGetResultListener listener) {
    }

    public static void afterInit(Context context) {
    }

    /** No slot is enabled: no ad configuration is here. */
    public static boolean isAdEnabled(String slot) {
        return false;
    }

    /** The network of each slot: the default one, whose loads answer "no ad". */
    public static AD_TYPE getFeedAdType(Context context) {
        return AD_TYPE.PANGOLIN;
    }

    public static AD_TYPE getBannerAdType(Context context) {
        return AD_TYPE.PANGOLIN;
    }

    public static AD_TYPE getGridAdType(Context context) {
        return AD_TYPE.PANGOLIN;
    }

    public static AD_TYPE getListAdType(Context context) {
        return AD_TYPE.PANGOLIN;
    }

    public static AD_TYPE getTopAdType(Context context) {
        return AD_TYPE.PANGOLIN;
    }

    public static void loadHomeAd(Context context) {
    }

    public static void showInterstitialAd(Context context) {
    }

    /** Leaves the container empty and hidden. */
    public static void showBanner(Context context, boolean enabled, ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    public static void showRewardVideo(Context context, OnAdPlayListener listener) {
        showRewardVideo(context, true, listener);
    }

    /** Answers "no ad" through onError on the main thread. */
    public static void showRewardVideo(Context context, boolean enabled, final OnAdPlayListener listener) {
        if (listener == null) {
            return;
        }
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD);
            }
        });
    }

    public static void resumeAll() {
    }

    public static void destroyAll() {
    }
}
