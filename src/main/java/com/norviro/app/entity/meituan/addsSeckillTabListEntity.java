package com.norviro.app.entity.meituan;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * Seckill tab: each entry pairs coupon info with a shop and its deals.
 */
public class addsSeckillTabListEntity extends BaseEntity {
    private List<addsSeckillTabListEntity.ListBean> list;

    public List<addsSeckillTabListEntity.ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Field names keep the "_v_o" spelling of the response keys.
         */
        private ApiCouponInfoVOBean api_coupon_info_v_o;
        private SeckillShopDealInfoVOBean seckill_shop_deal_info_v_o;

        public ApiCouponInfoVOBean getApi_coupon_info_v_o() {
            return api_coupon_info_v_o;
        }

        public SeckillShopDealInfoVOBean getSeckill_shop_deal_info_v_o() {
            return seckill_shop_deal_info_v_o;
        }

        public static class ApiCouponInfoVOBean {
            private String discount_price;

            public String getDiscount_price() {
                return discount_price;
            }
        }

        /**
         * Shop of a seckill entry. avg_score reads 0 when missing, and deal_list is null until
         * set.
         */
        public static class SeckillShopDealInfoVOBean {
            private float avg_score;
            private String barea_name;
            private List<DealListBean> deal_list;
            private String distance;
            private String shop_name;

            public float getAvg_score() {
                return avg_score;
            }

            public String getBarea_name() {
                return barea_name;
            }

            public List<DealListBean> getDeal_list() {
                return deal_list;
            }

            public String getDistance() {
                return distance;
            }

            public String getShop_name() {
                return shop_name;
            }

            /**
             * One seckill deal. seckill_status is an int, 0 when unset; the money values stay
             * strings.
             */
            public static class DealListBean {
                private String coupon_page_url;
                private String fan_money;
                private String final_price;
                private String img_url;
                private String market_price;
                private int seckill_status;
                private String sheng_money;
                private String title;
                private String xcx_jump_url;

                public String getCoupon_page_url() {
                    return coupon_page_url;
                }

                public String getFan_money() {
                    return fan_money;
                }

                public String getFinal_price() {
                    return final_price;
                }

                public String getImg_url() {
                    return img_url;
                }

                public String getMarket_price() {
                    return market_price;
                }

                public int getSeckill_status() {
                    return seckill_status;
                }

                public String getSheng_money() {
                    return sheng_money;
                }

                public String getTitle() {
                    return title;
                }

                public String getXcx_jump_url() {
                    return xcx_jump_url;
                }
            }
        }
    }
}
