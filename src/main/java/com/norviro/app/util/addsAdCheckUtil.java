/*
 * Picks the splash launch image URL by screen aspect ratio.
 */
package com.norviro.app.util;

import android.content.Context;

import com.commonlib.util.ScreenUtils;
import com.norviro.app.entity.addsSplashADEntity;

public class addsAdCheckUtil {
    public static String getLaunchImage(Context context, addsSplashADEntity entity) {
        String launchImage;
        int screenHeight = ScreenUtils.getScreenHeight(context);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // The 1.0f factor forces float division, so width 2000 and height 1000 give 2.0 and the
        // launch6 image, while 1080x2160 gives 0.5 and the launch1 image.
        if (1.0f * screenWidth / screenHeight >= 2) {
            launchImage = entity.getNative_launch6_image();
        } else {
            launchImage = entity.getNative_launch1_image();
        }
        return launchImage;
    }
}
