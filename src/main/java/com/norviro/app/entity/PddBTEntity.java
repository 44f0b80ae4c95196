package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import java.io.Serializable;

/**
 * This class and every nested bean are Serializable, so the whole object can go in an Intent or
 * Bundle. Any new nested type must be Serializable too, or writing it throws.
 */
public class PddBTEntity extends BaseEntity implements Serializable {
    private PddBTEntity.ActivityInfoBean activity_info;
    private PddBTEntity.ConvertInfoBean convert_info;

    public PddBTEntity.ActivityInfoBean getActivity_info() {
        return activity_info;
    }

    public PddBTEntity.ConvertInfoBean getConvert_info() {
        return convert_info;
    }

    public static class ActivityInfoBean implements Serializable {
        private String activity_data;
        private String description;
        /**
         * type is an int and reads 0 when unset.
         */
        private int type;

        public String getActivity_data() {
            return activity_data;
        }

        public String getDescription() {
            return description;
        }

        public int getType() {
            return type;
        }
    }

    public static class ConvertInfoBean implements Serializable {
        private String description;
        private String main_img;
        private String short_url;
        private String title;
        /**
         * xcx_url may be null. Check it before calling getWe_app_icon_url.
         */
        private PddBTEntity.ConvertInfoBean.XcxUrlBean xcx_url;

        public String getDescription() {
            return description;
        }

        public String getMain_img() {
            return main_img;
        }

        public String getShort_url() {
            return short_url;
        }

        public String getTitle() {
            return title;
        }

        public PddBTEntity.ConvertInfoBean.XcxUrlBean getXcx_url() {
            return xcx_url;
        }

        public static class XcxUrlBean implements Serializable {
            private String we_app_icon_url;

            public String getWe_app_icon_url() {
                return we_app_icon_url;
            }
        }
    }
}
