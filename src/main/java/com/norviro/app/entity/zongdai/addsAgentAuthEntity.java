package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;

/**
 * Holds only a url, null when absent.
 */
public class addsAgentAuthEntity extends BaseEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}
