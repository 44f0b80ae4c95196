/*
 * Holds a list of PddGoodsInfo goods rows on top of BaseEntity, and the outer class adds only that
 * list. PddGoodsInfo is a plain field holder whose getters return values and whose setters store
 * them with no checks or conversions, so calls may come in any order.
 */
package com.norviro.app.entity.commodity;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsCommodityPddshopListEntity extends BaseEntity {

    /**
     * Null until setList runs. The getter and setter pass the same list reference through without
     * copying, so edits made through either reference change this object.
     */
    private List<PddGoodsInfo> list;

    public List<PddGoodsInfo> getList() {
        return list;
    }

    public void setList(List<PddGoodsInfo> list) {
        this.list = list;
    }

    /**
     * All sixteen fields have the same names and types as fields of CommodityInfo. Yet this class
     * extends neither it nor any shared type and does not implement Serializable. A row of one
     * type can only be built from the other by copying values one field at a time.
     */
    public static class PddGoodsInfo{
        /**
         * The three int fields is_lijin, is_pg and is_collect read 0 when never set, and the other
         * fields are Strings that read null.
         */
        private int is_lijin;
        private String subsidy_amount;
        private int is_pg;
        private String subsidy_price;
        private String search_id;
        private int is_collect;
        private String fan_price;
        private String origin_id;
        private String title;
        private String introduce;
        private String image;
        private String quan_price;
        private String tkrates;
        private String sales_num;
        /**
         * Prices are text, so parse them before comparing. String order puts "9.9" after "10.0"
         * because '9' sorts above '1'.
         */
        private String origin_price;
        private String coupon_price;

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

        public String getQuan_price() {
            return quan_price;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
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
    }
}
