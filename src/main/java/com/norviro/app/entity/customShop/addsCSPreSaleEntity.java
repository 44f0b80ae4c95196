package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * The same wrapper shape as addsCSGroupSaleEntity but with a separate ListBean, so the two row
 * types are not interchangeable.
 */
public class addsCSPreSaleEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String endtime;
        private String goods_name;
        private String goods_stock;
        private String id;
        private String image;
        private String original_price;
        private String price;
        /**
         * start is the only numeric field and reads 0 when absent. starttime, endtime and
         * goods_stock are text.
         */
        private int start;
        private String starttime;
        private String unit;

        public String getEndtime() {
            return endtime;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_stock() {
            return goods_stock;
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

        public int getStart() {
            return start;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getUnit() {
            return unit;
        }
    }
}
