package com.galderel.module.live.live.impl;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.util.live.TXUGCPublishTypeDef;

import java.io.File;

/**
 * Uploads a short video (and its cover) to Tencent's video-on-demand cloud. That upload service
 * is not here: after the request is checked, publish answers ERR_SERVICE_UNAVAILABLE and the
 * listener hears nothing.
 */
public class TXUGCPublish {

    public static final int PUBLISH_OK = 0;
    /** No upload signature or no video path. */
    public static final int ERR_INVALID_PARAM = 1001;
    /** The video (or the given cover) file does not exist. */
    public static final int ERR_FILE_NOT_FOUND = 1002;
    /** The upload service cannot be reached. */
    public static final int ERR_SERVICE_UNAVAILABLE = 1003;

    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    /**
     * @param userId the uploading user, whom the cloud would file the video under
     */
    public TXUGCPublish(Context context, String userId) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the upload; 0 when it started, else an error code and nothing is uploaded.
     */
    public int publish(TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.signature) || TextUtils.isEmpty(param.videoPath)) {
            return ERR_INVALID_PARAM;
        }
        if (!new File(param.videoPath).isFile()
                || (!TextUtils.isEmpty(param.coverPath) && !new File(param.coverPath).isFile())) {
            return ERR_FILE_NOT_FOUND;
        }
        return ERR_SERVICE_UNAVAILABLE;
    }

    /**
     * Stops an upload in progress; as none can start here, there is nothing to stop.
     */
    public void cancelPublish() {
    }
}
