package com.commonlib.entity.live;

import com.commonlib.entity.BaseEntity;

public class addsLiveRecordEntity extends BaseEntity {
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
