/*
 * Models a response whose "data" array is read into a list of CollectInfo records, each a flat set
 * of item fields plus an optional nested UpgradeEarnMsgBean. The outer class adds only the list to
 * whatever BaseEntity declares. CollectInfo and UpgradeEarnMsgBean are plain holders: getters
 * return the stored field as is and setters overwrite it, with no checks or conversion. Nothing
 * here computes a value, so parsing of prices, flags or times is left to the code that reads these
 * objects.
 */
package com.norviro.app.entity.mine;

import com.commonlib.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class addsCollectListEntity extends BaseEntity {

    /**
     * Gson matches this field to the JSON key "data" rather than to its Java name, so the field
     * can be renamed freely but the annotation value must keep matching the payload; with no
     * initializer, the list stays null when nothing fills it.
     */
    @SerializedName(value = "data")
    private List<CollectInfo> collectList;

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this entity, and
     * a caller needs a null check before iterating.
     */
    public List<CollectInfo> getCollectList() {
        return collectList;
    }

    public void setCollectList(List<CollectInfo> collectList) {
        this.collectList = collectList;
    }

    public static class CollectInfo {

        /**
         * Values that look numeric, such as prices, sales counts and rates, are held as String, so
         * their text is kept exactly as received and any arithmetic needs the caller to parse it
         * first; int fields read 0 and String fields read null until something sets them.
         */
        private String id;
        private int type;
        private String origin_id;
        private String image;
        private String sales_num;
        private String title;
        private String sub_title;
        /**
         * The is_ fields (is_tmall here, is_video, is_lijin and is_pg below) are plain ints, so
         * whatever number arrives is kept, and nothing in this class gives particular values a
         * meaning.
         */
        private int is_tmall;
        private String origin_price;
        private String quan_price;
        private String coupon_price;
        private String coupon_end_time;
        private String quan_id;
        private String shop_id;
        private String shop_title;
        private String video_link;
        private int is_video;
        private String member_price;
        private String quan_link;
        private String introduce;
        private String fan_price;
        private String material_url;
        private String discount;
        private String biz_scene_id;
        private int is_lijin;
        private String subsidy_amount;
        private String subsidy_price;
        private String tkmoney_des;
        private String tkrates;

        private String itemsale;

        private String search_id;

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

        /**
         * These accessors come before the is_pg field they use; Java resolves fields anywhere in
         * the class body, so declaration order has no effect on behavior.
         */
        public int getIs_pg() {
            return is_pg;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        private int is_pg;
        private String goods_source;

        public String getGoods_source() {
            return goods_source;
        }

        public void setGoods_source(String goods_source) {
            this.goods_source = goods_source;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public String getMember_price() {
            return member_price;
        }

        public void setMember_price(String member_price) {
            this.member_price = member_price;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public String getTkmoney_des() {
            return tkmoney_des;
        }

        public void setTkmoney_des(String tkmoney_des) {
            this.tkmoney_des = tkmoney_des;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        /**
         * Returns the nested bean, or null when the item was never given one, so callers should
         * check it before reading its msg or money.
         */
        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        /**
         * 升级赚文案
         */
        private UpgradeEarnMsgBean upgrade_earn_msg;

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

        public int getIs_tmall() {
            return is_tmall;
        }

        public void setIs_tmall(int is_tmall) {
            this.is_tmall = is_tmall;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getItemsale() {
            return itemsale;
        }

        public void setItemsale(String itemsale) {
            this.itemsale = itemsale;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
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

        public String getQuan_link() {
            return quan_link;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public int getIs_video() {
            return is_video;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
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

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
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
         * Declared after their accessors, these two Strings follow the same rules as the fields at
         * the top: null unless the payload or a setter supplies them.
         */
        private String tui_score;
        private String shengji_price;

        /**
         * Small holder for the nested object: go is an int left at 0 when absent, and msg and
         * money are kept as raw text. It is a separate type from the class of the same name inside
         * addsFootListEntity.FootPrintInfo, so an instance of one cannot be passed where the other
         * is expected even though the fields match.
         */
        public static class UpgradeEarnMsgBean {

            private int go;
            private String msg;
            private String money;

            public int getGo() {
                return go;
            }

            public void setGo(int go) {
                this.go = go;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }

    }
}
