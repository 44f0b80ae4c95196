package com.commonlib.entity;

public class addsCommodityTaobaoUrlEntity extends BaseEntity {
    private String coupon_click_url;

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }
}
