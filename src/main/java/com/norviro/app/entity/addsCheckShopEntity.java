/*
 * Holds four strings about a shop on a BaseEntity, with plain accessors and no logic: shop status,
 * commission type, withdraw status and score_custom_name.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class addsCheckShopEntity extends BaseEntity {
    /**
     * 店铺状态
     */
    private String shop_status;
    /**
     * 收益类型
     */
    private String commission_type;
    /**
     * 提现状态
     */
    private String shop_withdraw_status;
    /**
     * All four values are stored as strings exactly as set, with no parsing or checking, and each
     * reads null until its setter runs.
     */
    private String score_custom_name;

    public String getShop_status() {
        return shop_status;
    }

    public void setShop_status(String shop_status) {
        this.shop_status = shop_status;
    }

    public String getCommission_type() {
        return commission_type;
    }

    public void setCommission_type(String commission_type) {
        this.commission_type = commission_type;
    }

    public String getShop_withdraw_status() {
        return shop_withdraw_status;
    }

    public void setShop_withdraw_status(String shop_withdraw_status) {
        this.shop_withdraw_status = shop_withdraw_status;
    }

    public String getScore_custom_name() {
        return score_custom_name;
    }

    public void setScore_custom_name(String score_custom_name) {
        this.score_custom_name = score_custom_name;
    }
}
