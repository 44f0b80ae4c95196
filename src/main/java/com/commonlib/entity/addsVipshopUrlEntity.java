package com.commonlib.entity;

/**
 * Backend data addsVipshopUrlEntity; fields are named as the JSON the server sends.
 */
public class addsVipshopUrlEntity extends BaseEntity {
    /**
     * Null when the response has no urlInfo object, so check it before reading either URL.
     */
    private addsVipshopUrlEntity.VipUrlInfo urlInfo;

    public addsVipshopUrlEntity.VipUrlInfo getUrlInfo() {
        return urlInfo;
    }

    public static class VipUrlInfo implements java.io.Serializable {
        private String deeplinkUrl;
        private String longUrl;

        public String getDeeplinkUrl() {
            return deeplinkUrl;
        }

        public String getLongUrl() {
            return longUrl;
        }
    }
}
