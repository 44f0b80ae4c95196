package com.commonlib.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Backend data addsPayInfoBean; fields are named as the JSON the server sends.
 */
public class addsPayInfoBean implements java.io.Serializable {
    private String appid;
    private String noncestr;
    /**
     * "package" is a Java keyword, so the field is named packageX and this annotation maps it back
     * to the JSON key. Dropping the annotation leaves the field null after parsing.
     */
    @SerializedName("package")
    private String packageX;
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * Kept as the string sent rather than a number, so its exact text is kept.
     */
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
