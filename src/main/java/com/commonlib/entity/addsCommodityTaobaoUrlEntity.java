package com.commonlib.entity;

/**
 * Backend data addsCommodityTaobaoUrlEntity; fields are named as the JSON the server sends.
 */
public class addsCommodityTaobaoUrlEntity extends BaseEntity {
    /**
     * No setter, so code outside this class can only read it.
     */
    private String coupon_click_url;

    public String getCoupon_click_url() {
        return coupon_click_url;
    }
}
