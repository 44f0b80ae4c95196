package com.norviro.app.entity.comm;

import com.commonlib.entity.BaseEntity;

/**
 * type reads 0 when absent, and id stays null.
 */
public class addsHookEntity extends BaseEntity {
    private String id;
    private int type;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
