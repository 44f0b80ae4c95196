package com;

/**
 * Process-wide values the app and the live module share.
 */
public class CommonConstant {

    /** Key of the ReYun tracking configuration in the app's remote config. */
    public static final String REYUN_CONFIG_KEY = "reyun_app_key";
    /** Channel reported to ReYun tracking. */
    public static final String REYUN_CHANNEL = "_default_";

    /** Device ids read once at start-up; "" when the device gives none. */
    public static String imei = "";
    public static String oaid = "";

    /** Whether the user accepted the user agreement (read from settings when needed). */
    public static boolean userAgreementAccepted;
    /** Mirror of the stored personalised recommendation switch (off unless stored on). */
    public static boolean isPersonalRecommendOn;
    /** Set when the live goods collection changes, so the collected goods list reloads. */
    public static boolean needRefreshCollectGoods;
    /** Last user id whose other push aliases were cleared, so it is not cleared twice. */
    public static String aliasClearedUserId;
}
