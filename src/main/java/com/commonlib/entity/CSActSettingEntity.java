package com.commonlib.entity;

/**
 * Backend data CSActSettingEntity; fields are named as the JSON the server sends.
 */
public class CSActSettingEntity extends BaseEntity {
    /**
     * Both are null when the server omits them; no default image is set here.
     */
    private String shop_presale_top_bg;
    private String shop_seckill_top_bg;

    public String getShop_presale_top_bg() {
        return shop_presale_top_bg;
    }

    public String getShop_seckill_top_bg() {
        return shop_seckill_top_bg;
    }
}
