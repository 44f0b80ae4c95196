package com.commonlib.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.regex.Matcher;

/** Styled texts: prices with a small currency sign, titles with a small coloured tag in front. */
public class String2SpannableStringUtil {

    /**
     * Accent colour of tags and labels; PLAIN_TAG_COLOR is the muted grey used for locked or
     * unhighlighted tags.
     */
    private static final int TAG_COLOR = Color.parseColor("#F23B3B");
    private static final int PLAIN_TAG_COLOR = Color.parseColor("#999999");
    /**
     * These sizes are relative to the surrounding text. 0.7 shrinks the currency sign and 0.8 the
     * tag text, so 14sp text gives a 9.8sp sign.
     */
    private static final float SIGN_SIZE = 0.7f;
    private static final float TAG_SIZE = 0.8f;

    /** "￥" + price with a smaller sign; "￥0" for an empty price. */
    public static SpannableString formatPrice(String price) {
        return money("￥", TextUtils.isEmpty(price) ? "0" : price);
    }

    /** "-￥" + money (a deduction) with a smaller sign. */
    public static SpannableString formatDeductMoney(String money) {
        return money("-￥", TextUtils.isEmpty(money) ? "0" : money);
    }

    /**
     * The span covers the whole sign, so both '-' and '￥' shrink in a deduction. "￥9.9" is styled
     * on 0..1 and "-￥5" on 0..2.
     */
    private static SpannableString money(String sign, String amount) {
        SpannableString s = new SpannableString(sign + amount);
        s.setSpan(new RelativeSizeSpan(SIGN_SIZE), 0, sign.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /** A tag name for a goods platform code; 1004 is JD's own store. */
    private static String platformTag(int type) {
        return type == 1004 ? "京东自营" : CommonUtils.getPlatformName(type);
    }

    /** title with each non-empty tag in front, as small white text on color. */
    private static SpannableString tagged(String title, int color, String... tags) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (String tag : tags) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            // The spans cover " tag ", so the background reaches one space past each side of the
            // text. They are EXCLUSIVE_EXCLUSIVE so the space and title appended at end do not
            // take on the tag's style.
            int start = sb.length();
            sb.append(" ").append(tag).append(" ");
            int end = sb.length();
            sb.setSpan(new BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new RelativeSizeSpan(TAG_SIZE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This space lies outside the spans and separates tags from each other and from the
            // title. Tag "天猫" and title "X" give " 天猫 " styled on 0..4, then " X".
            sb.append(" ");
        }
        sb.append(StringUtils.nullToEmpty(title));
        return new SpannableString(sb);
    }

    /** title with its platform's name as a tag in front ("天猫", "京东", ...). */
    public static SpannableString getPlatformTitle(Context context, String title, int type) {
        return tagged(title, TAG_COLOR, platformTag(type));
    }

    /** title with a one-character platform tag in front, for narrow cells. */
    public static SpannableString getPlatformTitleCompact(Context context, String title, int type) {
        String tag = platformTag(type);
        // An empty platform name gives an empty tag, which tagged skips, leaving the bare title.
        return tagged(title, TAG_COLOR, tag.isEmpty() ? "" : tag.substring(0, 1));
    }

    /** The goods title: platform tag, then a "百亿补贴" tag for subsidised goods. */
    public static SpannableString getTitleSpan(Context context, String title, int type, boolean isBillionSubsidy) {
        return tagged(title, TAG_COLOR, platformTag(type), isBillionSubsidy ? "百亿补贴" : "");
    }

    /** {@link #getTitleSpan} with a one-character platform tag. */
    public static SpannableString getCompactTitleSpan(Context context, String title, int type, boolean isBillionSubsidy) {
        String tag = platformTag(type);
        return tagged(title, TAG_COLOR, tag.isEmpty() ? "" : tag.substring(0, 1), isBillionSubsidy ? "百亿补贴" : "");
    }

    /** title with its platform tag, in the accent colour when highlight is set, else grey. */
    public static SpannableString getGoodsTitle(Context context, String title, int type, boolean highlight) {
        return tagged(title, highlight ? TAG_COLOR : PLAIN_TAG_COLOR, platformTag(type));
    }

    /** A shop name behind a "店铺" tag. */
    public static SpannableString formatStoreName(Context context, String storeName) {
        return tagged(storeName, TAG_COLOR, "店铺");
    }

    /** An article title behind a "置顶" (pinned) tag. */
    public static SpannableString getToppingTitle(Context context, String title) {
        return tagged(title, TAG_COLOR, "置顶");
    }

    /** An article title the user may not open yet, behind a "未解锁" tag. */
    public static SpannableString getLockedTitle(Context context, String title) {
        return tagged(title, PLAIN_TAG_COLOR, "未解锁");
    }

    /** A pinned article the user may not open yet. */
    public static SpannableString getToppingLockedTitle(Context context, String title) {
        return tagged(title, TAG_COLOR, "置顶", "未解锁");
    }

    /** "label：text" with the label (up to the first '：') in bold accent colour. */
    public static SpannableString getIntroduceSpan(String text) {
        String t = StringUtils.nullToEmpty(text);
        SpannableString s = new SpannableString(t);
        // Only the full-width '：' counts, and without one the text stays unstyled. "简介：abc" styles
        // 0..3, which is the label and its colon.
        int colon = t.indexOf('：');
        if (colon >= 0) {
            s.setSpan(new ForegroundColorSpan(TAG_COLOR), 0, colon + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, colon + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /** text with each web address made a link (the TextView needs a LinkMovementMethod to open it). */
    public static SpannableString parseLinks(String text) {
        String t = StringUtils.nullToEmpty(text);
        SpannableString s = new SpannableString(t);
        Matcher m = Patterns.WEB_URL.matcher(t);
        while (m.find()) {
            String url = m.group();
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            s.setSpan(new URLSpan(url), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
