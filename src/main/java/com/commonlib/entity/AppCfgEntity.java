package com.commonlib.entity;

/**
 * Backend data AppCfgEntity; fields are named as the JSON the server sends.
 */
public class AppCfgEntity implements java.io.Serializable {
    private int activity_disabled;
    private String ad_message_push_status;
    private int apk_download_blocked;
    private int app_login_mode;
    private String app_logo_image;
    private String app_tencenturl;
    private String app_update_content;
    private String app_update_md5;
    private String app_update_url;
    /**
     * The version code arrives as text, so parse it before comparing; as text, "10" sorts before
     * "9".
     */
    private String app_update_version_code;
    private int area_type;
    private String broadcast_banner;
    private int detail_barrage;
    private String dz_invitePage_text;
    private String exchange_btn_name;
    /**
     * Switches here come as both int (such as mobile_reg_switch) and String (such as
     * exchange_switch). Compare each by its own type, since "1" never equals 1.
     */
    private String exchange_switch;
    private String fan_price_text;
    private String fans_level_label;
    private String fans_one_diy;
    private int force_phone_login;
    /**
     * This is 0 when the key is absent, so code that lays out this many columns or divides by it
     * needs a fallback.
     */
    private int goods_list_columns;
    private int goodsinfo_page_special;
    private int goodsinfo_page_type;
    private int goodsinfo_page_type_special;
    private String goodsinfo_page_url;
    private int goodsinfo_pdd_type;
    private int hide_mine_modules;
    private int hide_mode;
    private int hot_search_hidden;
    private String jd_share_diy;
    private String keyword_direct;
    private String material_image;
    private int mobile_reg_switch;
    private String native_top_content;
    private String pdd_share_diy;
    private String reward_keyword;
    private String reward_url;
    private int score_sys_switch;
    private String search_box_words;
    private int simple_style;
    private int taobao_search_mode;
    private String taobao_share_diy;
    private String team_contact_switch;
    private String team_disname;
    private int team_fans_profit_on;
    private int use_custom_color;
    private String vip_share_diy;
    private int wx_bind_hidden;

    /**
     * There are no setters, so outside parsing and deserialization these values cannot be changed
     * through this class.
     */
    public int getActivity_disabled() {
        return activity_disabled;
    }

    public String getAd_message_push_status() {
        return ad_message_push_status;
    }

    public int getApk_download_blocked() {
        return apk_download_blocked;
    }

    public int getApp_login_mode() {
        return app_login_mode;
    }

    public String getApp_logo_image() {
        return app_logo_image;
    }

    public String getApp_tencenturl() {
        return app_tencenturl;
    }

    public String getApp_update_content() {
        return app_update_content;
    }

    public String getApp_update_md5() {
        return app_update_md5;
    }

    public String getApp_update_url() {
        return app_update_url;
    }

    public String getApp_update_version_code() {
        return app_update_version_code;
    }

    public int getArea_type() {
        return area_type;
    }

    public String getBroadcast_banner() {
        return broadcast_banner;
    }

    public int getDetail_barrage() {
        return detail_barrage;
    }

    public String getDz_invitePage_text() {
        return dz_invitePage_text;
    }

    public String getExchange_btn_name() {
        return exchange_btn_name;
    }

    public String getExchange_switch() {
        return exchange_switch;
    }

    public String getFan_price_text() {
        return fan_price_text;
    }

    public String getFans_level_label() {
        return fans_level_label;
    }

    public String getFans_one_diy() {
        return fans_one_diy;
    }

    public int getForce_phone_login() {
        return force_phone_login;
    }

    public int getGoods_list_columns() {
        return goods_list_columns;
    }

    public int getGoodsinfo_page_special() {
        return goodsinfo_page_special;
    }

    public int getGoodsinfo_page_type() {
        return goodsinfo_page_type;
    }

    public int getGoodsinfo_page_type_special() {
        return goodsinfo_page_type_special;
    }

    public String getGoodsinfo_page_url() {
        return goodsinfo_page_url;
    }

    public int getGoodsinfo_pdd_type() {
        return goodsinfo_pdd_type;
    }

    public int getHide_mine_modules() {
        return hide_mine_modules;
    }

    public int getHide_mode() {
        return hide_mode;
    }

    public int getHot_search_hidden() {
        return hot_search_hidden;
    }

    public String getJd_share_diy() {
        return jd_share_diy;
    }

    public String getKeyword_direct() {
        return keyword_direct;
    }

    public String getMaterial_image() {
        return material_image;
    }

    public int getMobile_reg_switch() {
        return mobile_reg_switch;
    }

    public String getNative_top_content() {
        return native_top_content;
    }

    public String getPdd_share_diy() {
        return pdd_share_diy;
    }

    public String getReward_keyword() {
        return reward_keyword;
    }

    public String getReward_url() {
        return reward_url;
    }

    public int getScore_sys_switch() {
        return score_sys_switch;
    }

    public String getSearch_box_words() {
        return search_box_words;
    }

    public int getSimple_style() {
        return simple_style;
    }

    public int getTaobao_search_mode() {
        return taobao_search_mode;
    }

    public String getTaobao_share_diy() {
        return taobao_share_diy;
    }

    public String getTeam_contact_switch() {
        return team_contact_switch;
    }

    public String getTeam_disname() {
        return team_disname;
    }

    public int getTeam_fans_profit_on() {
        return team_fans_profit_on;
    }

    public int getUse_custom_color() {
        return use_custom_color;
    }

    public String getVip_share_diy() {
        return vip_share_diy;
    }

    public int getWx_bind_hidden() {
        return wx_bind_hidden;
    }
}
