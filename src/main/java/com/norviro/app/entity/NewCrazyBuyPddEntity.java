/*
 * Carries one list response as plain mutable data: a request_id and a list of ListBean rows, each
 * a flat set of private fields with one getter and one setter per field. No method computes,
 * converts or validates anything; each getter returns the stored value and each setter overwrites
 * it, so instances can be filled and read in any order. Prices, amounts, percentages, counts and
 * times are all kept as String, so any arithmetic needs parsing first. The is_ flag fields are int
 * and read 0 until set.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUpgradeEarnMsgBean;

import java.util.List;

public class NewCrazyBuyPddEntity extends BaseEntity {

    /**
     * Null until setRequest_id runs; no method here creates, checks or formats it.
     */
    private String request_id;

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    /**
     * Null until setList runs, and a null list differs from an empty one, so readers must check
     * for null before iterating.
     */
    private List<ListBean> list;

    /**
     * Returns the stored list itself rather than a copy, so rows added or removed through the
     * result change this entity.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so a row can be built without an outer NewCrazyBuyPddEntity; each row keeps its own
     * values and no row reads another.
     */
    public static class ListBean {

        /**
         * These display fields are all String, so a sales count or a price such as "12.50" must be
         * parsed before it can be summed or compared.
         */
        private String image;
        private String sales_num;
        private String title;
        private String origin_price;
        private String coupon_price;
        private String tkrates;
        private String shop_id;
        private String shop_title;
        //活动id
        private String coupon_id;

        //是否是拼购0否1是
        private int is_pg;
        //是否是立减0否1是
        private int is_lijin;

        /**
         * origin_id, goods_sign and search_id are separate opaque strings; no method here links
         * one to another or checks that they are present.
         */
        private String origin_id;

        /**
         * 推客补贴
         */
        private String subsidy_amount;
        public String getSubsidy_amount() {
            return subsidy_amount;
        }
        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        //优惠券链接
        private String coupon_link;
        /**
         * Returned as stored, with no URL format check; it stays null until set.
         */
        public String getCoupon_link() { return coupon_link; }
        public void setCoupon_link(String coupon_link) {
            this.coupon_link = coupon_link;
        }

        //是否是商品 0原生 1自定义
        private int is_custom;

        /**
         * int fields start at 0, so a row whose is_custom was never set reads 0, the same as a row
         * explicitly set to the first case in the field comment.
         */
        public int getIs_custom() {
            return is_custom;
        }

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
        }

        /**
         * These accessors sit above the field they use; Java lets methods reference a field
         * declared later in the class, so where the declaration sits has no effect.
         */
        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        //外部穿透参数
        private String search_id;

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }


        public String getGoods_sign() {
            return goods_sign;
        }

        public void setGoods_sign(String goods_sign) {
            this.goods_sign = goods_sign;
        }

        private String goods_sign;

        private String introduce;
        /**
         * is_collect is a plain int with no range check; any value passed to its setter is kept,
         * and an unset row reads 0.
         */
        private int is_collect;


        /**
         * quan_price is independent of coupon_price; setting one never updates the other, so both
         * must be filled if both are read.
         */
        private String quan_price;

        public String getQuan_price() {
            return quan_price;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        //预估佣金
        private String tui_score;

        //升级佣金
        private String shengji_price;

        //返现金额
        private String fan_price;

        //分享赚
        private String fan_price_share;

        /**
         * Null until set; the getter returns this same object, so changes made through it reach
         * the row.
         */
        private addsUpgradeEarnMsgBean upgrade_earn_msg;

        public addsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(addsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }
        /**
         * tui_score, shengji_price, fan_price and fan_price_share are four independent strings; no
         * getter derives one from another, so each must arrive already computed.
         */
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


        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }


        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        //补贴抢购详情相关
        private String subsidy_price;
        /**
         * subsidy_price and subsidy_amount have separate fields and accessors, so writing one
         * leaves the other unchanged.
         */
        public String getSubsidy_price() {
            return subsidy_price;
        }
        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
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


        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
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

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }


        /**
         * is_pg and is_lijin accept any int; nothing limits them to the two values named in their
         * field comments.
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

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        //预约时间
        private String ad_reward_price;
        //预约时间，是否隐藏，0-否，1-是
        private String ad_reward_show;
        //是否为预约商品，0-否，1-是，等于0时取coupon_start_time
        private String ad_reward_day;
        //预约公告
        private String ad_reward_content;
        public String getAd_reward_content() {
            return ad_reward_content;
        }

        public void setAd_reward_content(String ad_reward_content) {
            this.ad_reward_content = ad_reward_content;
        }

        /**
         * ad_reward_show is a String, not an int, so callers compare text such as "1", and an
         * unset value is null rather than 0.
         */
        public String getAd_reward_show() {
            return ad_reward_show;
        }

        public void setAd_reward_show(String ad_reward_show) {
            this.ad_reward_show = ad_reward_show;
        }

        /**
         * Returns ad_reward_day alone; picking coupon_start_time instead is up to the caller that
         * reads both.
         */
        public String getAd_reward_day() {
            return ad_reward_day;
        }

        public void setAd_reward_day(String ad_reward_day) {
            this.ad_reward_day = ad_reward_day;
        }

        /**
         * Start and end times are raw strings; nothing here checks their format, orders them or
         * compares them with the current time.
         */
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

        public String getSubsidy_percent() {
            return subsidy_percent;
        }

        public void setSubsidy_percent(String subsidy_percent) {
            this.subsidy_percent = subsidy_percent;
        }

        private String coupon_start_time;
        private String coupon_end_time;

        //平台补贴比例
        private String subsidy_percent;

        /**
         * No range check is applied, so a value such as "150" is stored and returned exactly as
         * supplied.
         */
        public String getAd_reward_percent() {
            return ad_reward_percent;
        }

        public void setAd_reward_percent(String ad_reward_percent) {
            this.ad_reward_percent = ad_reward_percent;
        }

        public String getAd_reward_relative() {
            return ad_reward_relative;
        }

        public void setAd_reward_relative(String ad_reward_relative) {
            this.ad_reward_relative = ad_reward_relative;
        }

        public String getAd_reward_price() {
            return ad_reward_price;
        }

        public void setAd_reward_price(String ad_reward_price) {
            this.ad_reward_price = ad_reward_price;
        }

        private String ad_reward_percent;
        private String ad_reward_relative;


    }
}
