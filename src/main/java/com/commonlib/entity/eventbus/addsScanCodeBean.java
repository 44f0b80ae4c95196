package com.commonlib.entity.eventbus;

/**
 * Backend data addsScanCodeBean; fields are named as the JSON the server sends.
 */
public class addsScanCodeBean implements java.io.Serializable {
    /**
     * defaultDeal has no setter, so it reads false unless filled from data.
     */
    private String content;
    private boolean defaultDeal;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isDefaultDeal() {
        return defaultDeal;
    }
}
