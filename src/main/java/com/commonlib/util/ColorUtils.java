package com.commonlib.util;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.commonlib.BaseApplication;

/** Colour strings from the server ("#RGB", "#RRGGBB", "#AARRGGBB", with or without '#') to ints. */
public class ColorUtils {

    /** The colour, or black when the text is not a colour. */
    public static int parseColor(String color) {
        return parseColorWithDefault(color, Color.BLACK);
    }

    /** The colour, or the colour resource fallbackRes when the text is not a colour. */
    public static int parseColor(String color, @ColorRes int fallbackRes) {
        // The fallback resource is resolved on every call, so an unknown fallbackRes fails even
        // when color parses.
        return parseColorWithDefault(color, ContextCompat.getColor(BaseApplication.getInstance(), fallbackRes));
    }

    /** The colour, or fallback when the text is not a colour. */
    public static int parseColorWithDefault(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        String c = color.trim();
        // A missing '#' is added, so "ff0000" reads as red.
        if (!c.startsWith("#")) {
            c = "#" + c;
        }
        // Color.parseColor takes only six or eight hex digits, so "#f0a" is widened to "#ff00aa".
        // A name such as "red" becomes "#rreedd" and gets the fallback.
        if (c.length() == 4) {
            c = "#" + c.charAt(1) + c.charAt(1) + c.charAt(2) + c.charAt(2) + c.charAt(3) + c.charAt(3);
        }
        try {
            return Color.parseColor(c);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** The colour fraction of the way from start to end (0 gives start, 1 gives end), per channel. */
    public static int blendColor(int start, int end, float fraction) {
        // fraction is clamped to 0..1. Channels are truncated, so 0 to 255 at 0.5 gives 127.
        float f = Math.max(0f, Math.min(1f, fraction));
        int a = (int) (Color.alpha(start) + (Color.alpha(end) - Color.alpha(start)) * f);
        int r = (int) (Color.red(start) + (Color.red(end) - Color.red(start)) * f);
        int g = (int) (Color.green(start) + (Color.green(end) - Color.green(start)) * f);
        int b = (int) (Color.blue(start) + (Color.blue(end) - Color.blue(start)) * f);
        return Color.argb(a, r, g, b);
    }
}
