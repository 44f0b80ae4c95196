package com.commonlib.entity;

/**
 * Backend data addsMaterialCfgEntity; fields are named as the JSON the server sends.
 */
public class addsMaterialCfgEntity extends BaseEntity {
    private addsMaterialCfgEntity.CfgBean cfg;

    public addsMaterialCfgEntity.CfgBean getCfg() {
        return cfg;
    }

    public void setCfg(addsMaterialCfgEntity.CfgBean cfg) {
        this.cfg = cfg;
    }

    public static class CfgBean implements java.io.Serializable {
        private String material_child_bg_color;
        private String material_child_font_bg_color;
        private String material_child_font_color;
        private String material_child_high_color;
        private String material_child_high_font_color;
        private String material_image;
        private String material_nickname;
        private String material_share_bg_color;
        private String material_share_font_color;
        private String material_top_bg_color;
        private String material_top_font_color;
        private String material_top_high_color;

        public String getMaterial_child_bg_color() {
            return material_child_bg_color;
        }

        public String getMaterial_child_font_bg_color() {
            return material_child_font_bg_color;
        }

        public String getMaterial_child_font_color() {
            return material_child_font_color;
        }

        public String getMaterial_child_high_color() {
            return material_child_high_color;
        }

        public String getMaterial_child_high_font_color() {
            return material_child_high_font_color;
        }

        public String getMaterial_image() {
            return material_image;
        }

        public String getMaterial_nickname() {
            return material_nickname;
        }

        public String getMaterial_share_bg_color() {
            return material_share_bg_color;
        }

        public String getMaterial_share_font_color() {
            return material_share_font_color;
        }

        public String getMaterial_top_bg_color() {
            return material_top_bg_color;
        }

        public String getMaterial_top_font_color() {
            return material_top_font_color;
        }

        public String getMaterial_top_high_color() {
            return material_top_high_color;
        }
    }
}
