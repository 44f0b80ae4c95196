package com.norviro.app.entity.meituan;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * One page of group-buy results; page reads 0 when the response leaves it out.
 */
public class addsMeituanGoodsListEntity extends BaseEntity {
    private List<addsMeituanGoodsListEntity.ListBean> list;
    private int page;

    public List<addsMeituanGoodsListEntity.ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    /**
     * One shop with its deals: deal_base_info may hold several deals for the single shop_info.
     */
    public static class ListBean {
        private List<addsMeituanGoodsListEntity.ListBean.DealBaseInfoBean> deal_base_info;
        private addsMeituanGoodsListEntity.ListBean.ShopInfoBean shop_info;

        public List<addsMeituanGoodsListEntity.ListBean.DealBaseInfoBean> getDeal_base_info() {
            return deal_base_info;
        }

        public addsMeituanGoodsListEntity.ListBean.ShopInfoBean getShop_info() {
            return shop_info;
        }

        /**
         * One deal. The money values stay strings as sent; deal_type is an int that reads 0 when
         * unset.
         */
        public static class DealBaseInfoBean {
            private String deal_title;
            private int deal_type;
            private String default_pic;
            private String fan_money;
            private String final_price;
            private String sheng_money;

            public String getDeal_title() {
                return deal_title;
            }

            public int getDeal_type() {
                return deal_type;
            }

            public String getDefault_pic() {
                return default_pic;
            }

            public String getFan_money() {
                return fan_money;
            }

            public String getFinal_price() {
                return final_price;
            }

            public String getSheng_money() {
                return sheng_money;
            }
        }

        /**
         * Shop header. shop_power is the only numeric value and reads 0 when missing.
         */
        public static class ShopInfoBean {
            private String address;
            private String cate_name;
            private String distance_to_show;
            private String region_name;
            private String shop_id;
            private String shop_name;
            private float shop_power;

            public String getAddress() {
                return address;
            }

            public String getCate_name() {
                return cate_name;
            }

            public String getDistance_to_show() {
                return distance_to_show;
            }

            public String getRegion_name() {
                return region_name;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public float getShop_power() {
                return shop_power;
            }
        }
    }
}
