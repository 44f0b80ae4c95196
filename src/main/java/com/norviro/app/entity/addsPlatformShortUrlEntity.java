package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

/**
 * Holds a shortened link and a share image; either is null when absent.
 */
public class addsPlatformShortUrlEntity extends BaseEntity {
    private String share_img;
    private String short_url;

    public String getShare_img() {
        return share_img;
    }

    public String getShort_url() {
        return short_url;
    }
}
