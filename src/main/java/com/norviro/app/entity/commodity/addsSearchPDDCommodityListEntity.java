/*
 * Models a search result page as a request_id plus a list of CommodityInfo items, each a flat set
 * of product, coupon, shop and subsidy fields with one nested UpgradeEarnMsgBean. Unlike
 * addsSearchJDCommodityListEntity, the list carries no SerializedName. Under default name-based
 * mapping such as Gson's, it is therefore filled from a key literally named "list". Data flows one
 * way: a deserializer writes the fields and callers read them back through getters that return
 * stored values unchanged. The item and message types implement Serializable, so an item can be
 * written out as a whole.
 */
package com.norviro.app.entity.commodity;

import com.commonlib.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The nested CommodityInfo is a separate type from the same-named classes in the JD and TB
 * entities, even though most fields match.
 */
public class addsSearchPDDCommodityListEntity extends BaseEntity{

    /**
     * Page-level identifier, distinct from each item's search_id. It is null when the response
     * omits it.
     */
    private String request_id;

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }
    /**
     * Mapped by field name, so renaming it changes the JSON key it is read from. It stays null
     * when the key is absent, which callers must check before iterating.
     */
    private List<CommodityInfo> list;


    /**
     * Returns the live list rather than a copy, so edits made by the caller change this entity.
     */
    public List<CommodityInfo> getList() {
        return list;
    }

    /**
     * Keeps the given reference; a null argument leaves later reads returning null.
     */
    public void setList(List<CommodityInfo> list) {
        this.list = list;
    }

    /**
     * Static, so instances need no enclosing object, as deserializing list elements requires. With
     * no serialVersionUID declared, any change to its fields alters the derived one and breaks
     * reading earlier serialized items.
     */
    public static class CommodityInfo implements Serializable {
        /**
         * Compared with the JD item, this type adds quan_id and has no quan_time or owner. Keys
         * for those two are skipped when a response is parsed into it.
         */
        private String biz_scene_id;
        /**
         * An int flag left at 0 when its key is absent, which is indistinguishable from an
         * explicit 0. A non-numeric value in any int field makes the whole parse fail.
         */
        private int is_lijin;
        private String subsidy_amount;
        private int is_pg;
        private String subsidy_price;
        private String search_id;
        private String discount;
        /**
         * Coupon start and end times are raw strings, so time comparisons need parsing first.
         */
        private String coupon_end_time;
        private String coupon_start_time;
        /**
         * Must remain Serializable for the enclosing item to serialize. It is null when the
         * response has no such object.
         */
        private UpgradeEarnMsgBean upgrade_earn_msg;
        private String material_url;
        private String origin_id;
        private int type;
        private String title;
        private String sub_title;
        private String introduce;
        private String image;
        /**
         * Price, amount, rate and count fields are strings. Parse them before doing arithmetic,
         * and allow for null or text that does not parse.
         */
        private String origin_price;
        private String quan_id;
        private String quan_link;
        private String sales_num;
        private String coupon_price;
        private String quan_price;
        private int is_custom;
        private int is_video;
        private String video_link;
        private String shop_id;
        private String tkrates;
        private String shop_title;
        /**
         * Typed int here, matching the JD entity but not the TB one, where is_tmall is a String.
         */
        private int is_tmall;
        private String fan_price;
        private String tui_score;
        private String shengji_price;
        private String proportion;
        private int is_collect;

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

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        /**
         * Returned as stored and possibly null; read its fields only after a null check.
         */
        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        /**
         * Stores the reference, so later changes to the passed bean are visible through this item.
         */
        public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        public String getMaterial_url() {
            return material_url;
        }

        public void setMaterial_url(String material_url) {
            this.material_url = material_url;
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

        public String getQuan_id() {
            return quan_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
        }

        /**
         * The sales count comes back as text and must be parsed before numeric sorting.
         */
        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public int getIs_custom() {
            return is_custom;
        }

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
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

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public int getIs_tmall() {
            return is_tmall;
        }

        public void setIs_tmall(int is_tmall) {
            this.is_tmall = is_tmall;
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

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public int getIs_collect() {
            return is_collect;
        }

        /**
         * Updates only this object in memory; nothing here persists or sends the value.
         */
        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        /**
         * Same three fields as the JD variant and no native_url. Gson's default reflective mapping
         * skips unknown keys in the JSON object.
         */
        public static class UpgradeEarnMsgBean implements Serializable {
            /**
             * Reads 0 when the key is absent, the same as an explicit 0.
             */
            private int go;
            private String money;
            private String msg;

            public int getGo() {
                return go;
            }

            public void setGo(int go) {
                this.go = go;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }
}
