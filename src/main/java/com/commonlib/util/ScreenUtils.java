package com.commonlib.util;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen sizes and dp/px conversion. */
public class ScreenUtils {

    /** dp in pixels of this screen, rounded. */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds non-negative values. At density 2.75, 10 dp is 27.5,
        // which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** px in dp of this screen, rounded. */
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /** Screen height in pixels. */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** Status bar height in pixels. */
    public static int getStatusBarHeight(Context context) {
        return com.commonlib.util.statusBar.StatusBarUtil.getStatusBarHeight(context);
    }
}
