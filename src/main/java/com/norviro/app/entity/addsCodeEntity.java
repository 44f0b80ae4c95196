package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

/**
 * code is an int and reads 0 when unset.
 */
public class addsCodeEntity extends BaseEntity {
    private int code;

    public int getCode() {
        return code;
    }
}
