/*
 * Fetches the mentor's WeChat id and shows it in a dialog whose button opens the mentor H5 page.
 * The context and tip given to the constructor are kept for the request callback, the dialog and
 * the page opening. Nothing is shown if the request fails, since error only calls the base
 * handler.
 */
package com.norviro.app.util;

import android.content.Context;

import com.commonlib.manager.addsDialogManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.entity.addsMentorWechatEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;

/**
 * 说明：获取导师微信并显示弹框
 */
public class addsMentorWechatUtil {
    private Context context;
    private String tip;

    public addsMentorWechatUtil(Context context, String tip) {
        this.context = context;
        this.tip = tip;
    }

    public void showMentorWechat() {
        addsRequestManager.tutorWxnum(new SimpleHttpCallback<addsMentorWechatEntity>(context) {
            @Override
            public void success(addsMentorWechatEntity mentorWechatEntity) {
                super.success(mentorWechatEntity);
                // The dialog shows the stored tip with the id from the response, and its click
                // listener reuses the stored context.
                addsDialogManager.getInstance(context).showMentorWechatDialog(tip, mentorWechatEntity.getWechat_id(), new addsDialogManager.OnSingleClickListener() {
                    @Override
                    public void onClick() {
                        addsPageManager.openMentorH5(context);
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }
}
