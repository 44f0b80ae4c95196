package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

/**
 * All three fields stay null when unset. Check wechat_id before showing or copying it.
 */
public class addsMentorWechatEntity extends BaseEntity {
    private String avatar;
    private String nickname;
    private String wechat_id;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getWechat_id() {
        return wechat_id;
    }
}
