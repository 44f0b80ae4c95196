package com.commonlib.util;

import android.content.Context;

/** Player sizing. */
public class VideoPlayUtils {

    /**
     * The size {width, height} in pixels a video of height x width (pixels, as text) takes when it fills the
     * screen width; the screen size when the video size is unknown.
     */
    public static int[] adjustVideoSize(Context context, String height, String width) {
        int videoHeight = StringUtils.parseInt(height, 0);
        int videoWidth = StringUtils.parseInt(width, 0);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        if (videoWidth <= 0 || videoHeight <= 0) {
            return new int[]{screenWidth, ScreenUtils.getScreenHeight(context)};
        }
        // The product is widened to long so it cannot overflow int. Screen 1080, video height 720,
        // width 1280: 1080*720/1280 = 607 after truncation.
        return new int[]{screenWidth, (int) ((long) screenWidth * videoHeight / videoWidth)};
    }
}
