package com.galderel.module.live.live.impl;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.entity.addsUploadEntity;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.live.TXUGCPublishTypeDef;

import java.io.File;

/**
 * Uploads a short video (and its cover) with the upload signature the server issued, through the
 * app's upload request, and reports progress and the result (video id and URLs, or an error code)
 * to its listener.
 */
public class TXUGCPublish {

    public static final int PUBLISH_OK = 0;
    /** No upload signature or no video path. */
    public static final int ERR_INVALID_PARAM = 1001;
    /** The video (or the given cover) file does not exist. */
    public static final int ERR_FILE_NOT_FOUND = 1002;
    /** The upload got no answer or the server refused it. */
    public static final int ERR_UPLOAD_FAILED = 1003;

    private final Context context;
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private boolean cancelled;
    private TXUGCPublishTypeDef.TXPublishResult active;

    /**
     * @param userId the uploading user; the server files the upload under the signed-in user
     */
    public TXUGCPublish(Context context, String userId) {
        this.context = context;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the upload; 0 when it started (the listener then hears the outcome), else an error
     * code and nothing is uploaded.
     */
    public int publish(final TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.signature) || TextUtils.isEmpty(param.videoPath)) {
            return ERR_INVALID_PARAM;
        }
        final File video = new File(param.videoPath);
        final File cover = TextUtils.isEmpty(param.coverPath) ? null : new File(param.coverPath);
        if (!video.isFile() || (cover != null && !cover.isFile())) {
            return ERR_FILE_NOT_FOUND;
        }
        cancelled = false;
        final long total = video.length() + (cover == null ? 0 : cover.length());
        final TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        active = result;
        addsBaseRequestManager.upload(video, "video", param.signature, new UploadCallback(result) {
            @Override
            public void success(addsUploadEntity entity) {
                if (cancelled || active != result) return;
                result.videoId = entity.getFile_id();
                result.videoURL = entity.getUrl_full();
                listener.onPublishProgress(video.length(), total);
                if (cover == null) {
                    listener.onPublishComplete(result);
                    return;
                }
                addsBaseRequestManager.upload(cover, "cover", param.signature, new UploadCallback(result) {
                    @Override
                    public void success(addsUploadEntity entity) {
                        if (cancelled || active != result) return;
                        result.coverURL = entity.getUrl_full();
                        listener.onPublishProgress(total, total);
                        listener.onPublishComplete(result);
                    }
                });
            }
        });
        return PUBLISH_OK;
    }

    /** Stops an upload in progress: the listener hears nothing more of it. */
    public void cancelPublish() {
        cancelled = true;
    }

    /** Reports a failed upload to the listener as ERR_UPLOAD_FAILED. */
    private class UploadCallback extends SimpleHttpCallback<addsUploadEntity> {
        private final TXUGCPublishTypeDef.TXPublishResult result;

        UploadCallback(TXUGCPublishTypeDef.TXPublishResult result) {
            super(TXUGCPublish.this.context);
            this.result = result;
        }

        @Override
        public void error(int code, String msg) {
            if (cancelled || active != result) return;
            result.retCode = ERR_UPLOAD_FAILED;
            listener.onPublishComplete(result);
        }
    }
}
