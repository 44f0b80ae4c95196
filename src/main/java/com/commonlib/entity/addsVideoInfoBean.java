package com.commonlib.entity;

public class addsVideoInfoBean {
    private String isVideo;

    public String getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }
}
