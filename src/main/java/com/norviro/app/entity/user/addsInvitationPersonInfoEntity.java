package com.norviro.app.entity.user;

import com.commonlib.entity.BaseEntity;

/**
 * Avatar, invite code and nickname of a person; all are null when absent.
 */
public class addsInvitationPersonInfoEntity extends BaseEntity {
    private String avatar;
    private String invite_code;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getNickname() {
        return nickname;
    }
}
