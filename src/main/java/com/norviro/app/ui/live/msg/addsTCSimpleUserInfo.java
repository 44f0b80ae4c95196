package com.norviro.app.ui.live.msg;

/**
 * A live-room audience member, known by user id.
 */
public class addsTCSimpleUserInfo {
    /**
     * Null until assigned; nothing here sets it.
     */
    public String userId;
}
