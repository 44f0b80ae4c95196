package com.commonlib.manager;

import android.app.Application;

import com.commonlib.entity.ReYunH5Entity;

/**
 * Front of the ReYun tracking service. This build ships no ReYun SDK: tracking is off
 * ({@link #isEnabled()} is false), no H5 page is tracked and the events go nowhere.
 */
public class ReYunManager {

    private static ReYunManager instance;

    /**
     * Set by init even though nothing is tracked. isInitialized turns true while isEnabled stays
     * false.
     */
    private boolean initialized;

    public static synchronized ReYunManager getInstance() {
        if (instance == null) instance = new ReYunManager();
        return instance;
    }

    public boolean isEnabled() {
        // Always false: there is no SDK behind this front.
        return false;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void init(Application application, String channel, String config) {
        initialized = true;
    }

    /** A remote-config value of the tracking service; empty without the service. */
    public String getConfigValue(String key) {
        // Always the empty string, never null.
        return "";
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** The tracked H5 page matching the url, or null when the url is not tracked. */
    public ReYunH5Entity.ListBean getH5Page(String url) {
        // Always null, so no url counts as tracked.
        return null;
    }

    /**
     * Does nothing, like every event method below.
     */
    public void reportPageStay(String pageName, long startTime) {
    }

    public void onInitViewStart() {
    }

    public void onInitViewEnd() {
    }

    public void onHomeResume() {
    }

    public void onHomePause() {
    }

    public void onHomeDestroy() {
    }

    public void onAppExit() {
    }

    public void onSearch(String keyword) {
    }

    public void trackLogin() {
    }

    public void trackRegister() {
    }

    public void trackShareClick() {
    }

    public void trackGoodsShare(int shareType, String goodsId, String commission) {
    }
}
