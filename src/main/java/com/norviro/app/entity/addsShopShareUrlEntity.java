/*
 * Response entity extending BaseEntity with two URL strings, kweb_url and long_url, each null
 * until set; nothing here derives one from the other.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class addsShopShareUrlEntity extends BaseEntity {
    private String kweb_url;
    private String long_url;

    public String getKweb_url() {
        return kweb_url;
    }

    public void setKweb_url(String kweb_url) {
        this.kweb_url = kweb_url;
    }

    public String getLong_url() {
        return long_url;
    }

    public void setLong_url(String long_url) {
        this.long_url = long_url;
    }
}
