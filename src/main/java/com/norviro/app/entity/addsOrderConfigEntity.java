package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import java.util.List;

/**
 * Order page settings: cfg holds the switches and index holds the modules in order. Either getter
 * returns null when that part was not filled in.
 */
public class addsOrderConfigEntity extends BaseEntity {
    private addsOrderConfigEntity.CfgBean cfg;
    private List<addsOrderConfigEntity.IndexBean> index;

    public addsOrderConfigEntity.CfgBean getCfg() {
        return cfg;
    }

    public List<addsOrderConfigEntity.IndexBean> getIndex() {
        return index;
    }

    /**
     * Switches come in two kinds. The int ones read 0 when absent, so absent and switched off look
     * the same. The String ones read null when absent and must be compared as text.
     */
    public static class CfgBean {
        private int alipay_pwd_switch;
        private int fans_fillwechat_switch;
        private int find_order;
        private String header_guide_upgrade_img;
        private String header_type;
        private int is_display_settle;
        private String level_label_switch;
        private String native_header_withdraw_desc;
        private String native_header_withdraw_title;
        private int native_is_invite;
        private int native_is_level;
        private int native_upgrade_switch;
        /**
         * order_bijia_switch and the pdd switches are Strings, unlike the int switches above, so
         * code checking them cannot reuse an int comparison.
         */
        private String order_bijia_switch;
        private String order_bijia_text;
        private String order_pdd_bijia_page;
        private String order_pdd_bijia_switch;
        private String order_pdd_bijia_text;
        private String partner_switch_icon;
        private String single_goods_search;
        private String team_fans_bg_image;
        private String tutor_switch;

        public int getAlipay_pwd_switch() {
            return alipay_pwd_switch;
        }

        public int getFans_fillwechat_switch() {
            return fans_fillwechat_switch;
        }

        public int getFind_order() {
            return find_order;
        }

        public String getHeader_guide_upgrade_img() {
            return header_guide_upgrade_img;
        }

        public String getHeader_type() {
            return header_type;
        }

        public int getIs_display_settle() {
            return is_display_settle;
        }

        public String getLevel_label_switch() {
            return level_label_switch;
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

        public int getNative_upgrade_switch() {
            return native_upgrade_switch;
        }

        public String getOrder_bijia_switch() {
            return order_bijia_switch;
        }

        public String getOrder_bijia_text() {
            return order_bijia_text;
        }

        public String getOrder_pdd_bijia_page() {
            return order_pdd_bijia_page;
        }

        public String getOrder_pdd_bijia_switch() {
            return order_pdd_bijia_switch;
        }

        public String getOrder_pdd_bijia_text() {
            return order_pdd_bijia_text;
        }

        public String getPartner_switch_icon() {
            return partner_switch_icon;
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
    }

    /**
     * One module of the index list. extend_data may be null, and extend_type reads 0 when absent.
     */
    public static class IndexBean {
        private List<addsRouteInfoBean> extend_data;
        private int extend_type;
        private String module_type;
        private addsOrderConfigEntity.IndexBean.ToolsInfoBean tools_info;

        public List<addsRouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public int getExtend_type() {
            return extend_type;
        }

        public String getModule_type() {
            return module_type;
        }

        public addsOrderConfigEntity.IndexBean.ToolsInfoBean getTools_info() {
            return tools_info;
        }

        /**
         * Titles and styles of a module. Four fields have setters, so callers can override them
         * after loading. Nothing in this class assigns native_sub_title, so it keeps whatever was
         * loaded.
         */
        public static class ToolsInfoBean {
            private String native_is_title;
            private String native_list_style;
            private String native_menu_style;
            private String native_sub_title;
            private String native_title;

            public String getNative_is_title() {
                return native_is_title;
            }

            public String getNative_list_style() {
                return native_list_style;
            }

            public String getNative_menu_style() {
                return native_menu_style;
            }

            public String getNative_sub_title() {
                return native_sub_title;
            }

            public String getNative_title() {
                return native_title;
            }

            /**
             * A setter replaces the value on this instance itself, so every holder of the same
             * IndexBean sees the change.
             */
            public void setNative_is_title(String native_is_title) {
                this.native_is_title = native_is_title;
            }

            public void setNative_list_style(String native_list_style) {
                this.native_list_style = native_list_style;
            }

            public void setNative_menu_style(String native_menu_style) {
                this.native_menu_style = native_menu_style;
            }

            public void setNative_title(String native_title) {
                this.native_title = native_title;
            }
        }
    }
}
