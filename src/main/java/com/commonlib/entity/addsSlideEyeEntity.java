package com.commonlib.entity;

import java.util.List;

public class addsSlideEyeEntity extends BaseEntity {
    private addsSlideEyeEntity.CfgBean cfg;
    private int hasdata;
    private String hash;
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

    public void setHasdata(int hasdata) {
        this.hasdata = hasdata;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public List<addsSlideEyeEntity.ListBean> getList() {
        return list;
    }

    public void setList(List<addsSlideEyeEntity.ListBean> list) {
        this.list = list;
    }

    public static class CfgBean {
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

        public void setEyeslide_collect_image(String eyeslide_collect_image) {
            this.eyeslide_collect_image = eyeslide_collect_image;
        }

        public int getEyeslide_collect_switch() {
            return eyeslide_collect_switch;
        }

        public void setEyeslide_collect_switch(int eyeslide_collect_switch) {
            this.eyeslide_collect_switch = eyeslide_collect_switch;
        }

        public int getEyeslide_float_tag_anim_is_open() {
            return eyeslide_float_tag_anim_is_open;
        }

        public void setEyeslide_float_tag_anim_is_open(int eyeslide_float_tag_anim_is_open) {
            this.eyeslide_float_tag_anim_is_open = eyeslide_float_tag_anim_is_open;
        }

        public String getEyeslide_float_tag_bg_color() {
            return eyeslide_float_tag_bg_color;
        }

        public void setEyeslide_float_tag_bg_color(String eyeslide_float_tag_bg_color) {
            this.eyeslide_float_tag_bg_color = eyeslide_float_tag_bg_color;
        }

        public String getEyeslide_float_tag_font_color() {
            return eyeslide_float_tag_font_color;
        }

        public void setEyeslide_float_tag_font_color(String eyeslide_float_tag_font_color) {
            this.eyeslide_float_tag_font_color = eyeslide_float_tag_font_color;
        }

        public String getEyeslide_high_style() {
            return eyeslide_high_style;
        }

        public void setEyeslide_high_style(String eyeslide_high_style) {
            this.eyeslide_high_style = eyeslide_high_style;
        }

        public String getEyeslide_name_color() {
            return eyeslide_name_color;
        }

        public void setEyeslide_name_color(String eyeslide_name_color) {
            this.eyeslide_name_color = eyeslide_name_color;
        }
    }

    public static class ListBean {
        private String extendsX;
        private String name;

        public String getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(String extendsX) {
            this.extendsX = extendsX;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
