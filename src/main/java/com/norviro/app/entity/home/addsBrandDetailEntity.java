package com.norviro.app.entity.home;

import java.util.List;

/**
 * Does not extend BaseEntity, unlike its neighbours.
 */
public class addsBrandDetailEntity {
    private List<addsBrandDetailEntity.ListBean> list;

    public List<addsBrandDetailEntity.ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * items is null until filled.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String couponmoney;
            private String fan_price;
            private String itemendprice;
            private String itemid;
            private String itempic;
            /**
             * itemprice is a string here, so parse it before arithmetic.
             */
            private String itemprice;
            private String itemtitle;
            private String shoptype;

            public String getCouponmoney() {
                return couponmoney;
            }

            public String getFan_price() {
                return fan_price;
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

            public String getItemprice() {
                return itemprice;
            }

            public String getItemtitle() {
                return itemtitle;
            }

            public String getShoptype() {
                return shoptype;
            }
        }
    }
}
