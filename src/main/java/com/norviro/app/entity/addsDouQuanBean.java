package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import java.util.ArrayList;

public class addsDouQuanBean extends BaseEntity {
    /**
     * The list is an ArrayList, and getList hands back that same instance.
     */
    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    /**
     * Every field, including prices, counts and ids, is a String. Convert before doing any
     * arithmetic, and expect null or non-numeric text. addsAppConstants.isValidAmount covers that
     * check for amounts.
     */
    public static class ListBean {
        private String activityid;
        private String biz_scene_id;
        private String couponmoney;
        private String dy_video_like_count;
        private String dy_video_title;
        private String dy_video_url;
        private String fan_price;
        private String first_frame;
        private String goods_sign;
        private String itemdesc;
        private String itemendprice;
        private String itemid;
        private String itempic;
        private String itempic_url;
        private String itemprice;
        private String itemsale;
        private String itemshorttitle;
        private String itemtitle;
        private String shoptype;
        /**
         * tkmoney and couponmoney are text too. For example "0" or "" should not be shown as an
         * amount.
         */
        private String tkmoney;

        public String getActivityid() {
            return activityid;
        }

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public String getDy_video_like_count() {
            return dy_video_like_count;
        }

        public String getDy_video_title() {
            return dy_video_title;
        }

        public String getDy_video_url() {
            return dy_video_url;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getFirst_frame() {
            return first_frame;
        }

        public String getGoods_sign() {
            return goods_sign;
        }

        public String getItemdesc() {
            return itemdesc;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public String getItemid() {
            return itemid;
        }

        public String getItempic() {
            return itempic;
        }

        public String getItempic_url() {
            return itempic_url;
        }

        public String getItemprice() {
            return itemprice;
        }

        public String getItemsale() {
            return itemsale;
        }

        public String getItemshorttitle() {
            return itemshorttitle;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public String getShoptype() {
            return shoptype;
        }

        public String getTkmoney() {
            return tkmoney;
        }

        public static class ExtendsBean {
        }
    }
}
