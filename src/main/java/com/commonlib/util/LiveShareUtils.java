package com.commonlib.util;

import android.content.Context;

import com.commonlib.BaseActivity;

/**
 * Shares a live room (actionType 1) or a video (2 playback, 3 other) through the share service.
 * That service (the share SDK) is not here, so nothing is shared and the user is told so.
 */
public class LiveShareUtils {

    public static void share(Context context, int actionType, String roomId, String fileId, BaseActivity activity) {
        ToastUtils.show(context, "分享服务不可用");
    }
}
