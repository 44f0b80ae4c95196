package com.commonlib.entity;

/**
 * Backend data addsSuningUrlEntity; fields are named as the JSON the server sends.
 */
public class addsSuningUrlEntity extends BaseEntity {
    /**
     * Either URL is null when the response leaves it out.
     */
    private String deeplinkUrl;
    private String wapExtendUrl;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getWapExtendUrl() {
        return wapExtendUrl;
    }
}
