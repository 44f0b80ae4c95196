package com.commonlib.entity.eventbus;

public class addsScanCodeBean {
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

    public void setDefaultDeal(boolean defaultDeal) {
        this.defaultDeal = defaultDeal;
    }
}
