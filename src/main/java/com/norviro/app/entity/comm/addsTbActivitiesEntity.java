package com.norviro.app.entity.comm;

import com.commonlib.entity.BaseEntity;

/**
 * Holds a deep link and a plain url; either may be null.
 */
public class addsTbActivitiesEntity extends BaseEntity {
    private String deeplinkUrl;
    private String url;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getUrl() {
        return url;
    }
}
