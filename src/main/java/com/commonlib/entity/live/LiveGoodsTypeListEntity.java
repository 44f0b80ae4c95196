package com.commonlib.entity.live;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * Backend data LiveGoodsTypeListEntity; fields are named as the JSON the server sends.
 */
public class LiveGoodsTypeListEntity extends BaseEntity {
    /**
     * The goods being explained. It stays null when the response has none.
     */
    private LiveGoodsTypeListEntity.GoodsInfoBean explainGoods;
    private List<LiveGoodsTypeListEntity.GoodsInfoBean> list;

    public LiveGoodsTypeListEntity.GoodsInfoBean getExplainGoods() {
        return explainGoods;
    }

    public List<LiveGoodsTypeListEntity.GoodsInfoBean> getList() {
        return list;
    }

    public void setList(List<LiveGoodsTypeListEntity.GoodsInfoBean> list) {
        this.list = list;
    }


    /**
     * One goods row, shared by the video details, the video list and the room goods adapter. No
     * equals is defined, so lists that match goods compare object identity. Two beans with the
     * same id are different entries.
     */
    public static class GoodsInfoBean implements java.io.Serializable {
        private boolean checked;
        private String id;
        private String image;
        private boolean is_add;
        private boolean is_collect;
        private int live_goods_type;
        /**
         * offer_tags has no setter and stays null when absent.
         */
        private List<String> offer_tags;
        /**
         * Prices and commission stay strings as sent. The adapter prints them without parsing, so
         * format them before any arithmetic.
         */
        private String reference_price;
        private String salePrice;
        private int sales_num;
        private String subject;
        private String unit;
        private String userCommission;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public boolean isIs_add() {
            return is_add;
        }

        public void setIs_add(boolean is_add) {
            this.is_add = is_add;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public int getLive_goods_type() {
            return live_goods_type;
        }

        public void setLive_goods_type(int live_goods_type) {
            this.live_goods_type = live_goods_type;
        }

        public List<String> getOffer_tags() {
            return offer_tags;
        }

        public String getReference_price() {
            return reference_price;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public int getSales_num() {
            return sales_num;
        }

        public void setSales_num(int sales_num) {
            this.sales_num = sales_num;
        }

        public String getSubject() {
            return subject;
        }

        public String getUnit() {
            return unit;
        }

        public String getUserCommission() {
            return userCommission;
        }
    }
}
