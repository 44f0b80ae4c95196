/*
 * Models a list response of goods, each ListBean combining coupon data, several image fields,
 * prices, seller and shop text, and reward, subsidy and upgrade-earning values, plus a few int
 * flags. The outer class extends BaseEntity and adds only the list; everything goes in through
 * setters and out through getters with no computation, validation or copying. Most values are
 * Strings, so callers parse numbers and dates themselves, while type, is_collect, is_lijin and
 * is_custom are ints that read 0 when never set.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUpgradeEarnMsgBean;

import java.util.List;

public class NewCrazyBuyDYEntity extends BaseEntity {
    /**
     * Null until setList is called, so a null list and an empty list are distinct states for
     * callers.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
    /**
     * One goods entry; no field depends on another, so for example final_price is not derived from
     * origin_price and coupon_price inside this class.
     */
    public static class ListBean{

        /**
         * Coupon start and end times are plain strings with no parsing or ordering check, so an
         * end before the start is stored as given.
         */
        private String coupon_end_time;
        private String coupon_id;
        private String coupon_link;
        private String coupon_price;
        /**
         * coupon_receive, coupon_remain and coupon_total are all Strings here, unlike the int
         * coupon counts in NewCrazyBuyListEntity, so code that moves values between the two types
         * has to convert them.
         */
        private String coupon_receive;
        private String coupon_remain;
        private String coupon_start_time;
        private String coupon_total;
        /**
         * detail_images, image and images are three separate holders: a single image string and
         * two lists, each independent and each possibly null.
         */
        private List<String> detail_images;
        private String detail_url;

        private String final_price;
        private String image;
        private List<String> images;
        private String introduce;
        private String origin_id;
        private String origin_price;
        private String sales_num;
        private String seller_id;
        private String shop_title;
        private String sub_title;
        private String title;
        /**
         * tkrates is text; any rate math starts with parsing it.
         */
        private String tkrates;
        /**
         * An int with no named constants or range check in this class, so any value the setter
         * receives is kept; unset it reads 0.
         */
        private int type;
        /**
         * Int flag that defaults to 0 when never set, so an absent value cannot be told apart from
         * an explicit 0.
         */
        private int is_collect; // 是否收藏

        private String subsidy_percent;
        private String subsidy_price;

        /**
         * The six ad_reward fields are separate strings filled and read one by one; show and day
         * values need parsing before use as flags or counts.
         */
        private String ad_reward_percent;
        private String ad_reward_relative;
        private String ad_reward_price;
        private String ad_reward_content; // 广告文字内容
        private String ad_reward_show;
        private String ad_reward_day;

        private String tui_score; // 推荐指数
        /**
         * The only nested object in ListBean; it comes from the shared library and stays null
         * unless setUpgrade_earn_msg is called, while shengji_price below is a separate String
         * kept alongside it.
         */
        private addsUpgradeEarnMsgBean upgrade_earn_msg; // 升级赚多少字段
        private String shengji_price; // 升级赚多少字段
        private String fan_price;
        private String fan_price_share;

        /**
         * subsidy_amount is a third subsidy field beside subsidy_percent and subsidy_price; none
         * of the three is computed from another here.
         */
        private String subsidy_amount;

        /**
         * Like is_collect, is_lijin and is_custom are ints defaulting to 0, so unset reads the
         * same as an explicit 0.
         */
        private int is_lijin; // 是否是礼金
        private int is_custom; // 是否自定义商品

        public int getIs_custom() {
            return is_custom;
        }

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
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

        /**
         * Returns the stored list itself, so a caller that edits it changes this entry too.
         */
        public List<String> getDetail_images() {
            return detail_images;
        }

        public void setDetail_images(List<String> detail_images) {
            this.detail_images = detail_images;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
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

        /**
         * Keeps the passed list by reference; the caller's later edits show up through getImages.
         */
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

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public int getType() {
            return type;
        }

        /**
         * Stores any int as is; nothing here limits type to a known set.
         */
        public void setType(int type) {
            this.type = type;
        }

        public int getIs_collect() {
            return is_collect;
        }

        /**
         * Only changes this object's field; nothing here persists or reports the new value.
         */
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

        public addsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        /**
         * Stores the object reference as given, so null clears it and a shared instance stays
         * shared.
         */
        public void setUpgrade_earn_msg(addsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }
    }
}
