package com.commonlib.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Image addresses at a smaller size: the shop image CDNs (alicdn, taobaocdn) serve a scaled copy
 * when "_WxH.jpg" is appended. Other addresses are only given a scheme when they lack one.
 */
public class PicSizeUtils {

    private static final Pattern HAS_SIZE = Pattern.compile(".*_\\d+x\\d+(q\\d+)?\\.(jpg|jpeg|png|webp)$");

    /** The address of a list-sized (400x400) copy. */
    public static String getResizedUrl(String url) {
        return appendSizeSuffix(url, "_400x400");
    }

    /** The address of a thumbnail (200x200) copy. */
    public static String getThumbnailUrl(String url) {
        return appendSizeSuffix(url, "_200x200");
    }

    /** The address with size (e.g. "_100x100") asked of a CDN that scales; "" for null. */
    public static String appendSizeSuffix(String url, String size) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Protocol-relative addresses get https.
        String u = url.startsWith("//") ? "https:" + url : url;
        boolean scalable = u.contains("alicdn.com") || u.contains("taobaocdn.com");
        // Already-sized addresses are kept, so ".../a.jpg_400x400.jpg" is not sized twice; the
        // pattern must match at the very end.
        if (!scalable || HAS_SIZE.matcher(u).matches() || TextUtils.isEmpty(size)) {
            return u;
        }
        // ".../a.jpg" becomes ".../a.jpg_200x200.jpg".
        return u + size + ".jpg";
    }
}
