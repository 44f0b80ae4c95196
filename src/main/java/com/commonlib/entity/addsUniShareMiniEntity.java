package com.commonlib.entity;

/**
 * Backend data addsUniShareMiniEntity; fields are named as the JSON the server sends.
 */
public class addsUniShareMiniEntity implements java.io.Serializable {
    /**
     * Only content, title and url have setters. The mini program fields keep the values parsed
     * from the response.
     */
    private String content;
    private String miniId;
    private String miniPath;
    /**
     * A String as sent, so compare it as text.
     */
    private String miniProgramType;
    private String thumbUrl;
    private String title;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
