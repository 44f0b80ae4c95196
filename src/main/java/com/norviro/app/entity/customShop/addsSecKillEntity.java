package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsSecKillEntity extends BaseEntity {
    private List<ListBean> list;
    private List<addsSecKillEntity.NavlistBean> navlist;

    public List<ListBean> getList() {
        return list;
    }

    public List<addsSecKillEntity.NavlistBean> getNavlist() {
        return navlist;
    }

    /**
     * The stock fields and start are ints that default to 0. percentage and the prices are strings
     * that need parsing.
     */
    public static class ListBean {
        private String goods_name;
        private String id;
        private String image;
        private String original_price;
        private String percentage;
        private String price;
        private int start;
        private int stock;
        private int surplus_stock;
        /**
         * tag is null until filled, so check it before iterating.
         */
        private List<addsTagBean> tag;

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

        public String getPercentage() {
            return percentage;
        }

        public String getPrice() {
            return price;
        }

        public int getStart() {
            return start;
        }

        public int getStock() {
            return stock;
        }

        public int getSurplus_stock() {
            return surplus_stock;
        }

        public List<addsTagBean> getTag() {
            return tag;
        }
    }

    /**
     * key and timeX are strings, and active is an int that defaults to 0.
     */
    public static class NavlistBean {
        private int active;
        private String key;
        private String timeX;

        public int getActive() {
            return active;
        }

        public String getKey() {
            return key;
        }

        public String getTimeX() {
            return timeX;
        }
    }
}
