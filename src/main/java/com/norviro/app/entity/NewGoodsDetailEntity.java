/*
 * Holds one product detail record as mutable data whose field names serve as the JSON keys under
 * Gson's default naming, with @SerializedName mapping the key abstract onto the field abstractX.
 * Most fields are flat strings. tags and images are string lists, and overlay_coupon is a list of
 * OverlayCouponBean items, each carrying a desc and a url. Every method is a plain accessor, and
 * type uses the same int storage with an Integer getter and paired int and Integer setters as in
 * NewCrazyBuyVipEntity.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fields are flat values except the three lists; no method combines fields, so every price and
 * description must arrive complete.
 */
public class NewGoodsDetailEntity extends BaseEntity {

    private String id;
    /**
     * An int, so an unset type reads 0; it is exposed through an Integer getter and both int and
     * Integer setters.
     */
    private int type;
    private String origin_id;
    //搜索id
    private String search_id;

    private String goods_sign;
    /**
     * origin_id_long is a separate string from origin_id; nothing derives one from the other.
     */
    private String origin_id_long;
    private String title;
    private String image;
    private String origin_price;
    private String coupon_price;
    /**
     * final_price and final_price_desc are stored as supplied and are not computed here from
     * origin_price or coupon_price.
     */
    private String final_price;
    private String final_price_desc;
    private String price_force;
    private String coupon_link;
    private String tkrates;
    /**
     * abstract is a reserved word in Java and cannot name a field, so this annotation makes Gson
     * use the JSON key abstract for abstractX; without it, Gson would expect the key abstractX.
     */
    @SerializedName("abstract")
    private String abstractX;
    /**
     * Held as one String; any splitting into separate ids is left to the reader.
     */
    private String category_ids;
    private String recommend;
    /**
     * These are strings, so a value like "1200" must be parsed before any numeric comparison.
     */
    private String click_num;
    private String like_num;
    private String version_ids;
    private String check_time;
    private String auto_check;
    private String remark;
    private String status_show;
    private String feed_id;
    private String discount;
    private String online_time;
    private String buy_num;
    /**
     * Null when not set; a null list and an empty one are different, so check for both before
     * showing coupons.
     */
    private List<OverlayCouponBean> overlay_coupon;
    private List<String> tags;

    private String coupon_id;

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    /**
     * Returns the stored list itself, so edits through it change this entity.
     */
    public List<OverlayCouponBean> getOverlay_coupon() {
        return overlay_coupon;
    }

    /**
     * int overload of setType; setType(3) binds here, while an Integer argument goes to the
     * Integer overload.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setOverlay_coupon(List<OverlayCouponBean> overlay_coupon) {
        this.overlay_coupon = overlay_coupon;
    }



    /**
     * images and tags are lists of plain strings, null until set; getImages and getTags return the
     * stored lists, not copies.
     */
    private List<String> images;

    private String fan_price;

    private String biz_scene_id;

    public String getBiz_scene_id() {
        return biz_scene_id;
    }

    public void setBiz_scene_id(String biz_scene_id) {
        this.biz_scene_id = biz_scene_id;
    }

    public String getFan_price() {
        return fan_price;
    }

    public void setFan_price(String fan_price) {
        this.fan_price = fan_price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Boxes the int field, so it never returns null; an unset type gives 0.
     */
    public Integer getType() {
        return type;
    }

    /**
     * Unboxes into the int field, so passing a null Integer throws NullPointerException.
     */
    public void setType(Integer type) {
        this.type = type;
    }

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

    public String getOrigin_id_long() {
        return origin_id_long;
    }

    public void setOrigin_id_long(String origin_id_long) {
        this.origin_id_long = origin_id_long;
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

    public String getFinal_price_desc() {
        return final_price_desc;
    }

    public void setFinal_price_desc(String final_price_desc) {
        this.final_price_desc = final_price_desc;
    }

    public String getPrice_force() {
        return price_force;
    }

    public void setPrice_force(String price_force) {
        this.price_force = price_force;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }

    public String getTkrates() {
        return tkrates;
    }

    public void setTkrates(String tkrates) {
        this.tkrates = tkrates;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getCategory_ids() {
        return category_ids;
    }

    public void setCategory_ids(String category_ids) {
        this.category_ids = category_ids;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getClick_num() {
        return click_num;
    }

    public void setClick_num(String click_num) {
        this.click_num = click_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getVersion_ids() {
        return version_ids;
    }

    public void setVersion_ids(String version_ids) {
        this.version_ids = version_ids;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getAuto_check() {
        return auto_check;
    }

    public void setAuto_check(String auto_check) {
        this.auto_check = auto_check;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus_show() {
        return status_show;
    }

    public void setStatus_show(String status_show) {
        this.status_show = status_show;
    }

    public String getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getOnline_time() {
        return online_time;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Static, so an item can be built without an enclosing NewGoodsDetailEntity; each item holds
     * only its own desc and url.
     */
    public static class OverlayCouponBean {

        private String desc;
        private String url;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * url is returned as stored; no format is checked.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
