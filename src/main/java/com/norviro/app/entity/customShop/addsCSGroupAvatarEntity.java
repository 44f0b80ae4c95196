package com.norviro.app.entity.customShop;

public class addsCSGroupAvatarEntity {
    private String avatar;
    private int viewType;

    public String getAvatar() {
        return avatar;
    }

    public int getViewType() {
        return viewType;
    }
}
