package com.commonlib.util;

import android.content.Context;

import com.commonlib.BaseActivity;
import com.commonlib.manager.addsBaseShareManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.entity.addsLiveMIniShareEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.manager.addsShareManager;

/**
 * Shares a live room (actionType 1) or a video (2 playback, 3 other) as a WeChat mini program card: the
 * backend gives the mini program and its page, the room or video goes into the page's parameters.
 */
public class LiveShareUtils {

    public static void share(Context context, final int actionType, final String roomId, final String fileId, final BaseActivity activity) {
        // The dialog closes only when sharing finishes or the request fails.
        activity.showProgressDialog();
        addsRequestManager.getLiveShareInfo(new SimpleHttpCallback<addsLiveMIniShareEntity>(context) {
            @Override
            public void success(addsLiveMIniShareEntity entity) {
                String path = StringUtils.nullToEmpty(entity.getMiniPath());
                // Joins with "&" when the page already has a query. "pages/live" for room 7
                // without a file becomes "pages/live?action_type=1&room_id=7&file_id=".
                path += (path.contains("?") ? "&" : "?") + "action_type=" + actionType
                        + "&room_id=" + StringUtils.nullToEmpty(roomId) + "&file_id=" + StringUtils.nullToEmpty(fileId);
                addsShareManager.shareMiniProgram(activity, StringUtils.nullToEmpty(entity.getMiniProgramType()), "", "", "",
                        path, StringUtils.nullToEmpty(entity.getMiniId()), "", new addsBaseShareManager.ShareActionListener() {
                            @Override
                            public void onShareFinished() {
                                activity.dismissProgressDialog();
                            }
                        });
            }

            @Override
            public void error(int code, String msg) {
                activity.dismissProgressDialog();
                ToastUtils.show(activity, msg);
            }
        });
    }
}
