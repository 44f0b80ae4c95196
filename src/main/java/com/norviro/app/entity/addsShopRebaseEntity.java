/*
 * Row model for a multi-type list. The int t, set at construction or through setT, is what
 * getItemType returns, and the BaseRecyclerViewAdapterHelper multi-item adapter uses that value to
 * choose a row layout. The remaining string fields are all null until set and carry the row's
 * display and link data.
 */
package com.norviro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class addsShopRebaseEntity implements MultiItemEntity {

    /**
     * t has no plain getter, so getItemType is the only way to read it, and setT can change the
     * row type after construction.
     */
    private int t;
    private String cps_type;

    private String page;
    private String ext_array;
    /**
     * Colours are kept as text, so they must be parsed before being applied, and a null means no
     * colour was set.
     */
    private String cps_link_bg_color;
    private String cps_link_text_color;
    private String cps_link_jump_url;
    private String cps_link_title;
    private String show_logo;
    private String show_name;
    private String sub_name;
    private String deep_link;
    private String c;
    private String site_url;

    /**
     * Use this form when a row needs only its item type; the two-argument form also supplies c.
     */
    public addsShopRebaseEntity(int t){
        this.t = t;
        this.c = c;
    }
    public addsShopRebaseEntity(int t,String c){
        this.t = t;
        this.c = c;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getExt_array() {
        return ext_array;
    }

    public void setExt_array(String ext_array) {
        this.ext_array = ext_array;
    }

    public String getCps_link_bg_color() {
        return cps_link_bg_color;
    }

    public void setCps_link_bg_color(String cps_link_bg_color) {
        this.cps_link_bg_color = cps_link_bg_color;
    }

    public String getCps_link_text_color() {
        return cps_link_text_color;
    }

    public void setCps_link_text_color(String cps_link_text_color) {
        this.cps_link_text_color = cps_link_text_color;
    }

    public String getCps_link_jump_url() {
        return cps_link_jump_url;
    }

    public void setCps_link_jump_url(String cps_link_jump_url) {
        this.cps_link_jump_url = cps_link_jump_url;
    }

    public String getCps_link_title() {
        return cps_link_title;
    }

    public void setCps_link_title(String cps_link_title) {
        this.cps_link_title = cps_link_title;
    }

    public String getShow_logo() {
        return show_logo;
    }

    public void setShow_logo(String show_logo) {
        this.show_logo = show_logo;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getSite_url() {
        return site_url;
    }

    public void setSite_url(String site_url) {
        this.site_url = site_url;
    }

    public String getDeep_link() {
        return deep_link;
    }

    public void setDeep_link(String deep_link) {
        this.deep_link = deep_link;
    }

    /**
     * Returns t unchanged, so two rows built with the same t get the same layout from a multi-item
     * adapter.
     */
    @Override
    public int getItemType() {
        return t;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setT(int t) {
        this.t = t;
    }

    public String getCps_type() {
        return cps_type;
    }

    public void setCps_type(String cps_type) {
        this.cps_type = cps_type;
    }
}
