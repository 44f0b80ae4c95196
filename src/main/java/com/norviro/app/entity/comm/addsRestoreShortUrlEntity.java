package com.norviro.app.entity.comm;

import com.commonlib.entity.BaseEntity;

/**
 * Holds the shop id and name; both are null when absent.
 */
public class addsRestoreShortUrlEntity extends BaseEntity {
    private String shop_id;
    private String shop_name;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }
}
