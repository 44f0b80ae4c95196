package com.commonlib.entity.live;

import com.commonlib.entity.BaseEntity;

/**
 * Backend data addsLiveRecordEntity; fields are named as the JSON the server sends.
 */
public class addsLiveRecordEntity extends BaseEntity {
    /**
     * Read-only, and null when the response carries no taskId.
     */
    private String taskId;

    public String getTaskId() {
        return taskId;
    }
}
