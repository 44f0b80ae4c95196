package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsCustomCouponListEntity;
import com.commonlib.entity.addsReductionEntity;
import com.norviro.app.entity.liveOrder.addsAliOrderInfoEntity;
import java.util.List;

/**
 * Order preview split by shop in order. address is the same LogisticsBean type used by
 * addsCSActOrderInfoEntity.
 */
public class addsCustomOrderInfoEntity extends BaseEntity {
    private addsAliOrderInfoEntity.LogisticsBean address;
    private String full_reduction_money;
    /**
     * storeOrderInfo starts with a lower-case letter. Use the name as it stands.
     */
    private List<storeOrderInfo> order;
    private String order_money;
    /**
     * reduction and shop_coupon use shared-library types, so their shape is fixed there.
     */
    private List<addsReductionEntity> reduction;
    private String score;
    private String score_money;
    private List<addsCustomCouponListEntity.CouponInfoBean> shop_coupon;

    public addsAliOrderInfoEntity.LogisticsBean getAddress() {
        return address;
    }

    public String getFull_reduction_money() {
        return full_reduction_money;
    }

    public List<storeOrderInfo> getOrder() {
        return order;
    }

    public String getOrder_money() {
        return order_money;
    }

    public List<addsReductionEntity> getReduction() {
        return reduction;
    }

    public String getScore() {
        return score;
    }

    public String getScore_money() {
        return score_money;
    }

    public List<addsCustomCouponListEntity.CouponInfoBean> getShop_coupon() {
        return shop_coupon;
    }

    /**
     * Has setters, so a shop group can be assembled in code as well as read.
     */
    public static class storeOrderInfo {
        private List<addsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> goods_list;
        /**
         * Spelled shippin_money, and its getter and setter follow that spelling.
         */
        private String shippin_money;
        private String shop_id;
        private String shop_name;
        private String shop_order_money;
        private String shop_image;

        public List<addsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getShippin_money() {
            return shippin_money;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_order_money() {
            return shop_order_money;
        }

        /**
         * Stores the given list itself, so later changes to that list show through getGoods_list.
         */
        public void setGoods_list(List<addsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public void setShippin_money(String shippin_money) {
            this.shippin_money = shippin_money;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_image(String shop_image) {
            this.shop_image = shop_image;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_order_money(String shop_order_money) {
            this.shop_order_money = shop_order_money;
        }

        /**
         * num is text here, unlike CustomGoodsBean. price, goods_rebate and rebate_price are text
         * as well.
         */
        public static class GoodsListBean {
            private String goods_name;
            private String goods_picture;
            private String goods_rebate;
            private String id;
            private String num;
            private String price;
            private String spec;
            private String rebate_price;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_picture() {
                return goods_picture;
            }

            public String getGoods_rebate() {
                return goods_rebate;
            }

            public String getId() {
                return id;
            }

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            public String getSpec() {
                return spec;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_picture(String goods_picture) {
                this.goods_picture = goods_picture;
            }

            public void setGoods_rebate(String goods_rebate) {
                this.goods_rebate = goods_rebate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRebate_price(String rebate_price) {
                this.rebate_price = rebate_price;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }
        }
    }
}
