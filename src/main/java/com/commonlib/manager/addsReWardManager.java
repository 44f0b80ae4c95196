package com.commonlib.manager;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.entity.AppCfgEntity;

/**
 * The shopping-reward campaign: searching its keyword opens its page instead of the goods results.
 * The keyword and the page come from the app config.
 */
public class addsReWardManager {

    /** The campaign page; empty when no campaign is set. */
    public static String rewardUrl = "";
    private static String rewardKeyword = "";

    private addsReWardManager() {
    }

    /** Reads the campaign from the app config. */
    public static void init(Context context) {
        AppCfgEntity config = AppConfigManager.getInstance().getAppConfig();
        // Nulls become "" so isRewardKeyword only has to test for emptiness.
        rewardKeyword = config.getReward_keyword() == null ? "" : config.getReward_keyword();
        rewardUrl = config.getReward_url() == null ? "" : config.getReward_url();
    }

    public static boolean isRewardKeyword(String keyword) {
        // Both the keyword and the page must be set. The search text is trimmed but the keyword is
        // not, and the match is exact and case-sensitive.
        return !TextUtils.isEmpty(rewardKeyword) && !TextUtils.isEmpty(rewardUrl)
                && keyword != null && rewardKeyword.equals(keyword.trim());
    }
}
