package com.norviro.app.entity.meituan;

import java.util.List;

/**
 * Unlike most responses here it does not extend BaseEntity, so it holds only the shop fields.
 */
public class addsMeituanShopInfoEntity {
    private List<addsMeituanShopInfoEntity.PackageInfoBean> package_info;
    private String shop_address;
    private String shop_name;

    public List<addsMeituanShopInfoEntity.PackageInfoBean> getPackage_info() {
        return package_info;
    }

    public String getShop_address() {
        return shop_address;
    }

    public String getShop_name() {
        return shop_name;
    }

    /**
     * One package of the shop. Prices stay strings, and it has two jump targets: coupon_page_url
     * and xcx_jump_url.
     */
    public static class PackageInfoBean {
        private String coupon_page_url;
        private String deal_title;
        private String default_pic;
        private String discount_price;
        private String fan_money;
        private String final_price;
        private String market_price;
        private String sheng_money;
        private String xcx_jump_url;

        public String getCoupon_page_url() {
            return coupon_page_url;
        }

        public String getDeal_title() {
            return deal_title;
        }

        public String getDefault_pic() {
            return default_pic;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getFan_money() {
            return fan_money;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getSheng_money() {
            return sheng_money;
        }

        public String getXcx_jump_url() {
            return xcx_jump_url;
        }
    }
}
