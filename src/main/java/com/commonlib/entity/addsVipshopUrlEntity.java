package com.commonlib.entity;

public class addsVipshopUrlEntity extends BaseEntity {
    private addsVipshopUrlEntity.VipUrlInfo urlInfo;

    public addsVipshopUrlEntity.VipUrlInfo getUrlInfo() {
        return urlInfo;
    }

    public void setUrlInfo(addsVipshopUrlEntity.VipUrlInfo urlInfo) {
        this.urlInfo = urlInfo;
    }

    public static class VipUrlInfo {
        private String deeplinkUrl;
        private String longUrl;

        public String getDeeplinkUrl() {
            return deeplinkUrl;
        }

        public void setDeeplinkUrl(String deeplinkUrl) {
            this.deeplinkUrl = deeplinkUrl;
        }

        public String getLongUrl() {
            return longUrl;
        }

        public void setLongUrl(String longUrl) {
            this.longUrl = longUrl;
        }
    }
}
