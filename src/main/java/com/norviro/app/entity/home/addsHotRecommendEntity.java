/*
 * Carries a list of recommended goods plus one top-level string, with plain getters and setters
 * that store and return references as given. Both the outer class and ListBean implement
 * java.io.Serializable. An instance can therefore be written with ObjectOutputStream or put into
 * an Android Bundle or Intent as a Serializable extra, and writing it also writes each ListBean
 * and its msg_list. ListBean is a flat per-item record, mostly strings, whose msg_list holds
 * detail objects from the common library. Nothing is computed here.
 */
package com.norviro.app.entity.home;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsHotRecommendDetailEntity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and older serialized instances then fail to
 * read back with InvalidClassException.
 */
public class addsHotRecommendEntity extends BaseEntity implements Serializable {

    /**
     * A plain string with no format check; null until set.
     */
    private String buying;
    /**
     * Serialized together with the outer object, so the list stored here must be a serializable
     * implementation such as ArrayList at write time.
     */
    private List<ListBean> list;

    public String getBuying() {
        return buying;
    }

    public void setBuying(String buying) {
        this.buying = buying;
    }

    /**
     * Returns the stored list, not a copy, so edits through it change what a later serialization
     * writes.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * Per-item record whose serialVersionUID is also derived from its shape, so field changes here
     * also stop older serialized data from reading back.
     */
    public static class ListBean implements Serializable {
        private String origin_id;
        /**
         * type, is_lijin and is_pg are ints and read 0 when unset; the other is_ fields in this
         * class are strings and read null.
         */
        private int type;
        private String title;
        private String sub_title;
        private String introduce;
        private String image;
        /**
         * Prices stay strings as received. Numeric use needs parsing by the caller, which throws
         * on null or non-numeric text.
         */
        private String origin_price;
        private String coupon_price;
        private String final_price;
        private String tkrates;
        private String coupon_link;
        private String coupon_id;
        private String coupon_start_time;
        private String coupon_end_time;
        private String coupon_total;
        private String coupon_receive;
        private String sales_num;
        private String shop_title;
        /**
         * Stored as a String here, while the goods bean in addsDDQEntity keeps is_presale and
         * is_tmall as ints. Code shared between the two must convert one form to the other.
         */
        private String is_presale;
        private String presale_deposit;
        private String seller_id;
        private String is_tmall;
        private String search_id;
        private String from;
        private String views;
        private String fan_price;
        private String tui_score;
        private String shengji_price;
        private String notice_text;
        private String biz_scene_id;
        private int is_lijin;
        private String subsidy_amount;
        private String subsidy_price;
        private int is_pg;
        /**
         * Written along with this item. Serialization fails with NotSerializableException unless
         * the list and each element in it are serializable at that moment.
         */
        private List<addsHotRecommendDetailEntity> msg_list;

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
         * Returns null when no notice was ever set; callers must check before displaying it.
         */
        public String getNotice_text() {
            return notice_text;
        }

        public void setNotice_text(String notice_text) {
            this.notice_text = notice_text;
        }



        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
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

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public void setCoupon_link(String coupon_link) {
            this.coupon_link = coupon_link;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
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

        public String getCoupon_total() {
            return coupon_total;
        }

        public void setCoupon_total(String coupon_total) {
            this.coupon_total = coupon_total;
        }

        public String getCoupon_receive() {
            return coupon_receive;
        }

        public void setCoupon_receive(String coupon_receive) {
            this.coupon_receive = coupon_receive;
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

        public String getIs_presale() {
            return is_presale;
        }

        /**
         * Accepts any text, including null; nothing checks that the value is a flag.
         */
        public void setIs_presale(String is_presale) {
            this.is_presale = is_presale;
        }

        public String getPresale_deposit() {
            return presale_deposit;
        }

        public void setPresale_deposit(String presale_deposit) {
            this.presale_deposit = presale_deposit;
        }

        public String getIs_tmall() {
            return is_tmall;
        }

        /**
         * Same as is_presale: free text, not a boolean or an int.
         */
        public void setIs_tmall(String is_tmall) {
            this.is_tmall = is_tmall;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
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

        /**
         * Hands back the live list or null, with no defensive copy.
         */
        public List<addsHotRecommendDetailEntity> getMsg_list() {
            return msg_list;
        }

        /**
         * Stores the caller's list reference without copying it or checking it for null.
         */
        public void setMsg_list(List<addsHotRecommendDetailEntity> msg_list) {
            this.msg_list = msg_list;
        }
    }
}
