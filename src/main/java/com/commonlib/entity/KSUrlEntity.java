package com.commonlib.entity;

public class KSUrlEntity extends BaseEntity {
    private String kwaiUrl;
    private String linkUrl;
    private KSUrlEntity.MinaJumpContentBean minaJumpContent;
    private String nebulaKwaiUrl;

    public String getKwaiUrl() {
        return kwaiUrl;
    }

    public void setKwaiUrl(String kwaiUrl) {
        this.kwaiUrl = kwaiUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public KSUrlEntity.MinaJumpContentBean getMinaJumpContent() {
        return minaJumpContent;
    }

    public void setMinaJumpContent(KSUrlEntity.MinaJumpContentBean minaJumpContent) {
        this.minaJumpContent = minaJumpContent;
    }

    public String getNebulaKwaiUrl() {
        return nebulaKwaiUrl;
    }

    public void setNebulaKwaiUrl(String nebulaKwaiUrl) {
        this.nebulaKwaiUrl = nebulaKwaiUrl;
    }

    public static class MinaJumpContentBean {
        private String appId;
        private String pageUrl;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }
    }
}
