package com.commonlib.entity.common;

import com.commonlib.entity.BaseEntity;

/**
 * Backend data addsCheckH5LocalEntity; fields are named as the JSON the server sends.
 */
public class addsCheckH5LocalEntity extends BaseEntity {
    /**
     * An int that reads 0 when absent, so a missing switch equals an explicit 0.
     */
    private int h5_update_switch;

    public int getH5_update_switch() {
        return h5_update_switch;
    }
}
