package com.commonlib.entity.common;

import com.commonlib.entity.BaseEntity;

public class addsCheckH5LocalEntity extends BaseEntity {
    private int h5_update_switch;

    public int getH5_update_switch() {
        return h5_update_switch;
    }

    public void setH5_update_switch(int h5_update_switch) {
        this.h5_update_switch = h5_update_switch;
    }
}
