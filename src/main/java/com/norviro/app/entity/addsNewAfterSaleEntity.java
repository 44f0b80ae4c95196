package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * One page of after-sale records. getList returns null, not an empty list, when no list was filled
 * in.
 */
public class addsNewAfterSaleEntity extends BaseEntity {
    private List<addsNewAfterSaleEntity.ListBean> list;

    public List<addsNewAfterSaleEntity.ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String create_time;
        private String goods_name;
        private String goods_picture;
        private String id;
        /**
         * Quantity and price arrive as text, so any arithmetic must parse them first and handle
         * null or non-numeric values.
         */
        private String num;
        private String order_no;
        private String price;

        public String getCreate_time() {
            return create_time;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public String getId() {
            return id;
        }

        public String getNum() {
            return num;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getPrice() {
            return price;
        }
    }
}
