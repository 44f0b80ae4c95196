package com.commonlib.entity;

public class GoodsInfoCfgEntity {
    private int detail_barrage;
    private int detail_style;
    private int goodsinfo_ad_platform;
    private String goodsinfo_banner_image;
    private String goodsinfo_banner_switch;
    private String goodsinfo_extends;
    private int goodsinfo_function_fans_switch;
    private String goodsinfo_share_xcx;
    private UpgradeEarnBean upgrade_earn;

    public int getDetail_barrage() {
        return detail_barrage;
    }

    public void setDetail_barrage(int detail_barrage) {
        this.detail_barrage = detail_barrage;
    }

    public int getDetail_style() {
        return detail_style;
    }

    public void setDetail_style(int detail_style) {
        this.detail_style = detail_style;
    }

    public int getGoodsinfo_ad_platform() {
        return goodsinfo_ad_platform;
    }

    public void setGoodsinfo_ad_platform(int goodsinfo_ad_platform) {
        this.goodsinfo_ad_platform = goodsinfo_ad_platform;
    }

    public String getGoodsinfo_banner_image() {
        return goodsinfo_banner_image;
    }

    public void setGoodsinfo_banner_image(String goodsinfo_banner_image) {
        this.goodsinfo_banner_image = goodsinfo_banner_image;
    }

    public String getGoodsinfo_banner_switch() {
        return goodsinfo_banner_switch;
    }

    public void setGoodsinfo_banner_switch(String goodsinfo_banner_switch) {
        this.goodsinfo_banner_switch = goodsinfo_banner_switch;
    }

    public String getGoodsinfo_extends() {
        return goodsinfo_extends;
    }

    public void setGoodsinfo_extends(String goodsinfo_extends) {
        this.goodsinfo_extends = goodsinfo_extends;
    }

    public int getGoodsinfo_function_fans_switch() {
        return goodsinfo_function_fans_switch;
    }

    public void setGoodsinfo_function_fans_switch(int goodsinfo_function_fans_switch) {
        this.goodsinfo_function_fans_switch = goodsinfo_function_fans_switch;
    }

    public String getGoodsinfo_share_xcx() {
        return goodsinfo_share_xcx;
    }

    public void setGoodsinfo_share_xcx(String goodsinfo_share_xcx) {
        this.goodsinfo_share_xcx = goodsinfo_share_xcx;
    }

    public UpgradeEarnBean getUpgrade_earn() {
        return upgrade_earn;
    }

    public void setUpgrade_earn(UpgradeEarnBean upgrade_earn) {
        this.upgrade_earn = upgrade_earn;
    }

    public static class UpgradeEarnBean {
    }
}
