package com.commonlib.entity;

import java.util.List;

/**
 * Backend data addsGoodsHistoryEntity; fields are named as the JSON the server sends.
 */
public class addsGoodsHistoryEntity implements java.io.Serializable {
    /**
     * No setter, and null when never filled, so check before iterating.
     */
    private List<addsGoodsHistoryEntity.SalesRecordBean> sales_record;

    public List<addsGoodsHistoryEntity.SalesRecordBean> getSales_record() {
        return sales_record;
    }

    public static class SalesRecordBean implements java.io.Serializable {
        /**
         * The price is kept as text; parse it before use.
         */
        private String itemendprice;

        public String getItemendprice() {
            return itemendprice;
        }
    }
}
