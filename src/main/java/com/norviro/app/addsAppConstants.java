package com.norviro.app;

import android.text.TextUtils;

/**
 * App-wide switches and values that screens set from the backend's settings and read elsewhere
 * during the same run, plus the amount check the goods lists use.
 */
public class addsAppConstants {

    /** Hash of the home template in use; sent with the template request, cleared on login/out. */
    public static String configHash = "";

    /** The cloud-bill (post to moments) switch from the backend. */
    public static boolean isCloudBillEnabled;

    /** Beian is not needed or has been passed, so the check is skipped. */
    public static boolean beiAnChecked;

    /** A payment page was opened; the order screens leave for the result when they resume. */
    public static boolean h5PayPending;

    /** Payment channels the custom shop offers. */
    public static boolean wxPayEnabled;
    public static boolean aliPayEnabled;

    /** One-key login failed once in this run, so the screen offers the other ways. */
    public static boolean oneKeyLoginUnavailable;

    /** The daily share task was reported in this run. */
    public static boolean isDailyShareDone;

    /** The user closed the H5 update prompt in this run. */
    public static boolean h5UpdateClosed;

    /** Names the sleep-earning screens show for its score and reward. */
    public static String sleepCustomName = "";
    public static String sleepRewardName = "";

    /** Name the walk-earning screen shows for its score. */
    public static String customScoreName = "";

    /** Style of the floating tags on the home icon grid. */
    public static String eyeSlideTagBgColor;
    public static String eyeSlideTagFontColor;
    public static boolean eyeSlideTagAnimOpen;

    /** Rows the home icon grid needs for its fullest tab. */
    public static int customEyeRowCount;

    /** True when amount is a number above zero, so the amount is worth showing. */
    public static boolean isValidAmount(String amount) {
        // TextUtils.isEmpty is true for null as well as "", so both return false before any
        // parsing.
        if (TextUtils.isEmpty(amount)) {
            return false;
        }
        try {
            // Surrounding spaces are allowed. For example " 0.01 " gives true, while "0", "-3" and
            // "NaN" give false because NaN is never greater than zero.
            return Double.parseDouble(amount.trim()) > 0;
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "abc" or "1,5", gives false instead of throwing.
            return false;
        }
    }

    /** The location the user picked last. */
    public static class UserLocation {
        /**
         * These are static, so there is one location for the whole process. They start as empty
         * strings and 0.0 again whenever the process restarts.
         */
        public static String cityCode = "";
        public static String address = "";
        public static double longitude;
        public static double latitude;
    }

    /** Start and end colour of one banner's background gradient. */
    public static class ColorInfo {
        /**
         * Both colours are fixed at construction and have no setters.
         */
        private final String startColor;
        private final String endColor;

        public ColorInfo(String startColor, String endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        }

        public String getStartColor() {
            return startColor;
        }

        public String getEndColor() {
            return endColor;
        }
    }
}
