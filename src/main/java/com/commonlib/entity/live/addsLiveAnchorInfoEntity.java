package com.commonlib.entity.live;

import com.commonlib.entity.BaseEntity;

/**
 * Backend data addsLiveAnchorInfoEntity; fields are named as the JSON the server sends.
 */
public class addsLiveAnchorInfoEntity extends BaseEntity {
    /**
     * The only field. A setter lets callers change it after the response is read.
     */
    private boolean is_follow;

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
