package com.norviro.app.entity.customShop;

public class addsCSGroupAvatarEntity {
    private String avatar;
    private int viewType;

    /** A member avatar. */
    public addsCSGroupAvatarEntity(String avatar) {
        // viewType stays 0, so a member avatar always reports view type 0.
        this.avatar = avatar;
    }

    /** A placeholder cell of the given view type. */
    public addsCSGroupAvatarEntity(int viewType) {
        // avatar stays null here.
        this.viewType = viewType;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getViewType() {
        return viewType;
    }
}
