package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;

/**
 * Money amounts arrive as strings, so parse them before any arithmetic. allow defaults to false
 * when no value has been set.
 */
public class addsCustomRefundShippingEntity extends BaseEntity {
    private String order_goods_money;
    private String shipping_money;
    private boolean allow;

    public String getOrder_goods_money() {
        return order_goods_money;
    }

    public String getShipping_money() {
        return shipping_money;
    }

    public boolean isAllow() {
        return allow;
    }
}
