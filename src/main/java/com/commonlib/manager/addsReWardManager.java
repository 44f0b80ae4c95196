package com.commonlib.manager;

import android.content.Context;
import android.text.TextUtils;

/**
 * The shopping-reward campaign: searching its keyword opens its page instead of the goods results.
 * The keyword and the page come from the app config ("reward_keyword", "reward_url").
 */
public class addsReWardManager {

    /** The campaign page; empty when no campaign is set. */
    public static String rewardUrl = "";
    private static String rewardKeyword = "";

    private addsReWardManager() {
    }

    /** Reads the campaign from the app config. */
    public static void init(Context context) {
        AppConfigManager config = AppConfigManager.getInstance();
        rewardKeyword = config.getConfigText("reward_keyword");
        rewardUrl = config.getConfigText("reward_url");
    }

    public static boolean isRewardKeyword(String keyword) {
        return !TextUtils.isEmpty(rewardKeyword) && !TextUtils.isEmpty(rewardUrl)
                && keyword != null && rewardKeyword.equals(keyword.trim());
    }
}
