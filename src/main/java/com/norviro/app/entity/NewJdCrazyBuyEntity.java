/*
 * Holds one page of product items from a JSON response together with a total count, as Gson-filled
 * getters and setters with no logic of their own. Each ListBean mixes string fields for prices,
 * coupons, rewards and subsidies with int flags. It also holds a nested addsUpgradeEarnMsgBean
 * that Gson fills from a nested JSON object. Nothing here parses, validates or derives values:
 * every number comes and goes as the string or int the server sent, so formatting and arithmetic
 * happen in callers. ListBean implements neither Parcelable nor Serializable, so an item cannot be
 * put into an Intent extra as is.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUpgradeEarnMsgBean;

import java.util.List;

/**
 * Nothing ties total to the list, so the two can differ; for example, a list of 20 items can
 * arrive with a total of 135.
 */
public class NewJdCrazyBuyEntity extends BaseEntity {
    /**
     * Null when the list key is absent, as with total, so check it before iterating.
     */
    private List<ListBean> list;
    /**
     * Integer rather than int, so an absent or null total stays null. Unboxing it, as in int n =
     * getTotal(), throws NullPointerException in that case.
     */
    private Integer total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One product item. With Gson's default naming, field names have to match the JSON keys
     * exactly, underscores included, so renaming a field stops Gson from filling it unless a
     * SerializedName annotation keeps the key.
     */
    public static class ListBean {

        private String ad_reward_content;
        private String ad_reward_day;
        private String ad_reward_percent;
        private String ad_reward_price;
        private String ad_reward_relative;
        private String ad_reward_show;
        private String cid;
        /**
         * Coupon start and end times are kept as the strings sent; no format or time zone is
         * applied here, so any comparison needs parsing by the caller.
         */
        private String coupon_end_time;
        private String coupon_id;
        private String coupon_link;
        private String coupon_price;
        private String coupon_reveive;
        private String coupon_start_time;
        private String coupon_total;
        private String fan_price;
        private String fan_price_share;
        private String final_price;
        private String from;
        private String image;
        private String introduce;
        /**
         * is_presale is a String, while is_pg, is_lijin, is_collect and is_custom are ints. A
         * check on it therefore uses equals on a string rather than == on a number.
         */
        private String is_presale;
        private String market_image;
        private String origin_id;
        private String origin_price;
        private String presale_deposit;
        private String sales_num;
        private String seller_id;
        private String shengji_price;
        private String shop_title;
        private String spuid;
        private String sub_title;
        private String subsidy_amount;
        private String subsidy_percent;
        private String subsidy_price;
        private String title;
        private String tkrates;
        private String tui_score;
        /**
         * The int flags default to 0 when the key is missing or null, because Gson leaves
         * primitives untouched for JSON null. An absent flag therefore reads the same as an
         * explicit 0.
         */
        private int is_custom;
        private int is_collect;
        private int type;
        /**
         * Nested object; it stays null when the key is absent, so callers read its fields only
         * after a null check.
         */
        private addsUpgradeEarnMsgBean upgrade_earn_msg;
        private int is_pg;
        private int is_lijin;
        /**
         * detail_images and images are separate lists, and either can be null when its key is
         * missing from the item.
         */
        private List<String> detail_images;
        private List<String> images;

        public int getIs_custom() {
            return is_custom;
        }

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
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

        public String getMarket_image() {
            return market_image;
        }

        public void setMarket_image(String market_image) {
            this.market_image = market_image;
        }


        /**
         * The matching setter sits further down, between setIs_presale and getOrigin_price, not
         * next to this getter.
         */
        public String getOrigin_id() {
            return origin_id;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getSpuid() {
            return spuid;
        }

        public void setSpuid(String spuid) {
            this.spuid = spuid;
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

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getCoupon_reveive() {
            return coupon_reveive;
        }

        public void setCoupon_reveive(String coupon_reveive) {
            this.coupon_reveive = coupon_reveive;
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

        public String getIs_presale() {
            return is_presale;
        }

        public void setIs_presale(String is_presale) {
            this.is_presale = is_presale;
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

        public String getPresale_deposit() {
            return presale_deposit;
        }

        public void setPresale_deposit(String presale_deposit) {
            this.presale_deposit = presale_deposit;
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

        /**
         * subsidy_percent, subsidy_price and subsidy_amount are independent strings. Nothing here
         * keeps them consistent; setting a percent of 10 and a price of 100 leaves subsidy_amount
         * unchanged.
         */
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

        /**
         * The six ad_reward fields are plain strings with no link between them; ad_reward_show is
         * a string too, so a caller testing it compares text.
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

        /**
         * Stored as received with no computation. A caller comparing two prices has to parse both
         * first, because string comparison puts "9.9" after "10" since '9' sorts after '1'.
         */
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
         * Returns the stored reference itself, so changes made through it show up in this item as
         * well.
         */
        public addsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(addsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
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
    }
}
