package com.commonlib.entity;

import java.util.List;

/**
 * Backend data addsOrderTeamEntity; fields are named as the JSON the server sends.
 */
public class addsOrderTeamEntity extends BaseEntity {
    /**
     * Null when the response has no data key, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Prices and times are kept as the strings the server sends. Int flags read as 0 when absent,
     * so a missing flag looks the same as an explicit 0.
     */
    public static class DataBean implements java.io.Serializable {
        private String avatar;
        private String createtime;
        /**
         * deposit_price, payment_price and price are strings, so any arithmetic on them needs
         * parsing first.
         */
        private String deposit_price;
        private String failuretime_text;
        private int flow_source;
        private String goods_id;
        /**
         * Like is_lock, privacy_order, settlement_status and type_new, this int reads 0 when the
         * key is absent.
         */
        private int is_deposit;
        private int is_lock;
        private String nickname;
        private String order_receive_time_text;
        private String order_sn;
        private String order_status;
        private String order_tag_img;
        private String payment_price;
        private String picUrl;
        private String price;
        private int privacy_order;
        private String protection_msg;
        private String rebate_type_label;
        private String seller_id;
        private String settlement_at;
        /**
         * settlement_status is an int but status and order_status are strings, so compare each in
         * its own type.
         */
        private int settlement_status;
        private String status;
        private String title;
        private String tk_deposit_time_text;
        private int type_new;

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

        public String getFailuretime_text() {
            return failuretime_text;
        }

        public int getFlow_source() {
            return flow_source;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public int getIs_deposit() {
            return is_deposit;
        }

        public int getIs_lock() {
            return is_lock;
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

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_tag_img() {
            return order_tag_img;
        }

        public String getPayment_price() {
            return payment_price;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getPrivacy_order() {
            return privacy_order;
        }

        /**
         * Lets a caller replace privacy_order locally after parsing, without another request.
         */
        public void setPrivacy_order(int privacy_order) {
            this.privacy_order = privacy_order;
        }

        public String getProtection_msg() {
            return protection_msg;
        }

        public String getRebate_type_label() {
            return rebate_type_label;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getSettlement_at() {
            return settlement_at;
        }

        public int getSettlement_status() {
            return settlement_status;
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

        public int getType_new() {
            return type_new;
        }
    }
}
