package com.shuyu.gsyvideoplayer.utils;

/**
 * Replaces GSYVideoPlayer's GSYVideoType: how every player view scales its video.
 */
public final class GSYVideoType {

    /** The whole video shows inside the view, keeping its shape. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** The video fills the view, keeping its shape; the overflow is cut off. */
    public static final int SCREEN_TYPE_FULL = 4;

    private static int showType = SCREEN_TYPE_DEFAULT;

    private GSYVideoType() {
    }

    /**
     * Any type other than SCREEN_TYPE_FULL is laid out as SCREEN_TYPE_DEFAULT here, unlike
     * GSYVideoPlayer, which also has 16:9 and 4:3 types.
     */
    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
