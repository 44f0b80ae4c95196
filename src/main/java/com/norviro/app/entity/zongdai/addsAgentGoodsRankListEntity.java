/*
 * Holds a goods ranking list: an outer object with one List of ListBean rows. Each row is a flat
 * record of product and order values with get/set pairs and no other logic. Unlike the fans
 * ListBean, these rows do not implement Parcelable, so they cannot be written to a Parcel as they
 * stand.
 */
package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsAgentGoodsRankListEntity extends BaseEntity {
    private List<ListBean> list;

    /**
     * Returns the stored List itself, not a copy, or null when none was set. Rows keep whatever
     * order they were given, and nothing here sorts them.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Values that look numeric are all Strings: order_num, order_percent, pay_price, buy_num,
     * subsidy_amount and the two estimated_ fields. Sorting or summing them needs parsing first,
     * because comparing them as text puts "10" before "9".
     */
    public static class ListBean {
        /**
         * order_num is a String here but an int in addsAgentFansEntity.ListBean, so a helper
         * shared by both types must convert between them.
         */
        private String order_num;
        private String order_percent;
        private String pay_price;
        private String buy_num;
        private String product_id;
        private String pic;
        private String title;
        private String cate_title;
        private String cate_id;
        /**
         * union_type, is_pg and is_lijin are ints that default to 0 when never set, so a 0 may
         * mean the value was absent. Any code branching on them should treat 0 with that in mind.
         */
        private int union_type;
        private int is_pg;
        private String subsidy_amount;
        private int is_lijin;
        private String estimated_effect;
        private String estimated_profit;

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

        public int getUnion_type() {
            return union_type;
        }

        public void setUnion_type(int union_type) {
            this.union_type = union_type;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getOrder_percent() {
            return order_percent;
        }

        public void setOrder_percent(String order_percent) {
            this.order_percent = order_percent;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        public String getEstimated_effect() {
            return estimated_effect;
        }

        public void setEstimated_effect(String estimated_effect) {
            this.estimated_effect = estimated_effect;
        }

        public String getEstimated_profit() {
            return estimated_profit;
        }

        public void setEstimated_profit(String estimated_profit) {
            this.estimated_profit = estimated_profit;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCate_title() {
            return cate_title;
        }

        public void setCate_title(String cate_title) {
            this.cate_title = cate_title;
        }
    }
}
