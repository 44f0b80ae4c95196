package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import com.norviro.app.entity.liveOrder.addsAliOrderInfoEntity;

/**
 * address reuses addsAliOrderInfoEntity.LogisticsBean, so a change to that class also changes this
 * entity and addsCustomOrderInfoEntity.
 */
public class addsCSActOrderInfoEntity extends BaseEntity {
    private String activity_price;
    private addsAliOrderInfoEntity.LogisticsBean address;
    private addsCSActOrderInfoEntity.GoodsInfoBean goods_info;
    /**
     * num is an int and reads 0 when absent. The money amounts and score are text for the caller
     * to parse.
     */
    private int num;
    private String order_money;
    private String score;
    private String score_money;
    private String shipping_money;
    private addsCSActOrderInfoEntity.ShopBean shop;
    private addsCSActOrderInfoEntity.SKUBean sku_info;

    public String getActivity_price() {
        return activity_price;
    }

    public addsAliOrderInfoEntity.LogisticsBean getAddress() {
        return address;
    }

    public addsCSActOrderInfoEntity.GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public int getNum() {
        return num;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getScore() {
        return score;
    }

    public String getScore_money() {
        return score_money;
    }

    public String getShipping_money() {
        return shipping_money;
    }

    public addsCSActOrderInfoEntity.ShopBean getShop() {
        return shop;
    }

    public addsCSActOrderInfoEntity.SKUBean getSku_info() {
        return sku_info;
    }

    /**
     * sales_num is an int here, while the shop and search rows hold sales_num as a String. Code
     * shared between them must convert.
     */
    public static class GoodsInfoBean {
        private String goods_name;
        private String id;
        private String image;
        private String offer_tags;
        private String reference_price;
        private int sales_num;
        private String unit;

        public String getGoods_name() {
            return goods_name;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getOffer_tags() {
            return offer_tags;
        }

        public String getReference_price() {
            return reference_price;
        }

        public int getSales_num() {
            return sales_num;
        }

        public String getUnit() {
            return unit;
        }
    }

    /**
     * A single SKU whose spec is plain text, unlike the spec list in addsActivityBean.
     */
    public static class SKUBean {
        private String id;
        private String name;
        private String spec;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSpec() {
            return spec;
        }
    }

    /**
     * Has the same simple name as addsCustomOrderRefundDetailsEntity.ShopBean but different
     * fields. Name it through its outer class to keep the two apart.
     */
    public static class ShopBean {
        private String id;
        private String shop_logo;
        private String shop_name;

        public String getId() {
            return id;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }
    }
}
