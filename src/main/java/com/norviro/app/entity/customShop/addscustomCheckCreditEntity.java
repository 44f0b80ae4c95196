package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;

/**
 * Both statuses are ints, so an absent value reads as 0.
 */
public class addscustomCheckCreditEntity extends BaseEntity {
    private int credit_status;
    private int status;

    public int getCredit_status() {
        return credit_status;
    }

    public int getStatus() {
        return status;
    }
}
