package com.commonlib.util;

import android.text.Html;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/** String helpers: null-safe text, number parsing with a fallback, counts, phone numbers. */
public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /** The text, or "" for null. */
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** The text without surrounding blanks, "" for null. */
    public static String normalize(String s) {
        return s == null ? "" : s.trim();
    }

    /** The plain text of an HTML fragment (tags dropped, entities decoded). */
    public static String stripHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // trim drops the line breaks that block tags such as <p> leave at the end.
        return Html.fromHtml(html).toString().trim();
    }

    /** s as an int, or fallback when it is empty or not a number ("12.0" gives 12). */
    public static int parseInt(String s, int fallback) {
        if (TextUtils.isEmpty(s)) {
            return fallback;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            try {
                // The second try accepts decimals and truncates them toward zero, so "12.9" gives
                // 12 and "-3.7" gives -3. Values beyond int range saturate, so "3000000000" gives
                // Integer.MAX_VALUE.
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return fallback;
            }
        }
    }

    /** s as a long, or fallback when it is empty or not a number. */
    public static long toLong(String s, long fallback) {
        if (TextUtils.isEmpty(s)) {
            return fallback;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            try {
                // Same decimal fallback as parseInt, truncating and saturating at the long range.
                return (long) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return fallback;
            }
        }
    }

    /** s as a float, or fallback when it is empty or not a number. */
    public static float parseFloat(String s, float fallback) {
        if (TextUtils.isEmpty(s)) {
            return fallback;
        }
        try {
            return Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** s as a double, or 0 when it is empty or not a number. */
    public static double parseDouble(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A count for display: below 10000 as given, else in 万 with one decimal ("12345" gives "1.2万"). */
    public static String formatNumber(String s) {
        if (TextUtils.isEmpty(s)) {
            return "0";
        }
        try {
            BigDecimal n = new BigDecimal(s.trim());
            if (n.compareTo(BigDecimal.valueOf(10000)) < 0) {
                // Below 10000 the trimmed input is returned as written, so "0012" stays "0012".
                // Negative numbers always end up here.
                return s.trim();
            }
            // ROUND_DOWN truncates, so "19999" gives "1.9万", not "2.0万". toPlainString removes the
            // exponent stripTrailingZeros can leave: "100000" gives 10.0, which strips to 1E+1 and
            // shows as "10万".
            BigDecimal wan = n.divide(BigDecimal.valueOf(10000), 1, BigDecimal.ROUND_DOWN).stripTrailingZeros();
            return wan.toPlainString() + "万";
        } catch (NumberFormatException e) {
            return s;
        }
    }

    /** A distance in metres for display: "850m" below 1000, else "1.2km"; as given when not a number. */
    public static String formatDistance(String meters) {
        if (TextUtils.isEmpty(meters)) {
            return "";
        }
        try {
            double m = Double.parseDouble(meters.trim());
            if (m < 1000) {
                // Metres are truncated, so "999.9" gives "999m". From 1000 on, the km value keeps
                // one decimal: "1000" gives "1.0km" and "1234" gives "1.2km".
                return ((long) m) + "m";
            }
            return new BigDecimal(m / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "km";
        } catch (NumberFormatException e) {
            return meters;
        }
    }

    /** Whether s is a mainland mobile number: 11 digits starting with 1. */
    public static boolean isValidPhone(String s) {
        return s != null && PHONE.matcher(s.trim()).matches();
    }
}
