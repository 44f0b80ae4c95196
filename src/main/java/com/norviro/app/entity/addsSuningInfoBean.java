package com.norviro.app.entity;

/**
 * Built through its setters; a field never set stays null.
 */
public class addsSuningInfoBean {
    private String goodsId;
    private String shopId;

    public String getGoodsId() {
        return goodsId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
