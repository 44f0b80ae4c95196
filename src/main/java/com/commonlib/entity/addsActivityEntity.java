package com.commonlib.entity;

import com.commonlib.entity.common.addsRouteInfoBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Backend data addsActivityEntity; fields are named as the JSON the server sends.
 */
public class addsActivityEntity extends BaseEntity {
    /**
     * Both lists are null, not empty, when the server leaves out the key, so guard before
     * iterating.
     */
    private List<ActiveInfoBean> active_info;
    private List<addsActivityEntity.PartnerExtendsBean> partner_extends;

    public List<ActiveInfoBean> getActive_info() {
        return active_info;
    }

    public List<addsActivityEntity.PartnerExtendsBean> getPartner_extends() {
        return partner_extends;
    }

    public static class ActiveInfoBean implements java.io.Serializable {
        private int active_local;
        private int active_num;
        /**
         * extends is a Java keyword, so the field is called extendsX and this annotation maps it
         * back to the JSON key. Without the annotation the value would be left null.
         */
        @SerializedName("extends")
        private addsRouteInfoBean extendsX;
        private String image;

        public int getActive_local() {
            return active_local;
        }

        public int getActive_num() {
            return active_num;
        }

        public addsRouteInfoBean getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(addsRouteInfoBean extendsX) {
            this.extendsX = extendsX;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    public static class PartnerExtendsBean implements java.io.Serializable {
        /**
         * Same keyword mapping as in ActiveInfoBean.
         */
        @SerializedName("extends")
        private addsRouteInfoBean extendsX;
        private String image;
        /**
         * is_type, num and status read 0 when absent, so a 0 cannot be told apart from a missing
         * key.
         */
        private int is_type;
        private int num;
        private int status;

        public addsRouteInfoBean getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(addsRouteInfoBean extendsX) {
            this.extendsX = extendsX;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getIs_type() {
            return is_type;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
