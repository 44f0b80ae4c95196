package com.commonlib.entity;

import java.util.List;

public class addsActivityEntity extends BaseEntity {
    private List<ActiveInfoBean> active_info;
    private List<addsActivityEntity.PartnerExtendsBean> partner_extends;

    public List<ActiveInfoBean> getActive_info() {
        return active_info;
    }

    public void setActive_info(List<ActiveInfoBean> active_info) {
        this.active_info = active_info;
    }

    public List<addsActivityEntity.PartnerExtendsBean> getPartner_extends() {
        return partner_extends;
    }

    public void setPartner_extends(List<addsActivityEntity.PartnerExtendsBean> partner_extends) {
        this.partner_extends = partner_extends;
    }

    public static class ActiveInfoBean {
    }

    public static class PartnerExtendsBean {
        private String extendsX;
        private String image;
        private String num;

        public String getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(String extendsX) {
            this.extendsX = extendsX;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
