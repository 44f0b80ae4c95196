package com.norviro.app.entity;

import com.commonlib.entity.addsBaseModuleEntity;
import java.util.List;

/**
 * A shop with its goods and hot search words. goods_list and hot_keys are null, not empty, when
 * absent, so loops over them need a null check.
 */
public class addsShopItemEntity extends addsBaseModuleEntity {
    private String avatar;
    private List<addsShopItemEntity.GoodsListBean> goods_list;
    private List<String> hot_keys;
    private String id;
    private String shop_name;

    public String getAvatar() {
        return avatar;
    }

    public List<addsShopItemEntity.GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public List<String> getHot_keys() {
        return hot_keys;
    }

    public String getId() {
        return id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public static class GoodsListBean {
        private String goods_name;
        private String id;
        private String image;
        /**
         * price is text; parse it before any arithmetic.
         */
        private String price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }
    }
}
