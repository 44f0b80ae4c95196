package com.commonlib.entity;

/**
 * Backend data addsVideoInfoBean; fields are named as the JSON the server sends.
 */
public class addsVideoInfoBean implements java.io.Serializable {
    /**
     * A String, not a boolean, so test it by comparing text.
     */
    private String isVideo;

    public String getIsVideo() {
        return isVideo;
    }
}
