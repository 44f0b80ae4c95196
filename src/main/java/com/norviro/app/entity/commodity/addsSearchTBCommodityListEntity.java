/*
 * Describes one page of search results: a request_id and a list of CommodityInfo entries, each
 * with product, coupon, shop, subsidy and category fields and one nested UpgradeEarnMsgBean. The
 * list is bound by its field name, so under Gson-style default naming it is filled from a key
 * called "list", not "data" as in the JD entity. Compared with the other two search entities, this
 * item adds id, goods_category_id and coupon_remain_count, has no discount, and stores is_tmall as
 * a String; its message bean also gains native_url. No method computes anything: the deserializer
 * stores values and the getters return them unchanged.
 */
package com.norviro.app.entity.commodity;

import com.commonlib.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The nested CommodityInfo shares a name, not a type, with those in the JD and PDD entities, so
 * code handling all three must treat each separately.
 */
public class addsSearchTBCommodityListEntity extends BaseEntity {

    /**
     * Set for the page as a whole; each item carries its own search_id. It is null when absent.
     */
    private String request_id;

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    /**
     * Renaming this field changes the JSON key it is read from. An absent key leaves it null
     * rather than empty.
     */
    private List<CommodityInfo> list;

    /**
     * Returns the live list, so changes made through it show up in this entity.
     */
    public List<CommodityInfo> getList() {
        return list;
    }

    /**
     * Keeps the reference given; passing null makes later reads return null.
     */
    public void setList(List<CommodityInfo> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be built without an outer instance. No serialVersionUID is
     * declared, so the runtime derives one from the fields, and any change to them makes
     * previously serialized items fail to load.
     */
    public static class CommodityInfo implements Serializable {
        private String biz_scene_id;

        private int is_lijin;
        private String subsidy_amount;
        private int is_pg;
        private String subsidy_price;
        private String search_id;
        /**
         * quan_id exists here and in the PDD entity but not the JD one. This class has no discount
         * field, so a discount key is ignored on parse.
         */
        private String quan_id;
        /**
         * Must stay Serializable for this item to serialize; it is null when the response omits
         * the object.
         */
        private UpgradeEarnMsgBean upgrade_earn_msg;
        private String introduce;//详细页面描述
        private String material_url;
        /**
         * id and goods_category_id are held only by this entity among the three. They are strings,
         * and Gson's string handling accepts a numeric JSON value for them as text.
         */
        private String id;
        private String goods_category_id;
        /**
         * Prices and amounts are raw strings; parse them before arithmetic and allow for null or
         * unparsable text.
         */
        private String origin_price;
        private String title;
        private String sub_title;
        private String image;
        private String sales_num;
        private String tkrates;
        /**
         * Stored as a String, unlike the int is_tmall of the JD and PDD entities. A check here
         * compares text rather than an int and must handle null.
         */
        private String is_tmall;
        private String coupon_price;
        private String coupon_end_time;
        /**
         * Coupon start and end times stay as received; compare them as times only after parsing.
         */
        private String coupon_start_time;
        private String quan_price;
        private String origin_id;
        /**
         * A count held as a string, so it must be parsed before use as a number and may be null.
         */
        private String coupon_remain_count;
        /**
         * The int fields here read 0 when their key is absent, the same as an explicit 0. A
         * non-numeric JSON value for one of them makes the whole parse throw.
         */
        private int is_custom;
        private int type;
        private String quan_link;
        private int is_video;
        private String video_link;
        private String shop_id;
        private String shop_title;
        private String fan_price;
        private String tui_score;
        private String proportion;
        private String shengji_price;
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

        public String getQuan_id() {
            return quan_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        /**
         * Returned as stored, possibly null; null-check it before reading its fields.
         */
        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        /**
         * Stores the reference, so later changes to the passed bean appear through this item.
         */
        public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getMaterial_url() {
            return material_url;
        }

        public void setMaterial_url(String material_url) {
            this.material_url = material_url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_category_id() {
            return goods_category_id;
        }

        public void setGoods_category_id(String goods_category_id) {
            this.goods_category_id = goods_category_id;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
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

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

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

        public String getQuan_price() {
            return quan_price;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getCoupon_remain_count() {
            return coupon_remain_count;
        }

        public void setCoupon_remain_count(String coupon_remain_count) {
            this.coupon_remain_count = coupon_remain_count;
        }

        public int getIs_custom() {
            return is_custom;
        }

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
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

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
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
         * Changes only this object in memory; nothing here saves or sends the value.
         */
        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        /**
         * Carries the same three fields as the JD and PDD message beans plus native_url. It must
         * remain Serializable for CommodityInfo to serialize.
         */
        public static class UpgradeEarnMsgBean implements Serializable {
            private int go;
            private String money;
            private String msg;
            /**
             * null when the response omits it, as with the other string fields.
             */
            private String native_url;

            public String getNative_url() {
                return native_url;
            }

            public void setNative_url(String native_url) {
                this.native_url = native_url;
            }

            /**
             * go falls back to 0 when absent, the same as an explicit 0.
             */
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
