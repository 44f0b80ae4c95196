package com.commonlib.entity;

import java.util.List;

public class addsOrderTeamEntity extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String avatar;
        private String createtime;
        private String deposit_price;
        private String failuretime_text;
        private int flow_source;
        private int is_deposit;
        private int is_lock;
        private String nickname;
        private String order_receive_time_text;
        private String order_sn;
        private String order_status;
        private String order_tag_img;
        private String payment_price;
        private String picUrl;
        private boolean price;
        private int privacy_order;
        private String protection_msg;
        private String rebate_type_label;
        private String settlement_at;
        private int settlement_status;
        private String status;
        private String title;
        private String tk_deposit_time_text;
        private String type_new;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public void setDeposit_price(String deposit_price) {
            this.deposit_price = deposit_price;
        }

        public String getFailuretime_text() {
            return failuretime_text;
        }

        public void setFailuretime_text(String failuretime_text) {
            this.failuretime_text = failuretime_text;
        }

        public int getFlow_source() {
            return flow_source;
        }

        public void setFlow_source(int flow_source) {
            this.flow_source = flow_source;
        }

        public int getIs_deposit() {
            return is_deposit;
        }

        public void setIs_deposit(int is_deposit) {
            this.is_deposit = is_deposit;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOrder_receive_time_text() {
            return order_receive_time_text;
        }

        public void setOrder_receive_time_text(String order_receive_time_text) {
            this.order_receive_time_text = order_receive_time_text;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_tag_img() {
            return order_tag_img;
        }

        public void setOrder_tag_img(String order_tag_img) {
            this.order_tag_img = order_tag_img;
        }

        public String getPayment_price() {
            return payment_price;
        }

        public void setPayment_price(String payment_price) {
            this.payment_price = payment_price;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public boolean getPrice() {
            return price;
        }

        public void setPrice(boolean price) {
            this.price = price;
        }

        public int getPrivacy_order() {
            return privacy_order;
        }

        public void setPrivacy_order(int privacy_order) {
            this.privacy_order = privacy_order;
        }

        public String getProtection_msg() {
            return protection_msg;
        }

        public void setProtection_msg(String protection_msg) {
            this.protection_msg = protection_msg;
        }

        public String getRebate_type_label() {
            return rebate_type_label;
        }

        public void setRebate_type_label(String rebate_type_label) {
            this.rebate_type_label = rebate_type_label;
        }

        public String getSettlement_at() {
            return settlement_at;
        }

        public void setSettlement_at(String settlement_at) {
            this.settlement_at = settlement_at;
        }

        public int getSettlement_status() {
            return settlement_status;
        }

        public void setSettlement_status(int settlement_status) {
            this.settlement_status = settlement_status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTk_deposit_time_text() {
            return tk_deposit_time_text;
        }

        public void setTk_deposit_time_text(String tk_deposit_time_text) {
            this.tk_deposit_time_text = tk_deposit_time_text;
        }

        public String getType_new() {
            return type_new;
        }

        public void setType_new(String type_new) {
            this.type_new = type_new;
        }
    }
}
