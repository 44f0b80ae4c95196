package com.commonlib.config;

/** Ad slot names and ad refresh flags. */
public class AdConstant {

    /** Slot names handed to the ad module. */
    public static class UnionAdConfig {
        /**
         * Changing a value changes the name handed to the ad module, so the module must know the
         * new name as well.
         */
        public static final String BANNER = "banner";
        public static final String REWARD_VIDEO = "reward_video";
        public static final String CUSTOM_PAGE = "custom_page";
        public static final String SEARCH_RESULT = "search_result";
        public static final String HOME_LIST_AD = "home_list_ad";
    }

    /** Set when a list reloads, so the first and second ad of the list are loaded again. */
    public static class TencentAd {
        /**
         * These are static, so they outlive any single list screen and keep their value until
         * something writes them again.
         */
        public static boolean needRefreshFirstAd;
        public static boolean needRefreshSecondAd;
    }

    public static class KuaishouAd {
        /** The content-page id; empty while no Kuaishou content is configured. */
        public static String CONTENT_ID = "";
    }
}
