/*
 * Holds two integer status flags, o2o_status and shop_status, alongside whatever BaseEntity
 * declares; plain accessors read and write them, and a flag not set stays 0.
 */
package com.norviro.app.entity.mine;

import com.commonlib.entity.BaseEntity;

public class addsCheckOpenPayEntity extends BaseEntity {

    private int o2o_status;

    private int shop_status;

    public int getO2o_status() {
        return o2o_status;
    }

    public void setO2o_status(int o2o_status) {
        this.o2o_status = o2o_status;
    }

    public int getShop_status() {
        return shop_status;
    }

    public void setShop_status(int shop_status) {
        this.shop_status = shop_status;
    }
}
