/*
 * Holds a list of goods entries. Each entry is a GoodsLikeInfo with titles, an image, prices,
 * coupon details, sales and seller data, several int flags and an optional nested
 * UpgradeEarnMsgBean. Every member is a plain accessor: no price is computed, no coupon time is
 * parsed and no flag is interpreted here. Each string therefore comes back exactly as it was set,
 * and any derived value is left to callers. The outer list may be null when never set, and each
 * nested bean may be null on its own, separately from its parent entry.
 */
package com.norviro.app.entity.commodity;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsCommodityGoodsLikeListEntity extends BaseEntity {


    /**
     * Unlike the list in the outer-link entity, this field has no name annotation. Under default
     * field naming, its serialized key is simply list.
     */
    private List<GoodsLikeInfo> list;

    public List<GoodsLikeInfo> getList() {
        return list;
    }

    public void setList(List<GoodsLikeInfo> list) {
        this.list = list;
    }

    /**
     * A static nested class, so entries exist without an enclosing entity and can be built by a
     * deserializer or by hand.
     */
    public static class GoodsLikeInfo {
        /**
         * Identifiers in this class are kept as text, not numbers. Leading zeros and very long ids
         * are therefore preserved exactly.
         */
        private String biz_scene_id;
        private String presale_deposit;
        private String coupon_link;
        private String cid;
        /**
         * The coupon condition and coupon condition price are separate strings, and nothing links
         * one to the other. A caller setting both must keep them consistent itself.
         */
        private String coupon_condition_price;
        private String sub_title;
        private String coupon_receive;
        private String shop_title;
        private String image;
        private String title;
        /**
         * Kept as text, and no rate arithmetic is done here.
         */
        private String tkrates;
        private String coupon_condition;
        private String coupon_total;
        private String coupon_price;
        /**
         * The coupon start and end times are strings with no format enforced. Comparing them with
         * the current time requires parsing in the caller, and nothing checks that the start comes
         * before the end.
         */
        private String coupon_end_time;
        private String coupon_start_time;
        private String origin_id;
        private String coupon_id;
        /**
         * The final, original and coupon prices are independent strings, and nothing recomputes
         * one from the others. For example, setting origin_price to 99.00 and coupon_price to
         * 10.00 leaves final_price at whatever value was set, not 89.00.
         */
        private String final_price;
        private String origin_price;
        private String search_id;

        private String subsidy_amount;
        private String from;
        private String introduce;
        private String fan_price;
        private String discount;
        private String sales_num;
        private String seller_id;
        /**
         * Unlike the push bean's String type, this type is an int, so code that copies between the
         * two must convert the value.
         */
        private int type;
        /**
         * These int flags read 0 when never set, so a missing flag and an explicit 0 look the same
         * to callers.
         */
        private int is_presale;
        private int is_collect;
        private int is_pg;
        private int is_lijin;
        private String spuid;
        /**
         * Null when no such message was set, so callers must check it before reading the nested
         * values.
         */
        private UpgradeEarnMsgBean upgrade_earn_msg;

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

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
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

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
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

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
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

        /**
         * The accessors do not follow the field order. In particular, setShop_title sits below the
         * upgrade-message accessors, away from this getter, though both act on the same field.
         */
        public String getShop_title() {
            return shop_title;
        }

        public String getPresale_deposit() {
            return presale_deposit;
        }

        public void setPresale_deposit(String presale_deposit) {
            this.presale_deposit = presale_deposit;
        }

        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public int getIs_presale() {
            return is_presale;
        }

        public void setIs_presale(int is_presale) {
            this.is_presale = is_presale;
        }

        public String getSpuid() {
            return spuid;
        }

        public void setSpuid(String spuid) {
            this.spuid = spuid;
        }

        /**
         * A static nested class inside GoodsLikeInfo, holding one int and two strings with no
         * logic.
         */
        public static class UpgradeEarnMsgBean {

            private int go;
            /**
             * A string, not a number, so any formatting or arithmetic on it is done by callers.
             */
            private String money;
            private String msg;

            /**
             * Returns the primitive, so 0 is also what a never-set value reads as.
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
