package com.commonlib.util.statusBar;

import android.content.Context;

/** Status bar facts. */
public class StatusBarUtil {

    /** Status bar height in pixels: the system dimension, else 25dp. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        // getIdentifier gives 0 when the dimension is missing. The +0.5 rounds to the nearest
        // pixel, so density 2.625 gives 65.6 and then 66 px.
        return (int) (25 * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
