package com.commonlib.entity;

/**
 * Backend data addsUploadEntity; fields are named as the JSON the server sends.
 */
public class addsUploadEntity extends BaseEntity {
    private String url_full;

    public String getUrl_full() {
        return url_full;
    }
}
