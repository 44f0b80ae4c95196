package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsSearchSuningCommodityListEntity extends BaseEntity {
    private List<addsSearchSuningCommodityListEntity.ListBean> list;
    private String request_id;

    public List<addsSearchSuningCommodityListEntity.ListBean> getList() {
        return list;
    }

    public String getRequest_id() {
        return request_id;
    }

    public static class ListBean {
        private String biz_scene_id;
        private String coupon_end_time;
        private String coupon_link;
        private String coupon_price;
        private String coupon_start_time;
        private String fan_price;
        private String final_price;
        private String image;
        private String introduce;
        private int is_collect;
        private int is_custom;
        private int is_lijin;
        private int is_pg;
        private int is_video;
        private String month_sales;
        private String origin_id;
        private String origin_price;
        private String seller_id;
        private String shop_title;
        private String sub_title;
        private String subsidy_amount;
        private String subsidy_price;
        private String title;
        private int type;
        private String video_link;

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getFinal_price() {
            return final_price;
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

        public int getIs_custom() {
            return is_custom;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public int getIs_video() {
            return is_video;
        }

        public String getMonth_sales() {
            return month_sales;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getSeller_id() {
            return seller_id;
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

        public int getType() {
            return type;
        }

        public String getVideo_link() {
            return video_link;
        }
    }
}
