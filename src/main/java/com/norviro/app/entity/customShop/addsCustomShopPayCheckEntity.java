package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;

/**
 * wxpay and zfbpay are plain ints, so an absent value reads as 0.
 */
public class addsCustomShopPayCheckEntity extends BaseEntity {
    private int wxpay;
    private int zfbpay;

    public int getWxpay() {
        return wxpay;
    }

    public int getZfbpay() {
        return zfbpay;
    }
}
