package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * ListBean is this class's own nested type, not the one in addsCSPreSaleEntity. addsTagBean
 * resolves from this package, since it is not imported.
 */
public class addsCSGroupSaleEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String goods_name;
        private String id;
        private String image;
        private String original_price;
        private String price;
        private String purchased;
        /**
         * Null when absent. getTag returns this list itself.
         */
        private List<addsTagBean> tag;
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

        public String getOriginal_price() {
            return original_price;
        }

        public String getPrice() {
            return price;
        }

        public String getPurchased() {
            return purchased;
        }

        public List<addsTagBean> getTag() {
            return tag;
        }

        public String getUnit() {
            return unit;
        }
    }
}
