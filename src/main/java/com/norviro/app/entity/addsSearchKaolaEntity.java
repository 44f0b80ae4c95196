/*
 * Holds one search response as plain data: a request_id, an int total and a list of ListBean rows
 * with coupon, price, shop, commission, video and subsidy values. Its row shape differs from the
 * other search entities here. It adds sub_title, member_price, month_sales, the video fields,
 * discountLabel and proportion, and it has no coupon counts, image lists or ad_reward fields.
 * Getters return exactly what setters stored, with no parsing, and unset values read null or 0.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUpgradeEarnMsgBean;

import java.util.List;

/**
 * Adds request_id, total and list to whatever BaseEntity holds; nothing here validates any of
 * them.
 */
public class addsSearchKaolaEntity extends BaseEntity {

    private String request_id;

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    /**
     * Set independently of list, so nothing ties it to list.size(); if setTotal is never called it
     * reads 0 even when the list holds 20 rows.
     */
    private int total;

    /**
     * Null until setList runs; getList returns this same reference, so callers can change the
     * stored rows through it.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested row type with no shared state; every field is set and read through its own
     * accessor pair.
     */
    public static class ListBean {
        private String origin_id; //商品原始id
        private String title; //商品标题
        private String introduce; //商品简介
        /**
         * Held next to title and introduce as a separate string; none of the three is derived from
         * another.
         */
        private String sub_title;
        private String image; //商品主图
        private String origin_price; //商品原价
        private String coupon_id; //优惠券id
        private String coupon_link; //优惠券领取链接
        private String coupon_start_time; //优惠券开始时间
        private String coupon_end_time;  //优惠券结束时间
        /**
         * Another price string, stored apart from origin_price and coupon_price, with no check
         * that the values are consistent.
         */
        private String member_price;  // 会员价
        private String coupon_price; //优惠券面额
        private String seller_id; //卖家id
        private String shop_title; //店铺名称
        /**
         * Rate kept as text, so it must be parsed before any arithmetic.
         */
        private String tkrates; //佣金比例
        /**
         * Unlike the sales_num field of the other search rows, this count is named month_sales, so
         * code reading both row types needs a different accessor for each.
         */
        private String month_sales; //月销量
        /**
         * Primitive int, so an unset type reads 0.
         */
        private int type; //商品类型
        private String biz_scene_id;
        private int is_collect;
        /**
         * Int flag that defaults to 0; nothing checks that video_link is present when is_video is
         * set.
         */
        private int is_video;
        private int is_custom;
        private String video_link;
        private String fan_price;  //粉丝额外收益
        private String fan_price_share; //粉丝额外收益分享文案
        private String shengji_price;
        /**
         * The only camelCase field in this row, so its accessors are getDiscountLabel and
         * setDiscountLabel rather than snake_case names.
         */
        private String discountLabel;
        private String tui_score;//诚信等级
        /**
         * Percentage kept as text and never parsed here.
         */
        private String proportion;  //消费补贴比例
        /**
         * Nested bean, null unless set; the getter returns this same instance.
         */
        private addsUpgradeEarnMsgBean upgrade_earn_msg;
        private int is_lijin;
        /**
         * The separated amounts stay in one string for the caller to split.
         */
        private String subsidy_amount;  //补贴金额多条以，分割
        private int is_pg;
        /**
         * Money value as text; no relation to origin_price or coupon_price is enforced.
         */
        private String subsidy_price; //媒体补贴后券后价格:元
        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        /**
         * is_lijin, like is_pg, is_collect, is_video and is_custom, is a primitive int and reads 0
         * when never set.
         */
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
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

        public String getMember_price() {
            return member_price;
        }

        public void setMember_price(String member_price) {
            this.member_price = member_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getMonth_sales() {
            return month_sales;
        }

        public void setMonth_sales(String month_sales) {
            this.month_sales = month_sales;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getIs_video() {
            return is_video;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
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

        public String getFan_price_share() {
            return fan_price_share;
        }

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
        }

        public String getShengji_price() {
            return shengji_price;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public String getDiscountLabel() {
            return discountLabel;
        }

        public void setDiscountLabel(String discountLabel) {
            this.discountLabel = discountLabel;
        }

        public String getTui_score() {
            return tui_score;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public addsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(addsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }
    }
}
