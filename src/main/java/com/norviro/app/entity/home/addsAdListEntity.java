/*
 * Holds a list of ad goods entries as a plain data object: the outer class, a BaseEntity subclass,
 * keeps an ArrayList of ListBean items, and each ListBean stores one entry's fields behind a
 * getter and setter pair. No method validates, converts or derives anything; getters return the
 * stored value or reference, and setters overwrite it. Many field names match the hot list bean in
 * the goodsList package, but not every type does. Unset references read null and unset ints read
 * 0.
 */
package com.norviro.app.entity.home;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUpgradeEarnMsgBean;

import java.util.ArrayList;

public class addsAdListEntity extends BaseEntity {
    /**
     * Declared as ArrayList rather than List, so setList accepts only an ArrayList and callers of
     * getList get the ArrayList type directly.
     */
    private ArrayList<ListBean> list;

    /**
     * Returns the held list itself, not a copy, and returns null until setList has run.
     */
    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * One ad entry. Its fields overlap the hot list entry but add others such as goods_ad_id,
     * final_price, shop_id, shop_title, kw_text and the ad time pair.
     */
    public static class ListBean {
        private String goods_ad_id;
        private String origin_id;
        private String title;
        private String sub_title;
        private String origin_price;
        /**
         * coupon_price and final_price are separate Strings; nothing here derives one from the
         * other or from origin_price, so each must be set on its own, and a missing one reads
         * null.
         */
        private String coupon_price;
        private String final_price;
        private String tkrates;
        private String introduce;
        /**
         * The values of type are not checked or limited here, and an entry whose type was never
         * set reads 0.
         */
        private int type;
        private String shop_id;
        private String shop_title;
        private String image;
        private String sales_num;
        private String coupon_id;
        private String coupon_link;
        private String coupon_start_time;
        private String coupon_end_time;
        private String kw_text;
        /**
         * ad_start_time and ad_end_time are ints, while the coupon time fields above are Strings,
         * so the two kinds of time cannot be compared without converting one of them; an int holds
         * at most 2147483647.
         */
        private int ad_start_time;
        private int ad_end_time;
        /**
         * from is a valid field name in Java, and its accessors are getFrom and setFrom.
         */
        private String from;
        /**
         * is_tmall is an int here, unlike the String field of the same name in the goodsList hot
         * list bean, so an unset value reads 0 rather than null.
         */
        private int is_tmall;
        private String fan_price;
        private String tui_score;
        private String shengji_price;
        private String subsidy_price;
        private String subsidy_amount;
        private int is_pg;
        private int is_lijin;
        private String biz_scene_id;
        /**
         * Nested bean from the common library; it stays null when never set, so reading its
         * members needs a null check first.
         */
        private addsUpgradeEarnMsgBean upgrade_earn_msg;


        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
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

        public int getIs_pg() {
            return is_pg;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        /**
         * Returns the nested bean reference itself, so changes made through it alter this entry.
         */
        public addsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(addsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public String getTui_score() {
            return tui_score;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public String getShengji_price() {
            return shengji_price;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public String getGoods_ad_id() {
            return goods_ad_id;
        }

        public void setGoods_ad_id(String goods_ad_id) {
            this.goods_ad_id = goods_ad_id;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public void setCoupon_link(String coupon_link) {
            this.coupon_link = coupon_link;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public String getKw_text() {
            return kw_text;
        }

        public void setKw_text(String kw_text) {
            this.kw_text = kw_text;
        }

        /**
         * Returns the stored int as is; no range or ordering against ad_end_time is checked.
         */
        public int getAd_start_time() {
            return ad_start_time;
        }

        public void setAd_start_time(int ad_start_time) {
            this.ad_start_time = ad_start_time;
        }

        public int getAd_end_time() {
            return ad_end_time;
        }

        public void setAd_end_time(int ad_end_time) {
            this.ad_end_time = ad_end_time;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public int getIs_tmall() {
            return is_tmall;
        }

        public void setIs_tmall(int is_tmall) {
            this.is_tmall = is_tmall;
        }
    }
}
