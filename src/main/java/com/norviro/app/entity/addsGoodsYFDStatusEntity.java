package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class addsGoodsYFDStatusEntity extends BaseEntity {
    /**
     * status reads 0 when unset, so a real 0 looks the same as a missing value.
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
