package com.commonlib.entity;

public class CSActSettingEntity extends BaseEntity {
    private String shop_presale_top_bg;
    private String shop_seckill_top_bg;

    public String getShop_presale_top_bg() {
        return shop_presale_top_bg;
    }

    public void setShop_presale_top_bg(String shop_presale_top_bg) {
        this.shop_presale_top_bg = shop_presale_top_bg;
    }

    public String getShop_seckill_top_bg() {
        return shop_seckill_top_bg;
    }

    public void setShop_seckill_top_bg(String shop_seckill_top_bg) {
        this.shop_seckill_top_bg = shop_seckill_top_bg;
    }
}
