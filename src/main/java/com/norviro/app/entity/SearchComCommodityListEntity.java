/*
 * Holds one search response as a request_id string plus a list of ListBean rows, each a flat
 * record of text and int values with one getter and one setter per field. Nothing here computes,
 * converts or validates anything, so callers fill a row through the setters and read the same
 * values back. Prices, times and counts stay as String, so turning them into numbers or dates is
 * left to the reader, which must cope with null, empty or non-numeric text.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUpgradeEarnMsgBean;

import java.util.List;

/**
 * Adds only request_id and list to what it inherits from BaseEntity, and no constructor sets them,
 * so both are null until their setters run.
 */
public class SearchComCommodityListEntity extends BaseEntity {

    /**
     * Kept as given, with no format check; a null stays null.
     */
    private String request_id;

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    /**
     * Rows keep the order of the list passed to setList. A null list and an empty list are
     * separate states, and a reader must handle both before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        // Stores the caller's list object itself, so later additions or removals made through
        // either reference are seen through both.
        this.list = list;
    }

    /**
     * One result row. Fields share prefixes such as coupon_, presale_, ad_reward_ and subsidy_,
     * but no code here links the members of a group. For example, nothing checks that
     * coupon_start_time comes before coupon_end_time, or that coupon_price fits
     * coupon_condition_price.
     */
    public static class ListBean {
        /**
         * Every String field starts as null and stays null until its setter is called with a
         * value.
         */
        private String biz_scene_id;
        /**
         * This int and the other int fields default to 0 in Java, so a row that was never given a
         * value reads the same as one set to 0 on purpose.
         */
        private int is_custom;
        private int is_lijin;
        private String subsidy_amount;
        private String cid;
        /**
         * Stored apart from coupon_condition_price, and neither is derived from the other, so code
         * that edits one must keep the other consistent itself.
         */
        private String coupon_condition;
        private String coupon_condition_price;
        private String coupon_end_time;
        private String coupon_id;
        private String coupon_link;
        private String coupon_price;
        private String coupon_receive;
        private String coupon_start_time;
        private String coupon_total;
        /**
         * Prices here are text, so they need parsing before any arithmetic or ordering. With
         * "12.50" and "9.90", a string comparison puts "12.50" first because '1' sorts before '9',
         * which is the reverse of their numeric order.
         */
        private String final_price;
        private String from;
        private String image;
        private String introduce;
        /**
         * This flag, like is_taote, is_tmall and is_seckill, is a String, while is_video,
         * is_custom and is_pg are ints. Tests on these flags must therefore compare text for some
         * and numbers for others.
         */
        private String is_presale;
        private String is_taote;
        private String is_tmall;
        /**
         * Int flag, so an unset value reads as 0.
         */
        private int is_video;
        private String origin_id;
        private String origin_price;
        /**
         * The presale_ values are independent strings; no code relates the deposit, discount and
         * the two time windows to each other or to final_price.
         */
        private String presale_deposit;
        private String presale_discount_fee;
        private String presale_end_time;
        private String presale_image;
        private String presale_start_time;
        private String presale_tail_end_time;
        private String presale_tail_start_time;
        private String presale_text_color;
        /**
         * Text, so sorting rows by sales_num as strings puts "100" before "20"; compare parsed
         * numbers instead.
         */
        private String sales_num;
        private String search_id;
        private String seller_id;
        private String shop_title;
        private String sub_title;
        private String title;
        private String tkrates;
        /**
         * Plain int with no meaning fixed in this class; it reads 0 until set.
         */
        private int type;
        private String video_link;
        /**
         * An int here but a String in SearchResultBean.ListBean, so copying a value between the
         * two row types needs a conversion in one direction or the other.
         */
        private int is_collect;
        private String subsidy_percent;
        private String subsidy_price;
        private String ad_reward_percent;
        private String ad_reward_relative;
        private String ad_reward_price;
        private String ad_reward_content;
        private String ad_reward_show;
        private String ad_reward_day;
        private String shengji_price;
        private String tui_score;
        private String fan_price;
        private String fan_price_share;
        /**
         * A single addsUpgradeEarnMsgBean here, whereas SearchResultBean.ListBean holds a List of
         * them, so shared code that reads both row types must handle the two shapes separately.
         */
        private addsUpgradeEarnMsgBean upgrade_earn_msg;
        private String comments;
        private int is_pg;
        private String is_seckill;
        private String material_url;
        private String owner;
        private String spuid;
        /**
         * Declared as List<String> but returned by getImages as List<?>, so readers get elements
         * typed as Object and must cast them to use them as strings.
         */
        private List<String> images;

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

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

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCoupon_condition() {
            return coupon_condition;
        }

        public void setCoupon_condition(String coupon_condition) {
            this.coupon_condition = coupon_condition;
        }

        public String getCoupon_condition_price() {
            return coupon_condition_price;
        }

        public void setCoupon_condition_price(String coupon_condition_price) {
            this.coupon_condition_price = coupon_condition_price;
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

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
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

        /**
         * Returns the stored list itself, or null if setImages was never called; the wildcard type
         * hides the String element type from callers.
         */
        public List<?> getImages() {
            return images;
        }

        /**
         * Accepts only List<String> and keeps the caller's list object, so later changes the
         * caller makes to it appear here too.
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

        public String getIs_presale() {
            return is_presale;
        }

        public void setIs_presale(String is_presale) {
            this.is_presale = is_presale;
        }

        public String getIs_taote() {
            return is_taote;
        }

        public void setIs_taote(String is_taote) {
            this.is_taote = is_taote;
        }

        public String getIs_tmall() {
            return is_tmall;
        }

        public void setIs_tmall(String is_tmall) {
            this.is_tmall = is_tmall;
        }

        public int getIs_video() {
            return is_video;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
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

        public String getPresale_deposit() {
            return presale_deposit;
        }

        public void setPresale_deposit(String presale_deposit) {
            this.presale_deposit = presale_deposit;
        }

        public String getPresale_discount_fee() {
            return presale_discount_fee;
        }

        public void setPresale_discount_fee(String presale_discount_fee) {
            this.presale_discount_fee = presale_discount_fee;
        }

        public String getPresale_end_time() {
            return presale_end_time;
        }

        public void setPresale_end_time(String presale_end_time) {
            this.presale_end_time = presale_end_time;
        }

        public String getPresale_image() {
            return presale_image;
        }

        public void setPresale_image(String presale_image) {
            this.presale_image = presale_image;
        }

        public String getPresale_start_time() {
            return presale_start_time;
        }

        public void setPresale_start_time(String presale_start_time) {
            this.presale_start_time = presale_start_time;
        }

        public String getPresale_tail_end_time() {
            return presale_tail_end_time;
        }

        public void setPresale_tail_end_time(String presale_tail_end_time) {
            this.presale_tail_end_time = presale_tail_end_time;
        }

        public String getPresale_tail_start_time() {
            return presale_tail_start_time;
        }

        public void setPresale_tail_start_time(String presale_tail_start_time) {
            this.presale_tail_start_time = presale_tail_start_time;
        }

        public String getPresale_text_color() {
            return presale_text_color;
        }

        public void setPresale_text_color(String presale_text_color) {
            this.presale_text_color = presale_text_color;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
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

        /**
         * Returns the raw int, so 0 covers both an unset value and an explicit zero.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        /**
         * Returns the int flag; 0 when never set.
         */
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

        public String getShengji_price() {
            return shengji_price;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public String getTui_score() {
            return tui_score;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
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
         * Returns the stored bean object, which may be null. Changes made through it affect this
         * row, since the setter does not copy.
         */
        public addsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        /**
         * Keeps the reference that is passed in; passing null clears the field.
         */
        public void setUpgrade_earn_msg(addsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public String getIs_seckill() {
            return is_seckill;
        }

        public void setIs_seckill(String is_seckill) {
            this.is_seckill = is_seckill;
        }

        public String getMaterial_url() {
            return material_url;
        }

        public void setMaterial_url(String material_url) {
            this.material_url = material_url;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        /**
         * Last plain accessor pair; like the rest, it returns exactly what setSpuid stored, or
         * null.
         */
        public String getSpuid() {
            return spuid;
        }

        /**
         * Overwrites any earlier value without checking it.
         */
        public void setSpuid(String spuid) {
            this.spuid = spuid;
        }

    }
}
