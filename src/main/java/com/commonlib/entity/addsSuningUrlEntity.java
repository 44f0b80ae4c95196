package com.commonlib.entity;

public class addsSuningUrlEntity extends BaseEntity {
    private String deeplinkUrl;
    private String wapExtendUrl;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public String getWapExtendUrl() {
        return wapExtendUrl;
    }

    public void setWapExtendUrl(String wapExtendUrl) {
        this.wapExtendUrl = wapExtendUrl;
    }
}
