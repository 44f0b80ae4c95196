package com.commonlib.entity;

public class addsTBSearchImgEntity extends BaseEntity {
    private addsTBSearchImgEntity.CfgBean1 cfg;

    public addsTBSearchImgEntity.CfgBean1 getCfg() {
        return cfg;
    }

    public void setCfg(addsTBSearchImgEntity.CfgBean1 cfg) {
        this.cfg = cfg;
    }

    public static class CfgBean1 {
        private String smartscan_content;
        private String smartscan_float_text;
        private String smartscan_photo_course_image;
        private String smartscan_switch;
        private String smartscan_video_course_image;

        public String getSmartscan_content() {
            return smartscan_content;
        }

        public void setSmartscan_content(String smartscan_content) {
            this.smartscan_content = smartscan_content;
        }

        public String getSmartscan_float_text() {
            return smartscan_float_text;
        }

        public void setSmartscan_float_text(String smartscan_float_text) {
            this.smartscan_float_text = smartscan_float_text;
        }

        public String getSmartscan_photo_course_image() {
            return smartscan_photo_course_image;
        }

        public void setSmartscan_photo_course_image(String smartscan_photo_course_image) {
            this.smartscan_photo_course_image = smartscan_photo_course_image;
        }

        public String getSmartscan_switch() {
            return smartscan_switch;
        }

        public void setSmartscan_switch(String smartscan_switch) {
            this.smartscan_switch = smartscan_switch;
        }

        public String getSmartscan_video_course_image() {
            return smartscan_video_course_image;
        }

        public void setSmartscan_video_course_image(String smartscan_video_course_image) {
            this.smartscan_video_course_image = smartscan_video_course_image;
        }
    }
}
