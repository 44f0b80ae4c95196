package com.commonlib.config;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebSettings;

import com.commonlib.BaseApplication;

/** Values shared across screens: the app version, the web user agent, and state kept between pages. */
public class addsCommonConstants {

    /** The type of the mine-page config asked from the server. */
    public static final String NATIVE_CENTER_PARAM = "native_center";

    /** The installed version name. */
    public static String VERSION_NAME = readVersionName();

    /** Whether a web link is checked before it is opened. */
    public static boolean jumpCheckEnabled = true;
    /** Whether the "fill in your WeChat id" dialog is still to be shown this run. */
    public static boolean needShowFillWechatDialog = true;
    /** Whether the "fill in your WeChat id" tip is still to be shown this run. */
    public static boolean showFillWechatTip = true;
    /** The last long share url, kept so it is not asked for again. */
    public static String shareLongUrl = "";

    /** Where the group-buy (Meituan/Eleme) pages are: the place last located or picked by the user. */
    public static class MeituanLocation {
        /**
         * These default to empty strings rather than null, so callers can concatenate or compare
         * them without a null check.
         */
        public static String province = "";
        public static String city = "";
        public static String cityId = "";
        public static String district = "";
        /**
         * Doubles start at 0.0 until something sets them, so 0,0 cannot be told apart from a place
         * that was never set.
         */
        public static double latitude;
        public static double longitude;
        /**
         * The Gaode pair is kept separate from latitude/longitude; do not copy one pair into the
         * other.
         */
        public static double gaodeLatitude;
        public static double gaodeLongitude;
    }

    /** The system web user agent with the app's name and version appended. */
    public static String getUserAgent() {
        String base;
        try {
            // getDefaultUserAgent can throw, for instance when WebView is missing or being
            // updated. The JVM's http.agent property is the fallback, and it is empty if that is
            // unset too.
            base = WebSettings.getDefaultUserAgent(BaseApplication.getInstance());
        } catch (RuntimeException e) {
            base = System.getProperty("http.agent", "");
        }
        // With base "Mozilla/5.0 (...)" and version "2.3.1", the result is "Mozilla/5.0 (...)
        // norviro/2.3.1"; with no version name, the string ends in "norviro/".
        return base + " norviro/" + VERSION_NAME;
    }

    /**
     * This runs once, from the VERSION_NAME initializer when the class first loads. If the
     * application instance is not there yet, the name stays empty unless it is reassigned.
     */
    private static String readVersionName() {
        BaseApplication app = BaseApplication.getInstance();
        if (app == null) return "";
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            // versionName is null when the manifest sets none, so it becomes empty instead.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
