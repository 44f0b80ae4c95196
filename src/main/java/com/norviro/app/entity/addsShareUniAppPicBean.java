/*
 * Plain holder pairing an image URL with a platform type string; both start null and change only
 * through their setters.
 */
package com.norviro.app.entity;

public class addsShareUniAppPicBean {

    private String imgUrl;
    private String platformType;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }
}
