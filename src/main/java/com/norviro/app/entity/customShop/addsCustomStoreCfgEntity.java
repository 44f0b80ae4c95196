package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;

/**
 * Both fields are ints, so a missing value reads as 0 rather than as absent.
 */
public class addsCustomStoreCfgEntity extends BaseEntity {
    private int boutique_goodsprice_max;
    private int boutique_status;

    public int getBoutique_goodsprice_max() {
        return boutique_goodsprice_max;
    }

    public int getBoutique_status() {
        return boutique_status;
    }
}
