package com.norviro.app.entity.customShop;

import java.io.Serializable;
import java.util.List;

public class addsOrderInfoBean implements Serializable {
    /**
     * This is a raw List, so element types are unchecked and a cast on read can fail at runtime.
     * To serialize this bean, the list and every element must also be Serializable.
     */
    private List goodsList;
    private String orderId;
    private String payMoney;

    public List getGoodsList() {
        return goodsList;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setGoodsList(List goodsList) {
        this.goodsList = goodsList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
