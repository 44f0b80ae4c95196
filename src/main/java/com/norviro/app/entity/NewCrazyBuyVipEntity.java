/*
 * Carries one list response with the same outer shape as NewCrazyBuyPddEntity, a request_id plus a
 * list of ListBean rows, but with its own row fields such as cid, brand_logo, coupon_condition and
 * sell start and end times. Every method is a plain getter or setter on a single field, so nothing
 * is computed, converted or checked. is_tmall and type are stored as int but exposed through
 * Integer getters and paired int and Integer setters. Java's overload and unboxing rules therefore
 * decide which setter runs and what a null argument does.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUpgradeEarnMsgBean;

import java.util.List;

public class NewCrazyBuyVipEntity extends BaseEntity {

    /**
     * Null until setRequest_id runs; nothing here generates or checks it.
     */
    private String request_id;

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    /**
     * Null until setList runs; readers must tell a null list from an empty one before iterating.
     */
    private List<ListBean> list;

    /**
     * Returns the stored list itself, not a copy, so edits through the result change this entity.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so rows can be built on their own; each row holds its own values and reads no other
     * row.
     */
    public static class ListBean {

        /**
         * Every text, price, time and id field in a row is a String, so a value such as "9.90"
         * needs parsing before any arithmetic.
         */
        private String cid;
        private String sales_num;
        private String image;
        private String title;
        private String sub_title;
        private String origin_price;
        private String coupon_price;
        private String from;
        /**
         * coupon_condition_price and coupon_condition are two separate strings; neither accessor
         * reads the other.
         */
        private String coupon_condition_price;
        private String tkrates;
        private String discount;
        private String shop_id;
        private String shop_title;
        private String brand_logo;
        /**
         * coupon_end_time is declared before coupon_start_time; field order has no effect on the
         * accessors, and no method checks that start comes before end.
         */
        private String coupon_end_time;
        private String coupon_start_time;
        private String coupon_condition;
        private String search_id;
        /**
         * quan_id, quan_price and quan_link are kept apart from the coupon_ fields; nothing here
         * copies values between the two groups.
         */
        private String quan_id;
        private String quan_price;
        private String origin_id;
        private String quan_link;
        private String introduce;
        /**
         * is_tmall and type are stored as int, so they are never null and read 0 until set, even
         * though their getters return Integer.
         */
        private int is_tmall;
        private int is_pg;
        private int is_lijin;
        /**
         * subsidy_amount, fan_price and subsidy_price are independent strings; none is computed
         * from the prices.
         */
        private String subsidy_amount;
        private String fan_price;
        /**
         * Sell start and end times are raw strings with no format or order check.
         */
        private String sell_start_time;
        private String sell_end_time;
        private int is_custom;

        private int type;

        //是否收藏
        private int is_collect;

        private String subsidy_price;
        /**
         * Null until set; the getter returns this same object, so changes through it reach the
         * row.
         */
        private addsUpgradeEarnMsgBean upgrade_earn_msg;

        public addsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(addsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getIs_custom() {
            return is_custom;
        }

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
        }

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        /**
         * is_pg and is_lijin accept any int; no setter limits their values.
         */
        public int getIs_pg() {
            return is_pg;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }


        public String getCoupon_condition_price() {
            return coupon_condition_price;
        }

        public void setCoupon_condition_price(String coupon_condition_price) {
            this.coupon_condition_price = coupon_condition_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        /**
         * One of two setters for is_tmall; an int argument such as setIs_tmall(1) binds here,
         * because Java prefers an exact primitive match over boxing.
         */
        public void setIs_tmall(int is_tmall) {
            this.is_tmall = is_tmall;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        /**
         * Same overload pair as is_tmall: setType(2) with an int binds here, while an Integer
         * argument binds to the Integer overload further down.
         */
        public void setType(int type) {
            this.type = type;
        }


        public String getBrand_logo() {
            return brand_logo;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }

        public String getCoupon_condition() {
            return coupon_condition;
        }

        public void setCoupon_condition(String coupon_condition) {
            this.coupon_condition = coupon_condition;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Boxes the int field, so the result is never null; an unset row gives 0.
         */
        public Integer getIs_tmall() {
            return is_tmall;
        }

        /**
         * An Integer argument binds here and is unboxed into the int field, so passing null throws
         * NullPointerException instead of clearing the flag.
         */
        public void setIs_tmall(Integer is_tmall) {
            this.is_tmall = is_tmall;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
        }

        /**
         * Paired with setSales_num higher up; the value is returned exactly as stored, with no
         * number formatting.
         */
        public String getSales_num() {
            return sales_num;
        }


        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public String getSell_end_time() {
            return sell_end_time;
        }

        public void setSell_end_time(String sell_end_time) {
            this.sell_end_time = sell_end_time;
        }

        public String getSell_start_time() {
            return sell_start_time;
        }

        public void setSell_start_time(String sell_start_time) {
            this.sell_start_time = sell_start_time;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Boxes the int field, so it never returns null, even when type was never set.
         */
        public Integer getType() {
            return type;
        }

        /**
         * Unboxes into the int field; a null Integer throws NullPointerException, so type cannot
         * be cleared to null.
         */
        public void setType(Integer type) {
            this.type = type;
        }

    }
}
