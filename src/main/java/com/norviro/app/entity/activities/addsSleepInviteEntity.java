package com.norviro.app.entity.activities;

/**
 * countdown_time has a getter but no setter, so invites built in code keep it at 0.
 */
public class addsSleepInviteEntity {
    private String avatar;
    private long countdown_time;
    private String id;
    private String nickname;
    private boolean mine;

    public String getAvatar() {
        return avatar;
    }

    public long getCountdown_time() {
        return countdown_time;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isMine() {
        return mine;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * isMine stays false unless this is called.
     */
    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
