/*
 * Holds a settings record of titles, rule texts, an id string, numeric settings and a list of
 * route entries, each with a plain getter and setter. Nothing is validated or derived. Ints
 * default to 0, open_ad defaults to false, and every String and the list default to null.
 */
package com.norviro.app.entity.activities;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.common.addsRouteInfoBean;

import java.util.List;

public class addsWalkSettingEntity extends BaseEntity {

    private String module_title;
    private String title;
    /**
     * ratio is stored as given, including 0 or a negative value.
     */
    private int ratio;
    private String signin_rule;
    /**
     * This flag is named open_ad and read through isOpen_ad, unlike the ad_open and isAd_open
     * naming in the sleep settings class. Code handling both classes must use each name as it
     * stands.
     */
    private boolean open_ad;
    /**
     * every_hour, ad_tick_sec, ad_tick_nums and ad_tick_max_nums are independent ints. Setting one
     * never adjusts another.
     */
    private int every_hour;
    private int ad_tick_sec;
    private int ad_tick_nums;
    private String act_rule;
    private String wx_mini_id;
    private String ad_remark;
    /**
     * goods_sector_id is a plain int, so an unset value reads as 0 rather than as absent.
     */
    private int goods_sector_id;
    private int ad_tick_max_nums;
    private String custom_name;
    /**
     * getModule_cfg hands back the same list object that was set, not a copy, and returns null
     * until setModule_cfg is called.
     */
    private List<addsRouteInfoBean> module_cfg;

    public String getModule_title() {
        return module_title;
    }

    public void setModule_title(String module_title) {
        this.module_title = module_title;
    }

    public String getWx_mini_id() {
        return wx_mini_id;
    }

    public void setWx_mini_id(String wx_mini_id) {
        this.wx_mini_id = wx_mini_id;
    }

    public String getCustom_name() {
        return custom_name;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public int getAd_tick_max_nums() {
        return ad_tick_max_nums;
    }

    public void setAd_tick_max_nums(int ad_tick_max_nums) {
        this.ad_tick_max_nums = ad_tick_max_nums;
    }

    public int getGoods_sector_id() {
        return goods_sector_id;
    }

    public void setGoods_sector_id(int goods_sector_id) {
        this.goods_sector_id = goods_sector_id;
    }

    public List<addsRouteInfoBean> getModule_cfg() {
        return module_cfg;
    }

    public void setModule_cfg(List<addsRouteInfoBean> module_cfg) {
        this.module_cfg = module_cfg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public boolean isOpen_ad() {
        return open_ad;
    }

    public void setOpen_ad(boolean open_ad) {
        this.open_ad = open_ad;
    }

    public int getEvery_hour() {
        return every_hour;
    }

    public void setEvery_hour(int every_hour) {
        this.every_hour = every_hour;
    }

    public int getAd_tick_sec() {
        return ad_tick_sec;
    }

    public void setAd_tick_sec(int ad_tick_sec) {
        this.ad_tick_sec = ad_tick_sec;
    }

    public int getAd_tick_nums() {
        return ad_tick_nums;
    }

    public void setAd_tick_nums(int ad_tick_nums) {
        this.ad_tick_nums = ad_tick_nums;
    }

    public String getAd_remark() {
        return ad_remark;
    }

    public void setAd_remark(String ad_remark) {
        this.ad_remark = ad_remark;
    }

    public String getSignin_rule() {
        return signin_rule;
    }

    public void setSignin_rule(String signin_rule) {
        this.signin_rule = signin_rule;
    }

    public String getAct_rule() {
        return act_rule;
    }

    public void setAct_rule(String act_rule) {
        this.act_rule = act_rule;
    }
}
