package com.commonlib.entity;

public class AppCfgEntity {
    private String ad_message_push_status;
    private int app_login_mode;
    private String app_logo_image;
    private String app_tencenturl;
    private int area_type;
    private String broadcast_banner;
    private int detail_barrage;
    private String dz_invitePage_text;
    private String exchange_btn_name;
    private String exchange_switch;
    private String fan_price_text;
    private String fans_level_label;
    private String fans_one_diy;
    private int goodsinfo_page_type;
    private int goodsinfo_page_type_special;
    private String goodsinfo_page_url;
    private int goodsinfo_pdd_type;
    private String jd_share_diy;
    private CharSequence keyword_direct;
    private String material_image;
    private int mobile_reg_switch;
    private String native_top_content;
    private String pdd_share_diy;
    private int score_sys_switch;
    private String search_box_words;
    private int taobao_search_mode;
    private String taobao_share_diy;
    private String team_contact_switch;
    private String team_disname;
    private int team_fans_profit_on;
    private String vip_share_diy;

    public String getAd_message_push_status() {
        return ad_message_push_status;
    }

    public void setAd_message_push_status(String ad_message_push_status) {
        this.ad_message_push_status = ad_message_push_status;
    }

    public int getApp_login_mode() {
        return app_login_mode;
    }

    public void setApp_login_mode(int app_login_mode) {
        this.app_login_mode = app_login_mode;
    }

    public String getApp_logo_image() {
        return app_logo_image;
    }

    public void setApp_logo_image(String app_logo_image) {
        this.app_logo_image = app_logo_image;
    }

    public String getApp_tencenturl() {
        return app_tencenturl;
    }

    public void setApp_tencenturl(String app_tencenturl) {
        this.app_tencenturl = app_tencenturl;
    }

    public int getArea_type() {
        return area_type;
    }

    public void setArea_type(int area_type) {
        this.area_type = area_type;
    }

    public String getBroadcast_banner() {
        return broadcast_banner;
    }

    public void setBroadcast_banner(String broadcast_banner) {
        this.broadcast_banner = broadcast_banner;
    }

    public int getDetail_barrage() {
        return detail_barrage;
    }

    public void setDetail_barrage(int detail_barrage) {
        this.detail_barrage = detail_barrage;
    }

    public String getDz_invitePage_text() {
        return dz_invitePage_text;
    }

    public void setDz_invitePage_text(String dz_invitePage_text) {
        this.dz_invitePage_text = dz_invitePage_text;
    }

    public String getExchange_btn_name() {
        return exchange_btn_name;
    }

    public void setExchange_btn_name(String exchange_btn_name) {
        this.exchange_btn_name = exchange_btn_name;
    }

    public String getExchange_switch() {
        return exchange_switch;
    }

    public void setExchange_switch(String exchange_switch) {
        this.exchange_switch = exchange_switch;
    }

    public String getFan_price_text() {
        return fan_price_text;
    }

    public void setFan_price_text(String fan_price_text) {
        this.fan_price_text = fan_price_text;
    }

    public String getFans_level_label() {
        return fans_level_label;
    }

    public void setFans_level_label(String fans_level_label) {
        this.fans_level_label = fans_level_label;
    }

    public String getFans_one_diy() {
        return fans_one_diy;
    }

    public void setFans_one_diy(String fans_one_diy) {
        this.fans_one_diy = fans_one_diy;
    }

    public int getGoodsinfo_page_type() {
        return goodsinfo_page_type;
    }

    public void setGoodsinfo_page_type(int goodsinfo_page_type) {
        this.goodsinfo_page_type = goodsinfo_page_type;
    }

    public int getGoodsinfo_page_type_special() {
        return goodsinfo_page_type_special;
    }

    public void setGoodsinfo_page_type_special(int goodsinfo_page_type_special) {
        this.goodsinfo_page_type_special = goodsinfo_page_type_special;
    }

    public String getGoodsinfo_page_url() {
        return goodsinfo_page_url;
    }

    public void setGoodsinfo_page_url(String goodsinfo_page_url) {
        this.goodsinfo_page_url = goodsinfo_page_url;
    }

    public int getGoodsinfo_pdd_type() {
        return goodsinfo_pdd_type;
    }

    public void setGoodsinfo_pdd_type(int goodsinfo_pdd_type) {
        this.goodsinfo_pdd_type = goodsinfo_pdd_type;
    }

    public String getJd_share_diy() {
        return jd_share_diy;
    }

    public void setJd_share_diy(String jd_share_diy) {
        this.jd_share_diy = jd_share_diy;
    }

    public CharSequence getKeyword_direct() {
        return keyword_direct;
    }

    public void setKeyword_direct(CharSequence keyword_direct) {
        this.keyword_direct = keyword_direct;
    }

    public String getMaterial_image() {
        return material_image;
    }

    public void setMaterial_image(String material_image) {
        this.material_image = material_image;
    }

    public int getMobile_reg_switch() {
        return mobile_reg_switch;
    }

    public void setMobile_reg_switch(int mobile_reg_switch) {
        this.mobile_reg_switch = mobile_reg_switch;
    }

    public String getNative_top_content() {
        return native_top_content;
    }

    public void setNative_top_content(String native_top_content) {
        this.native_top_content = native_top_content;
    }

    public String getPdd_share_diy() {
        return pdd_share_diy;
    }

    public void setPdd_share_diy(String pdd_share_diy) {
        this.pdd_share_diy = pdd_share_diy;
    }

    public int getScore_sys_switch() {
        return score_sys_switch;
    }

    public void setScore_sys_switch(int score_sys_switch) {
        this.score_sys_switch = score_sys_switch;
    }

    public String getSearch_box_words() {
        return search_box_words;
    }

    public void setSearch_box_words(String search_box_words) {
        this.search_box_words = search_box_words;
    }

    public int getTaobao_search_mode() {
        return taobao_search_mode;
    }

    public void setTaobao_search_mode(int taobao_search_mode) {
        this.taobao_search_mode = taobao_search_mode;
    }

    public String getTaobao_share_diy() {
        return taobao_share_diy;
    }

    public void setTaobao_share_diy(String taobao_share_diy) {
        this.taobao_share_diy = taobao_share_diy;
    }

    public String getTeam_contact_switch() {
        return team_contact_switch;
    }

    public void setTeam_contact_switch(String team_contact_switch) {
        this.team_contact_switch = team_contact_switch;
    }

    public String getTeam_disname() {
        return team_disname;
    }

    public void setTeam_disname(String team_disname) {
        this.team_disname = team_disname;
    }

    public int getTeam_fans_profit_on() {
        return team_fans_profit_on;
    }

    public void setTeam_fans_profit_on(int team_fans_profit_on) {
        this.team_fans_profit_on = team_fans_profit_on;
    }

    public String getVip_share_diy() {
        return vip_share_diy;
    }

    public void setVip_share_diy(String vip_share_diy) {
        this.vip_share_diy = vip_share_diy;
    }
}
