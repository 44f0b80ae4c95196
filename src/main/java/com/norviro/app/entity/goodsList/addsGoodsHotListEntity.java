/*
 * Holds a list of goods entries as a plain data object: the outer class, which extends BaseEntity,
 * keeps one list of ListBean items, and each ListBean keeps one entry's fields, each behind a
 * getter and setter pair. No method computes, checks or converts anything; every getter returns
 * the stored value or reference as is, and every setter overwrites it. Inside ListBean, all fields
 * are Strings except three ints and one addsUpgradeEarnMsgBean, so callers that compare or add
 * prices or counts must parse the text themselves. No call order is required, and fields never set
 * keep Java's defaults: null for references, 0 for ints.
 */
package com.norviro.app.entity.goodsList;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUpgradeEarnMsgBean;

import java.util.List;

public class addsGoodsHotListEntity extends BaseEntity {
    /**
     * The list reference is kept exactly as given and is null until setList is called, so callers
     * must check for null before iterating over it.
     */
    private List<ListBean> list;

    /**
     * Returns the same list object this entity holds, not a copy, so items a caller adds or
     * removes show up in this entity too.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the list. Field names are in snake_case and each accessor repeats that
     * spelling, as getSub_title for sub_title, so a renamed field should have its getter and
     * setter renamed with it to keep the pairs matched.
     */
    public static class ListBean {
        private String sub_title;
        private String title;
        private String image;
        private String is_tmall;
        /**
         * The price fields are text, not numbers: a value such as 19.90 must be parsed before any
         * arithmetic, and parsing fails on null or empty text, which is what an unset field or a
         * blank value gives.
         */
        private String coupon_price;
        private String origin_price;
        private String origin_id;
        private String quan_price;
        /**
         * Both time fields are plain Strings with no format enforced; this class never compares or
         * converts them, so ordering or expiry checks belong to the caller.
         */
        private String quan_start_time;
        private String quan_time;
        private String sales_num;
        private String introduce;
        private String tkrates;
        private String coupon_receive_num;
        private String coupon_total_num;
        private String quan_link;
        private String quan_id;
        /**
         * Nested bean from the common library; it stays null when never set, so reading any of its
         * members needs a null check first.
         */
        private addsUpgradeEarnMsgBean upgrade_earn_msg;
        private String two_hours_sales;
        private String daily_sales;
        private String hot_push;
        private String is_video;
        private String videoid;
        /**
         * Unlike most fields here, is_collect is an int, so an entry that never had it set reads
         * as 0 rather than null.
         */
        private int is_collect;
        private String fan_price;
        private String fan_price_share;
        private String subsidy_price;
        private String subsidy_amount;
        /**
         * is_pg and is_lijin are ints as well and read 0 when unset, while the String fields
         * around them read null.
         */
        private int is_pg;
        private int is_lijin;
        private String biz_scene_id;
        private String shengji_price;
        private String tui_score;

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

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public String getDaily_sales() {
            return daily_sales;
        }

        public void setDaily_sales(String daily_sales) {
            this.daily_sales = daily_sales;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * is_tmall is a String here, whereas the ad list bean in the home package declares a field
         * of the same name as int, so code handling both beans cannot treat the two getters alike.
         */
        public String getIs_tmall() {
            return is_tmall;
        }

        public void setIs_tmall(String is_tmall) {
            this.is_tmall = is_tmall;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getCoupon_receive_num() {
            return coupon_receive_num;
        }

        public void setCoupon_receive_num(String coupon_receive_num) {
            this.coupon_receive_num = coupon_receive_num;
        }

        public String getCoupon_total_num() {
            return coupon_total_num;
        }

        public void setCoupon_total_num(String coupon_total_num) {
            this.coupon_total_num = coupon_total_num;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
        }

        public String getTwo_hours_sales() {
            return two_hours_sales;
        }

        public void setTwo_hours_sales(String two_hours_sales) {
            this.two_hours_sales = two_hours_sales;
        }

        public String getHot_push() {
            return hot_push;
        }

        public void setHot_push(String hot_push) {
            this.hot_push = hot_push;
        }

        public String getQuan_start_time() {
            return quan_start_time;
        }

        public void setQuan_start_time(String quan_start_time) {
            this.quan_start_time = quan_start_time;
        }

        public String getQuan_time() {
            return quan_time;
        }

        public void setQuan_time(String quan_time) {
            this.quan_time = quan_time;
        }

        public String getIs_video() {
            return is_video;
        }

        public void setIs_video(String is_video) {
            this.is_video = is_video;
        }

        public String getVideoid() {
            return videoid;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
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

        /**
         * Returns the nested bean reference itself, so changes made through it alter this entry.
         */
        public addsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(addsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }
    }
}
