/*
 * Holds a single int corps_id on a BaseEntity. It reads 0 until setCorps_id is called.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class addsCheckJoinCorpsEntity extends BaseEntity {
    private int corps_id;

    public int getCorps_id() {
        return corps_id;
    }

    public void setCorps_id(int corps_id) {
        this.corps_id = corps_id;
    }
}
