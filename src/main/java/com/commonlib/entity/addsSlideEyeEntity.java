package com.commonlib.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Backend data addsSlideEyeEntity; fields are named as the JSON the server sends.
 */
public class addsSlideEyeEntity extends BaseEntity {
    private addsSlideEyeEntity.CfgBean cfg;
    /**
     * Reads 0 when absent.
     */
    private int hasdata;
    private String hash;
    /**
     * Null when absent, and setList stores the given list as is.
     */
    private List<addsSlideEyeEntity.ListBean> list;

    public addsSlideEyeEntity.CfgBean getCfg() {
        return cfg;
    }

    public void setCfg(addsSlideEyeEntity.CfgBean cfg) {
        this.cfg = cfg;
    }

    public int getHasdata() {
        return hasdata;
    }

    public String getHash() {
        return hash;
    }

    public List<addsSlideEyeEntity.ListBean> getList() {
        return list;
    }

    public void setList(List<addsSlideEyeEntity.ListBean> list) {
        this.list = list;
    }

    /**
     * The two switch fields are ints and read 0 when absent. The colors and style are kept as the
     * strings sent, so any color parsing is left to the caller.
     */
    public static class CfgBean implements java.io.Serializable {
        private String eyeslide_collect_image;
        private int eyeslide_collect_switch;
        private int eyeslide_float_tag_anim_is_open;
        private String eyeslide_float_tag_bg_color;
        private String eyeslide_float_tag_font_color;
        private String eyeslide_high_style;
        private String eyeslide_name_color;

        public String getEyeslide_collect_image() {
            return eyeslide_collect_image;
        }

        public int getEyeslide_collect_switch() {
            return eyeslide_collect_switch;
        }

        public int getEyeslide_float_tag_anim_is_open() {
            return eyeslide_float_tag_anim_is_open;
        }

        public String getEyeslide_float_tag_bg_color() {
            return eyeslide_float_tag_bg_color;
        }

        public String getEyeslide_float_tag_font_color() {
            return eyeslide_float_tag_font_color;
        }

        public String getEyeslide_high_style() {
            return eyeslide_high_style;
        }

        public String getEyeslide_name_color() {
            return eyeslide_name_color;
        }
    }

    public static class ListBean implements java.io.Serializable {
        /**
         * "extends" is a Java keyword, so the field is named extendsX and this annotation maps it
         * back to the JSON key. Without it the list stays null.
         */
        @SerializedName("extends")
        private List<addsSlideEyeEntity.ListBean.ExtendsBean> extendsX;
        private String name;

        public List<addsSlideEyeEntity.ListBean.ExtendsBean> getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(List<addsSlideEyeEntity.ListBean.ExtendsBean> extendsX) {
            this.extendsX = extendsX;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Holds the same route field names as addsRouteInfoBean, but the two types are unrelated,
         * so one cannot stand in for the other. Every field is a String, including type.
         */
        public static class ExtendsBean implements java.io.Serializable {
            private String animation_tag;
            /**
             * Typed as String, so Gson accepts only a JSON string or null here, whatever the name
             * suggests.
             */
            private String ext_array;
            private String ext_data;
            private String image;
            private String image_full;
            private String name;
            private String page;
            private String page_name;
            private String sub_name;
            private String type;
            private String type_name;

            public String getAnimation_tag() {
                return animation_tag;
            }

            public String getExt_array() {
                return ext_array;
            }

            public void setExt_array(String ext_array) {
                this.ext_array = ext_array;
            }

            public String getExt_data() {
                return ext_data;
            }

            public void setExt_data(String ext_data) {
                this.ext_data = ext_data;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getImage_full() {
                return image_full;
            }

            public void setImage_full(String image_full) {
                this.image_full = image_full;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public String getPage_name() {
                return page_name;
            }

            public void setPage_name(String page_name) {
                this.page_name = page_name;
            }

            public String getSub_name() {
                return sub_name;
            }

            public void setSub_name(String sub_name) {
                this.sub_name = sub_name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }
    }
}
