package com.norviro.app.entity.live;

import com.commonlib.entity.BaseEntity;

public class addsLiveStatusEntity extends BaseEntity {
    private int status;
    /**
     * An int flag that reads 0 when unset, like status.
     */
    private int unusual_stop;

    public int getStatus() {
        return status;
    }

    public int getUnusual_stop() {
        return unusual_stop;
    }
}
