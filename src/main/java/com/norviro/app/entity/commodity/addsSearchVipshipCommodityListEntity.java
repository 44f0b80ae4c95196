package com.norviro.app.entity.commodity;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * One result page: the rows plus a request_id, which is held apart from each row's own search_id.
 */
public class addsSearchVipshipCommodityListEntity extends BaseEntity {
    /**
     * getList returns this list as is. It is null when absent, so callers check before iterating.
     */
    private List<addsSearchVipshipCommodityListEntity.CommodityInfo> list;
    private String request_id;

    public List<addsSearchVipshipCommodityListEntity.CommodityInfo> getList() {
        return list;
    }

    public String getRequest_id() {
        return request_id;
    }

    /**
     * A read-only row. Prices, discount and amounts are text that may be null, and must be parsed
     * before any arithmetic.
     */
    public static class CommodityInfo {
        private String biz_scene_id;
        private String coupon_end_time;
        private String coupon_price;
        private String coupon_start_time;
        private String discount;
        private String fan_price;
        private String image;
        private String introduce;
        /**
         * is_collect, is_lijin, is_pg and type are int, so a missing value reads as 0, the same as
         * an explicit 0.
         */
        private int is_collect;
        private int is_lijin;
        private int is_pg;
        private String origin_id;
        /**
         * origin_price, quan_price, coupon_price and fan_price are separate strings. Nothing here
         * enforces any relation between them.
         */
        private String origin_price;
        private String quan_link;
        private String quan_price;
        private String sales_num;
        private String search_id;
        private String shop_id;
        private String shop_title;
        private String sub_title;
        private String subsidy_amount;
        private String subsidy_price;
        private String title;
        private String tkmoney_des;
        private int type;

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getImage() {
            return image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getSearch_id() {
            return search_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public String getTitle() {
            return title;
        }

        public String getTkmoney_des() {
            return tkmoney_des;
        }

        public int getType() {
            return type;
        }
    }
}
