/*
 * Holds one search response as plain data: a request_id and a list of ListBean rows. Each row
 * carries the same coupon, price, image, shop, commission, subsidy and ad-reward fields as the
 * rows in addsSearchDYEntity, except that it has no detail_url and adds shop_type and two
 * promotion fields. As in the other entities, getters return exactly the stored values and
 * references. All money values, counts and rates are strings left for callers to parse, and unset
 * fields read null or 0.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUpgradeEarnMsgBean;

import java.util.List;

/**
 * Adds request_id and list to BaseEntity; unlike addsSearchKaolaEntity there is no total field, so
 * the number of rows is known only from the list itself.
 */
public class addsSearchKuaiShouEntity extends BaseEntity {

    /**
     * Null until set; no other code in this class reads it.
     */
    private String request_id;

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }
    /**
     * Null until setList runs; getList returns this same reference, so edits to the returned list
     * change the entity.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested row type; rows share no state, and each field's getter and setter pass the
     * value or reference straight through.
     */
    public static class ListBean {
        private String biz_scene_id;
        /**
         * Start and end times are strings; no parsing or ordering check is done here.
         */
        private String coupon_end_time;  //优惠券结束时间
        private String coupon_id; //优惠券id
        private String coupon_link; //优惠券领取链接
        /**
         * Coupon value as text, so a caller must parse a value such as "10" before working out a
         * price.
         */
        private String coupon_price; //优惠券面额
        /**
         * The receive, remain and total counts are separate strings, with no check that they
         * agree.
         */
        private String coupon_receive; //优惠券领取量
        private String coupon_remain; //优惠券剩余量
        private String coupon_start_time; //优惠券开始时间
        private String coupon_total; //优惠券总量
        /**
         * May be null; the getter returns the stored list itself rather than a copy.
         */
        private List<String> detail_images;  //商详长图
        /**
         * Stored as given; nothing here recomputes it from origin_price and coupon_price.
         */
        private String final_price; //优惠券后价
        private String image; //商品主图
        private List<String> images;  //商品轮播图
        private String introduce; //商品简介
        private String origin_id; //商品原始id
        private String origin_price; //商品原价
        private String sales_num; //销量
        private String seller_id;  //卖家id
        private String shop_title; //店铺名称
        /**
         * A field the DY rows lack; any text is accepted, and nothing interprets it here.
         */
        private String shop_type; //店铺类型
        private String title; //商品标题
        private String tkrates; //佣金比例
        /**
         * Primitive int, so an unset type reads 0.
         */
        private int type;  //商品类型
        private int is_collect;
        /**
         * is_pg, is_lijin, is_custom and is_collect are ints that default to 0 when never set.
         */
        private int is_pg;
        private int is_lijin;
        /**
         * The separated list of amounts is kept whole; splitting it is left to callers.
         */
        private String subsidy_amount;  //补贴金额多条以，分割
        private int is_custom;
        private String subsidy_percent;  //媒体补贴比例
        private String subsidy_price; //媒体补贴后券后价格：元
        private String ad_reward_percent; //广告奖励佣金比例（溢价）
        private String ad_reward_relative;  //广告奖励超过商品原始佣金部分占比
        private String ad_reward_price; //广告奖励溢价部分商品补贴后券后价：元
        private String ad_reward_content;  //过期时间说明
        /**
         * A String flag, unlike the int flags above, so a check must compare text such as "1"
         * rather than the number 1.
         */
        private String ad_reward_show; //【0:不显示; 1:显示】 是否显示标签
        /**
         * Day count kept as text, not parsed here.
         */
        private String ad_reward_day;  //rp奖励过期时间(天)
        private String tui_score;//诚信等级

        private String shengji_price;
        private String fan_price;
        private String fan_price_share;
        /**
         * Stored separately from tkrates and final_price; no field here is derived from it.
         */
        private String promotion_amount;//推广费
        /**
         * A second rate string kept apart from tkrates; nothing in this class combines or compares
         * the two.
         */
        private String  promotion_tkrates;//推广佣金比例
        /**
         * Nested bean, null unless set; the getter returns the same instance.
         */
        private addsUpgradeEarnMsgBean upgrade_earn_msg;

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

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

        public int getIs_custom() {
            return is_custom;
        }

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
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

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getCoupon_receive() {
            return coupon_receive;
        }

        public void setCoupon_receive(String coupon_receive) {
            this.coupon_receive = coupon_receive;
        }

        public String getCoupon_remain() {
            return coupon_remain;
        }

        public void setCoupon_remain(String coupon_remain) {
            this.coupon_remain = coupon_remain;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public String getCoupon_total() {
            return coupon_total;
        }

        public void setCoupon_total(String coupon_total) {
            this.coupon_total = coupon_total;
        }

        public List<String> getDetail_images() {
            return detail_images;
        }

        public void setDetail_images(List<String> detail_images) {
            this.detail_images = detail_images;
        }

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        /**
         * Returns the raw string, which callers must parse before any arithmetic.
         */
        public String getPromotion_amount() {
            return promotion_amount;
        }

        public void setPromotion_amount(String promotion_amount) {
            this.promotion_amount = promotion_amount;
        }

        public String getPromotion_tkrates() {
            return promotion_tkrates;
        }

        public void setPromotion_tkrates(String promotion_tkrates) {
            this.promotion_tkrates = promotion_tkrates;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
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

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public String getSubsidy_percent() {
            return subsidy_percent;
        }

        public void setSubsidy_percent(String subsidy_percent) {
            this.subsidy_percent = subsidy_percent;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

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

        public String getAd_reward_content() {
            return ad_reward_content;
        }

        public void setAd_reward_content(String ad_reward_content) {
            this.ad_reward_content = ad_reward_content;
        }

        public String getAd_reward_show() {
            return ad_reward_show;
        }

        public void setAd_reward_show(String ad_reward_show) {
            this.ad_reward_show = ad_reward_show;
        }

        public String getAd_reward_day() {
            return ad_reward_day;
        }

        public void setAd_reward_day(String ad_reward_day) {
            this.ad_reward_day = ad_reward_day;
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

        /**
         * Returns the stored bean reference, so changes made through it affect this row.
         */
        public addsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(addsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

    }
}
