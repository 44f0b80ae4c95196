package com.commonlib.entity;

public class addsUploadEntity extends BaseEntity {
    private String url_full;

    public String getUrl_full() {
        return url_full;
    }

    public void setUrl_full(String url_full) {
        this.url_full = url_full;
    }
}
