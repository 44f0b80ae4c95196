package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsShoppingCartEntity extends BaseEntity {
    /**
     * invalid_list and shopList are returned as stored and may be null.
     */
    private List<addsOrderGoodsInfoEntity> invalid_list;
    private List<addsShoppingCartEntity.ShopInfoBean> shopList;

    public List<addsOrderGoodsInfoEntity> getInvalid_list() {
        return invalid_list;
    }

    public List<addsShoppingCartEntity.ShopInfoBean> getShopList() {
        return shopList;
    }

    /**
     * getGoods_list returns the stored list, and setGoods_list keeps the caller's list rather than
     * a copy. Changes on either side show up in both.
     */
    public static class ShopInfoBean {
        private List<addsOrderGoodsInfoEntity> goods_list;
        private String group_name;
        private boolean authChange;
        private boolean invalid;
        /**
         * Nothing in this class keeps shopChecked in step with the checked flags of the goods in
         * goods_list.
         */
        private boolean shopChecked;

        public List<addsOrderGoodsInfoEntity> getGoods_list() {
            return goods_list;
        }

        public String getGroup_name() {
            return group_name;
        }

        public boolean isAuthChange() {
            return authChange;
        }

        public boolean isInvalid() {
            return invalid;
        }

        public boolean isShopChecked() {
            return shopChecked;
        }

        public void setAuthChange(boolean authChange) {
            this.authChange = authChange;
        }

        public void setGoods_list(List<addsOrderGoodsInfoEntity> goods_list) {
            this.goods_list = goods_list;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setInvalid(boolean invalid) {
            this.invalid = invalid;
        }

        public void setShopChecked(boolean shopChecked) {
            this.shopChecked = shopChecked;
        }
    }
}
