package com.commonlib.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.commonlib.entity.BaseEntity;
import com.commonlib.model.net.OkBaseHttpImpl;
import com.commonlib.model.net.callback.SimpleHttpCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reports a live room or a video: the user picks a reason, which goes to the api method liveReport. */
public class LiveReportUtils {

    /**
     * The chosen text itself is sent as the reason, so editing it changes what the server
     * receives.
     */
    private static final String[] REASONS = {"色情低俗", "政治敏感", "违法犯罪", "虚假宣传", "侵权", "其他"};

    /** Asks for a reason, then reports the room (isLive) or video id of anchorUserId. */
    public static void report(final Context context, final boolean isLive, final String id, final String anchorUserId) {
        new AlertDialog.Builder(context)
                .setTitle("举报")
                .setItems(REASONS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, String> params = new LinkedHashMap<>();
                        // Type 1 is a live room and 2 is a video.
                        params.put("type", isLive ? "1" : "2");
                        // A null id or anchor id is sent as an empty value.
                        params.put("id", StringUtils.nullToEmpty(id));
                        params.put("anchor_user_id", StringUtils.nullToEmpty(anchorUserId));
                        // which is the tapped row and indexes REASONS.
                        params.put("reason", REASONS[which]);
                        OkBaseHttpImpl.getInstance().post("liveReport", params, new SimpleHttpCallback<BaseEntity>(context) {
                            @Override
                            public void success(BaseEntity entity) {
                                ToastUtils.show(context, "举报成功");
                            }

                            @Override
                            public void error(int code, String msg) {
                                ToastUtils.show(context, msg);
                            }
                        });
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
