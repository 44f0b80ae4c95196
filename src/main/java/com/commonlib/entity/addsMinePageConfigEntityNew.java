package com.commonlib.entity;

import com.commonlib.entity.common.addsRouteInfoBean;
import java.util.List;

/**
 * Backend data addsMinePageConfigEntityNew; fields are named as the JSON the server sends.
 */
public class addsMinePageConfigEntityNew extends BaseEntity {
    /**
     * The unqualified CfgBean is this class's own nested CfgBean, not
     * addsMaterialCfgEntity.CfgBean. This one is Serializable, not Parcelable.
     */
    private CfgBean cfg;
    /**
     * hasdata is 0 and hash is null until set.
     */
    private int hasdata;
    private String hash;
    private List<addsMinePageConfigEntityNew.IndexBean> index;

    public CfgBean getCfg() {
        return cfg;
    }

    public void setCfg(CfgBean cfg) {
        this.cfg = cfg;
    }

    public int getHasdata() {
        return hasdata;
    }

    public String getHash() {
        return hash;
    }

    public List<addsMinePageConfigEntityNew.IndexBean> getIndex() {
        return index;
    }

    public void setIndex(List<addsMinePageConfigEntityNew.IndexBean> index) {
        this.index = index;
    }

    public static class CfgBean implements java.io.Serializable {
        /**
         * Switches come in two types. The int ones read 0 until set and the String ones read null.
         * Check each by its own type rather than assuming one encoding for all.
         */
        private int alipay_pwd_switch;
        /**
         * A String switch; compare it as text, not as a number.
         */
        private String avatar_nickname_switch;
        private int fans_fillwechat_switch;
        private String header_guide_upgrade_img;
        private String header_text_color;
        private int header_type;
        private int is_display_settle;
        private String level_label_switch;
        private String native_header_image;
        private String native_header_withdraw_desc;
        private String native_header_withdraw_title;
        private int native_is_invite;
        private int native_is_level;
        private String native_top_withdraw_img;
        private int native_upgrade_switch;
        private String notice_msg_icon;
        /**
         * The order_bijia_* and order_pdd_bijia_* groups are parallel: page and text are Strings,
         * and the switch is an int.
         */
        private String order_bijia_page;
        private int order_bijia_switch;
        private String order_bijia_text;
        private String order_pdd_bijia_page;
        private int order_pdd_bijia_switch;
        private String order_pdd_bijia_text;
        private String partner_switch_icon;
        private String profit_bg_image;
        private String single_goods_search;
        private String team_fans_bg_image;
        private String tutor_switch;
        private String user_msg_icon;
        /**
         * Every CfgBean field has a getter but no setter, so code outside this class can only read
         * it.
         */
        private String withdraw_text_color;

        public int getAlipay_pwd_switch() {
            return alipay_pwd_switch;
        }

        public String getAvatar_nickname_switch() {
            return avatar_nickname_switch;
        }

        public int getFans_fillwechat_switch() {
            return fans_fillwechat_switch;
        }

        public String getHeader_guide_upgrade_img() {
            return header_guide_upgrade_img;
        }

        public String getHeader_text_color() {
            return header_text_color;
        }

        public int getHeader_type() {
            return header_type;
        }

        public int getIs_display_settle() {
            return is_display_settle;
        }

        public String getLevel_label_switch() {
            return level_label_switch;
        }

        public String getNative_header_image() {
            return native_header_image;
        }

        public String getNative_header_withdraw_desc() {
            return native_header_withdraw_desc;
        }

        public String getNative_header_withdraw_title() {
            return native_header_withdraw_title;
        }

        public int getNative_is_invite() {
            return native_is_invite;
        }

        public int getNative_is_level() {
            return native_is_level;
        }

        public String getNative_top_withdraw_img() {
            return native_top_withdraw_img;
        }

        public int getNative_upgrade_switch() {
            return native_upgrade_switch;
        }

        public String getNotice_msg_icon() {
            return notice_msg_icon;
        }

        public String getOrder_bijia_page() {
            return order_bijia_page;
        }

        public int getOrder_bijia_switch() {
            return order_bijia_switch;
        }

        public String getOrder_bijia_text() {
            return order_bijia_text;
        }

        public String getOrder_pdd_bijia_page() {
            return order_pdd_bijia_page;
        }

        public int getOrder_pdd_bijia_switch() {
            return order_pdd_bijia_switch;
        }

        public String getOrder_pdd_bijia_text() {
            return order_pdd_bijia_text;
        }

        public String getPartner_switch_icon() {
            return partner_switch_icon;
        }

        public String getProfit_bg_image() {
            return profit_bg_image;
        }

        public String getSingle_goods_search() {
            return single_goods_search;
        }

        public String getTeam_fans_bg_image() {
            return team_fans_bg_image;
        }

        public String getTutor_switch() {
            return tutor_switch;
        }

        public String getUser_msg_icon() {
            return user_msg_icon;
        }

        public String getWithdraw_text_color() {
            return withdraw_text_color;
        }
    }

    public static class IndexBean extends addsBaseModuleEntity {
        private List<addsRouteInfoBean> extend_data;
        /**
         * extend_type is an int here but a String in addsCustomAppCfgEntity.Index, so the two
         * values are not interchangeable.
         */
        private int extend_type;
        private int margin;
        private String module_extends;
        private String module_type;
        private int side_margin;
        /**
         * ToolsInfoBean must stay Serializable so tools_info serializes along with this bean. It
         * is null until set.
         */
        private addsMinePageConfigEntityNew.IndexBean.ToolsInfoBean tools_info;

        public List<addsRouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public void setExtend_data(List<addsRouteInfoBean> extend_data) {
            this.extend_data = extend_data;
        }

        public int getExtend_type() {
            return extend_type;
        }

        public int getMargin() {
            return margin;
        }

        public void setMargin(int margin) {
            this.margin = margin;
        }

        public String getModule_extends() {
            return module_extends;
        }

        public String getModule_type() {
            return module_type;
        }

        public int getSide_margin() {
            return side_margin;
        }

        public addsMinePageConfigEntityNew.IndexBean.ToolsInfoBean getTools_info() {
            return tools_info;
        }

        public void setTools_info(addsMinePageConfigEntityNew.IndexBean.ToolsInfoBean tools_info) {
            this.tools_info = tools_info;
        }

        public static class ToolsInfoBean implements java.io.Serializable {
            /**
             * native_is_title is text, not a boolean; compare it as a string.
             */
            private String native_is_title;
            private String native_list_style;
            private String native_menu_style;
            private String native_title;

            public String getNative_is_title() {
                return native_is_title;
            }

            public void setNative_is_title(String native_is_title) {
                this.native_is_title = native_is_title;
            }

            public String getNative_list_style() {
                return native_list_style;
            }

            public void setNative_list_style(String native_list_style) {
                this.native_list_style = native_list_style;
            }

            public String getNative_menu_style() {
                return native_menu_style;
            }

            public void setNative_menu_style(String native_menu_style) {
                this.native_menu_style = native_menu_style;
            }

            public String getNative_title() {
                return native_title;
            }

            public void setNative_title(String native_title) {
                this.native_title = native_title;
            }
        }
    }
}
