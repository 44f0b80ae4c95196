package com.commonlib.entity;

/**
 * Backend data addsTBSearchImgEntity; fields are named as the JSON the server sends.
 */
public class addsTBSearchImgEntity extends BaseEntity {
    /**
     * Null when the response has no cfg object.
     */
    private addsTBSearchImgEntity.CfgBean1 cfg;

    public addsTBSearchImgEntity.CfgBean1 getCfg() {
        return cfg;
    }

    public void setCfg(addsTBSearchImgEntity.CfgBean1 cfg) {
        this.cfg = cfg;
    }

    public static class CfgBean1 implements java.io.Serializable {
        private String smartscan_content;
        private String smartscan_float_text;
        private String smartscan_photo_course_image;
        /**
         * A String, unlike the int switches in addsSlideEyeEntity, so compare it as text.
         */
        private String smartscan_switch;
        private String smartscan_video_course_image;

        public String getSmartscan_content() {
            return smartscan_content;
        }

        public String getSmartscan_float_text() {
            return smartscan_float_text;
        }

        public String getSmartscan_photo_course_image() {
            return smartscan_photo_course_image;
        }

        public String getSmartscan_switch() {
            return smartscan_switch;
        }

        public String getSmartscan_video_course_image() {
            return smartscan_video_course_image;
        }
    }
}
