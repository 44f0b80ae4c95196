package com.commonlib.entity;

/**
 * Backend data KSUrlEntity; fields are named as the JSON the server sends.
 */
public class KSUrlEntity extends BaseEntity {
    /**
     * These names are camelCase, unlike other replies, because each field must match its key
     * exactly.
     */
    private String kwaiUrl;
    private String linkUrl;
    /**
     * This is null when the reply has no minaJumpContent, so check it before reading appId or
     * pageUrl.
     */
    private KSUrlEntity.MinaJumpContentBean minaJumpContent;
    private String nebulaKwaiUrl;

    public String getKwaiUrl() {
        return kwaiUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public KSUrlEntity.MinaJumpContentBean getMinaJumpContent() {
        return minaJumpContent;
    }

    public String getNebulaKwaiUrl() {
        return nebulaKwaiUrl;
    }

    public static class MinaJumpContentBean implements java.io.Serializable {
        private String appId;
        private String pageUrl;

        public String getAppId() {
            return appId;
        }

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
