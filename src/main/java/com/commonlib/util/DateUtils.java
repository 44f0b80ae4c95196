package com.commonlib.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times. Server timestamps come in seconds or milliseconds (a value below 10^11 is
 * taken as seconds); date strings are "yyyy-MM-dd HH:mm:ss" unless a pattern is given.
 */
public class DateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    private static long toMillis(long timestamp) {
        // Values under 10^11 are taken as seconds: 1000000000 becomes 1000000000000 ms.
        // Millisecond values that small lie within about three years of the epoch.
        return timestamp < 100000000000L ? timestamp * 1000 : timestamp;
    }

    /** The timestamp as a number, or -1 when the text is not one. */
    private static long parseTimestamp(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return -1;
        }
        try {
            // Surrounding spaces are allowed; decimals or letters give -1.
            return Long.parseLong(timestamp.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** date in the given pattern. */
    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat is made each call, since one instance is not safe to share across
        // threads. Times use the device's time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String formatTimestamp(long timestamp, String pattern) {
        // Zero or negative timestamps give "" rather than the epoch.
        if (timestamp <= 0) {
            return "";
        }
        return format(new Date(toMillis(timestamp)), pattern);
    }

    /** A timestamp as text in pattern; a text that is not a number is handed back, null gives "". */
    private static String formatTimestamp(String timestamp, String pattern) {
        long t = parseTimestamp(timestamp);
        // Text already formatted, or any other non-number, passes through unchanged; "0" gives "".
        if (t < 0) {
            return StringUtils.nullToEmpty(timestamp);
        }
        return formatTimestamp(t, pattern);
    }

    /** "yyyy-MM-dd HH:mm:ss" of a timestamp. */
    public static String formatDateTime(long timestamp) {
        return formatTimestamp(timestamp, DATE_TIME);
    }

    /** "yyyy-MM-dd HH:mm:ss" of a timestamp given as text. */
    public static String formatDateTime(String timestamp) {
        return formatTimestamp(timestamp, DATE_TIME);
    }

    /** "yyyy-MM-dd HH:mm" of a timestamp. */
    public static String formatMinuteTime(long timestamp) {
        return formatTimestamp(timestamp, "yyyy-MM-dd HH:mm");
    }

    /** "yyyy-MM-dd HH:mm" of a timestamp given as text. */
    public static String formatMinuteTime(String timestamp) {
        return formatTimestamp(timestamp, "yyyy-MM-dd HH:mm");
    }

    /** "MM-dd HH:mm" of a timestamp. */
    public static String formatShortTime(long timestamp) {
        return formatTimestamp(timestamp, "MM-dd HH:mm");
    }

    /** "MM-dd HH:mm" of a timestamp given as text. */
    public static String formatShortTime(String timestamp) {
        return formatTimestamp(timestamp, "MM-dd HH:mm");
    }

    /** "yyyy-MM-dd" of a timestamp. */
    public static String formatDate(long timestamp) {
        return formatTimestamp(timestamp, DATE);
    }

    /** "yyyy-MM-dd" of a timestamp given as text. */
    public static String formatDate(String timestamp) {
        return formatTimestamp(timestamp, DATE);
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time; 0 when it is missing or malformed. */
    public static long parseTimeMillis(String time) {
        return parse(time, DATE_TIME);
    }

    private static long parse(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            Date d = new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
            // 0 doubles as the failure value, so callers test for 0 to tell bad input.
            return d == null ? 0 : d.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Milliseconds from now until time (in pattern): positive while it is ahead. */
    public static long getMillisUntil(String time, String pattern) {
        // A missing or malformed time parses as 0, so the result is minus the current time, a
        // large negative.
        return parse(time, pattern) - System.currentTimeMillis();
    }

    /** Seconds from now until a timestamp (negative once it has passed); 0 when it is missing. */
    public static long getRemainingSeconds(String endTimestamp) {
        long t = parseTimestamp(endTimestamp);
        if (t <= 0) {
            return 0;
        }
        // Integer division truncates toward zero, so 1.9 s left gives 1.
        return (toMillis(t) - System.currentTimeMillis()) / 1000;
    }

    /** "HH:mm" of a flash-sale round's "yyyy-MM-dd HH:mm:ss" start. */
    public static String formatRoundTime(String time) {
        long t = parseTimeMillis(time);
        // A time that does not parse is shown as given.
        return t == 0 ? StringUtils.nullToEmpty(time) : format(new Date(t), "HH:mm");
    }

    /** The hour (0-23, no leading zero) of a "yyyy-MM-dd HH:mm:ss" time; "" when malformed. */
    public static String getHour(String time) {
        long t = parseTimeMillis(time);
        return t == 0 ? "" : format(new Date(t), "H");
    }

    /** Milliseconds of a "yyyy-MM-dd" date; 0 when it is missing or malformed. */
    public static long parseDate(String date) {
        return parse(date, DATE);
    }

    /** "MM月dd日" of milliseconds; "" for 0. */
    public static String formatMonthDay(long millis) {
        return millis <= 0 ? "" : format(new Date(millis), "MM月dd日");
    }

    /** The digits of a "yyyyMM" or "yyyy-MM" period. */
    private static String periodDigits(String yearMonth) {
        // Every non-digit is dropped, so any separator works. More or fewer than six digits is not
        // a period.
        return yearMonth == null ? "" : yearMonth.replaceAll("[^0-9]", "");
    }

    /** A "yyyyMM" or "yyyy-MM" period as "yyyy-MM"; as given when it is neither. */
    public static String formatYearMonth(String yearMonth) {
        String d = periodDigits(yearMonth);
        return d.length() == 6 ? d.substring(0, 4) + "-" + d.substring(4) : StringUtils.nullToEmpty(yearMonth);
    }

    /** The month number (no leading zero) of a "yyyyMM" or "yyyy-MM" period; "" when it is neither. */
    public static String getMonth(String yearMonth) {
        String d = periodDigits(yearMonth);
        // parseInt drops the leading zero: "03" gives "3".
        return d.length() == 6 ? String.valueOf(Integer.parseInt(d.substring(4))) : "";
    }

    /** A countdown of milliseconds as "HH:mm:ss", with "N天" in front when a day or more is left. */
    public static String formatCountdown(long millis) {
        // Negative amounts show as "00:00:00"; 90061000 ms gives "1天01:01:01".
        long s = Math.max(0, millis / 1000);
        long days = s / 86400;
        // Locale.CHINA keeps ASCII digits whatever the device locale.
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", (s % 86400) / 3600, (s % 3600) / 60, s % 60);
        return days > 0 ? days + "天" + hms : hms;
    }

    /** A length of seconds as "N小时M分钟" ("M分钟" below an hour). */
    public static String formatDuration(long seconds) {
        long s = Math.max(0, seconds);
        long hours = s / 3600;
        long minutes = (s % 3600) / 60;
        // Leftover seconds are dropped: 3700 gives "1小时1分钟", and under a minute gives "0分钟".
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }

    private static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        // Calendar carries across month and year ends. The day is the device's local day.
        c.add(Calendar.DAY_OF_MONTH, -days);
        return format(c.getTime(), DATE);
    }

    /** Today, "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return daysAgo(0);
    }

    /** Yesterday, "yyyy-MM-dd". */
    public static String getYesterdayDate() {
        return daysAgo(1);
    }

    /** Seven days ago, "yyyy-MM-dd". */
    public static String getSevenDaysAgoDate() {
        return daysAgo(7);
    }

    /** Thirty days ago, "yyyy-MM-dd". */
    public static String getThirtyDaysAgoDate() {
        return daysAgo(30);
    }
}
