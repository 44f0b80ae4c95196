package com.commonlib.entity;

public class addsMaterialCfgEntity extends BaseEntity {
    private addsMaterialCfgEntity.CfgBean cfg;

    public addsMaterialCfgEntity.CfgBean getCfg() {
        return cfg;
    }

    public void setCfg(addsMaterialCfgEntity.CfgBean cfg) {
        this.cfg = cfg;
    }

    public static class CfgBean {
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

        public void setMaterial_child_bg_color(String material_child_bg_color) {
            this.material_child_bg_color = material_child_bg_color;
        }

        public String getMaterial_child_font_bg_color() {
            return material_child_font_bg_color;
        }

        public void setMaterial_child_font_bg_color(String material_child_font_bg_color) {
            this.material_child_font_bg_color = material_child_font_bg_color;
        }

        public String getMaterial_child_font_color() {
            return material_child_font_color;
        }

        public void setMaterial_child_font_color(String material_child_font_color) {
            this.material_child_font_color = material_child_font_color;
        }

        public String getMaterial_child_high_color() {
            return material_child_high_color;
        }

        public void setMaterial_child_high_color(String material_child_high_color) {
            this.material_child_high_color = material_child_high_color;
        }

        public String getMaterial_child_high_font_color() {
            return material_child_high_font_color;
        }

        public void setMaterial_child_high_font_color(String material_child_high_font_color) {
            this.material_child_high_font_color = material_child_high_font_color;
        }

        public String getMaterial_image() {
            return material_image;
        }

        public void setMaterial_image(String material_image) {
            this.material_image = material_image;
        }

        public String getMaterial_nickname() {
            return material_nickname;
        }

        public void setMaterial_nickname(String material_nickname) {
            this.material_nickname = material_nickname;
        }

        public String getMaterial_share_bg_color() {
            return material_share_bg_color;
        }

        public void setMaterial_share_bg_color(String material_share_bg_color) {
            this.material_share_bg_color = material_share_bg_color;
        }

        public String getMaterial_share_font_color() {
            return material_share_font_color;
        }

        public void setMaterial_share_font_color(String material_share_font_color) {
            this.material_share_font_color = material_share_font_color;
        }

        public String getMaterial_top_bg_color() {
            return material_top_bg_color;
        }

        public void setMaterial_top_bg_color(String material_top_bg_color) {
            this.material_top_bg_color = material_top_bg_color;
        }

        public String getMaterial_top_font_color() {
            return material_top_font_color;
        }

        public void setMaterial_top_font_color(String material_top_font_color) {
            this.material_top_font_color = material_top_font_color;
        }

        public String getMaterial_top_high_color() {
            return material_top_high_color;
        }

        public void setMaterial_top_high_color(String material_top_high_color) {
            this.material_top_high_color = material_top_high_color;
        }
    }
}
