/*
 * Models an order-list response whose JSON array under the key data becomes a list of OrderInfo
 * rows. Each OrderInfo is a flat record reached only through its own getters and setters, with no
 * validation or conversion, so prices, times and ids stay as received strings and flags stay raw
 * ints. The list and its rows are mutable and handed out by reference, so an edit made by one
 * holder is seen by all.
 */
package com.norviro.app.entity.order;

import com.commonlib.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class addsOrderListEntity extends BaseEntity {

    /**
     * Gson reads the JSON key data into orderList; without this annotation it would look for a key
     * named orderList instead.
     */
    @SerializedName("data")
    private List<OrderInfo> orderList;

    /**
     * Returns null, not an empty list, until the list is set or parsed, since the field has no
     * initializer; check before iterating.
     */
    public List<OrderInfo> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderInfo> orderList) {
        this.orderList = orderList;
    }

    /**
     * Under Gson's default naming each unannotated field here matches a JSON key of the same
     * spelling, so renaming a field makes its value stop arriving while parsing still succeeds.
     */
    public static class OrderInfo {
        /**
         * The only camelCase field; with default naming its key is picUrl, not pic_url.
         */
        private String picUrl;
        /**
         * Money values such as price, payment_price and deposit_price are strings, so arithmetic
         * needs parsing and must handle null or non-numeric text.
         */
        private String price;
        private String status;
        private String full_title;
        private String status_label;
        private String score;
        private String order_id;
        private String title;
        private String aid;
        /**
         * An int, separate from the String order_type_new and order_type further down; the class
         * keeps all three without relating them.
         */
        private int type_new;
        private String order_sn;
        private String user_id;
        /**
         * Times are stored as received strings; the _text fields such as failuretime_text are
         * independent strings, not formatted from any raw time in this class.
         */
        private String createtime;
        private String settlement_at;
        private String payment_price;
        private String seller_id;
        /**
         * Code paired with rebate_type_label; the label is stored, not derived from the code, so
         * the two agree only if the source sent matching values.
         */
        private int rebate_type;
        private String rebate_type_label;
        /**
         * Same pattern as rebate_type: settlement_status_text is stored separately from this int.
         */
        private int settlement_status;
        private String settlement_status_text;
        private String failuretime_text;
        private String order_receive_time_text;
        private int flow_source;
        private String order_tag_img;
        private String deposit_price;
        private String tk_deposit_time;
        private String tk_deposit_time_text;
        /**
         * Int flags such as is_deposit, is_lock and flow_source are primitives, so they read 0
         * when never set and a 0 cannot be told apart from a missing value.
         */
        private int is_deposit;
        private String protection_msg; // 售后卡片提示文案

        private int is_lock;
        private String product_id;
        private String order_type;
        private String order_type_new;
        /**
         * Separate from status and status_label; nothing here keeps the three in step.
         */
        private String order_status;

        public String getProtection_msg() {
            return protection_msg;
        }

        public void setProtection_msg(String protection_msg) {
            this.protection_msg = protection_msg;
        }

        public int getIs_deposit() {
            return is_deposit;
        }

        public void setIs_deposit(int is_deposit) {
            this.is_deposit = is_deposit;
        }

        public String getTk_deposit_time() {
            return tk_deposit_time;
        }

        public void setTk_deposit_time(String tk_deposit_time) {
            this.tk_deposit_time = tk_deposit_time;
        }

        public String getTk_deposit_time_text() {
            return tk_deposit_time_text;
        }

        public void setTk_deposit_time_text(String tk_deposit_time_text) {
            this.tk_deposit_time_text = tk_deposit_time_text;
        }

        /**
         * Returns the raw deposit amount string, possibly null; nothing in this class ties it to
         * is_deposit.
         */
        public String getDeposit_price() {
            return deposit_price;
        }

        public void setDeposit_price(String deposit_price) {
            this.deposit_price = deposit_price;
        }

        public String getOrder_tag_img() {
            return order_tag_img;
        }

        public void setOrder_tag_img(String order_tag_img) {
            this.order_tag_img = order_tag_img;
        }

        public int getFlow_source() {
            return flow_source;
        }

        public void setFlow_source(int flow_source) {
            this.flow_source = flow_source;
        }

        public String getFailuretime_text() {
            return failuretime_text;
        }

        public void setFailuretime_text(String failuretime_text) {
            this.failuretime_text = failuretime_text;
        }

        public String getOrder_receive_time_text() {
            return order_receive_time_text;
        }

        public void setOrder_receive_time_text(String order_receive_time_text) {
            this.order_receive_time_text = order_receive_time_text;
        }

        public int getSettlement_status() {
            return settlement_status;
        }

        public void setSettlement_status(int settlement_status) {
            this.settlement_status = settlement_status;
        }

        public String getSettlement_status_text() {
            return settlement_status_text;
        }

        public void setSettlement_status_text(String settlement_status_text) {
            this.settlement_status_text = settlement_status_text;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        /**
         * Returns the raw code; no constants or mapping for its values exist in this class.
         */
        public int getRebate_type() {
            return rebate_type;
        }

        public void setRebate_type(int rebate_type) {
            this.rebate_type = rebate_type;
        }

        public String getRebate_type_label() {
            return rebate_type_label;
        }

        public void setRebate_type_label(String rebate_type_label) {
            this.rebate_type_label = rebate_type_label;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public int getType_new() {
            return type_new;
        }

        public void setType_new(int type_new) {
            this.type_new = type_new;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getSettlement_at() {
            return settlement_at;
        }

        public void setSettlement_at(String settlement_at) {
            this.settlement_at = settlement_at;
        }

        public String getPayment_price() {
            return payment_price;
        }

        public void setPayment_price(String payment_price) {
            this.payment_price = payment_price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_type_new() {
            return order_type_new;
        }

        public void setOrder_type_new(String order_type_new) {
            this.order_type_new = order_type_new;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        /**
         * order_id and order_sn are distinct fields; neither is filled from the other.
         */
        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFull_title() {
            return full_title;
        }

        public void setFull_title(String full_title) {
            this.full_title = full_title;
        }

        public String getStatus_label() {
            return status_label;
        }

        public void setStatus_label(String status_label) {
            this.status_label = status_label;
        }

        /**
         * score is a string like the money fields; parse it before comparing numerically, since
         * "10" sorts before "9" as text.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }

}
