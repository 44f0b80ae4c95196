/*
 * Holds a pair of link strings, deeplinkUrl and url, on a BaseEntity with plain accessors; both
 * stay null until their setters run.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class SingleUrlEntity extends BaseEntity {

    private String deeplinkUrl;

    private String url;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
