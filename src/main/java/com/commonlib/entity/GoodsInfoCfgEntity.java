package com.commonlib.entity;

/**
 * Backend data GoodsInfoCfgEntity; fields are named as the JSON the server sends.
 */
public class GoodsInfoCfgEntity implements java.io.Serializable {
    /**
     * Int fields read 0 when the key is absent.
     */
    private int detail_barrage;
    private int detail_style;
    private int goodsinfo_ad_platform;
    private String goodsinfo_banner_image;
    private String goodsinfo_banner_switch;
    private String goodsinfo_extends;
    private int goodsinfo_function_fans_switch;
    private String goodsinfo_share_xcx;
    /**
     * This is boxed with a default of 0, so it reads 0 when the key is absent but null when the
     * JSON holds null for it. Unboxing that null into an int throws.
     */
    private Integer upgrade_earn = 0;

    public int getDetail_barrage() {
        return detail_barrage;
    }

    public int getDetail_style() {
        return detail_style;
    }

    public int getGoodsinfo_ad_platform() {
        return goodsinfo_ad_platform;
    }

    public String getGoodsinfo_banner_image() {
        return goodsinfo_banner_image;
    }

    public String getGoodsinfo_banner_switch() {
        return goodsinfo_banner_switch;
    }

    public String getGoodsinfo_extends() {
        return goodsinfo_extends;
    }

    public int getGoodsinfo_function_fans_switch() {
        return goodsinfo_function_fans_switch;
    }

    public String getGoodsinfo_share_xcx() {
        return goodsinfo_share_xcx;
    }

    public Integer getUpgrade_earn() {
        return upgrade_earn;
    }
}
