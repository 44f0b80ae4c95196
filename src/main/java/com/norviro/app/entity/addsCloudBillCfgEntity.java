/*
 * Holds one switch value, click_hair_ring_switch, on a BaseEntity. It is kept as text rather than
 * a boolean and reads null until set.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class addsCloudBillCfgEntity extends BaseEntity {
    private String click_hair_ring_switch;

    public String getClick_hair_ring_switch() {
        return click_hair_ring_switch;
    }

    public void setClick_hair_ring_switch(String click_hair_ring_switch) {
        this.click_hair_ring_switch = click_hair_ring_switch;
    }
}
