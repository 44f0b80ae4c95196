package com.commonlib.entity;

import java.util.List;

public class addsGoodsHistoryEntity {
    private List<addsGoodsHistoryEntity.SalesRecordBean> sales_record;

    public List<addsGoodsHistoryEntity.SalesRecordBean> getSales_record() {
        return sales_record;
    }

    public void setSales_record(List<addsGoodsHistoryEntity.SalesRecordBean> sales_record) {
        this.sales_record = sales_record;
    }

    public static class SalesRecordBean {
        private String itemendprice;

        public String getItemendprice() {
            return itemendprice;
        }

        public void setItemendprice(String itemendprice) {
            this.itemendprice = itemendprice;
        }
    }
}
