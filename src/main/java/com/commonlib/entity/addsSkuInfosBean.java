package com.commonlib.entity;

import java.util.List;

public class addsSkuInfosBean {
    private String activity_goods_id;
    private int amountOnSale;
    private List<addsSkuInfosBean.AttributesBean> attributes;
    private String salePrice;
    private String specId;
    private int stock;

    public String getActivity_goods_id() {
        return activity_goods_id;
    }

    public void setActivity_goods_id(String activity_goods_id) {
        this.activity_goods_id = activity_goods_id;
    }

    public int getAmountOnSale() {
        return amountOnSale;
    }

    public void setAmountOnSale(int amountOnSale) {
        this.amountOnSale = amountOnSale;
    }

    public List<addsSkuInfosBean.AttributesBean> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<addsSkuInfosBean.AttributesBean> attributes) {
        this.attributes = attributes;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public static class AttributesBean {
        private String attributeName;
        private String attributeValue;

        public String getAttributeName() {
            return attributeName;
        }

        public void setAttributeName(String attributeName) {
            this.attributeName = attributeName;
        }

        public String getAttributeValue() {
            return attributeValue;
        }

        public void setAttributeValue(String attributeValue) {
            this.attributeValue = attributeValue;
        }
    }
}
