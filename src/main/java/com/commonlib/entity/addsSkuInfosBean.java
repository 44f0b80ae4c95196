package com.commonlib.entity;

import com.commonlib.util.StringUtils;

import java.util.List;

/**
 * Backend data addsSkuInfosBean; fields are named as the JSON the server sends.
 */
public class addsSkuInfosBean implements java.io.Serializable {
    private String activity_goods_id;
    /**
     * amountOnSale and stock read 0 when absent, so a missing count looks like an empty stock.
     */
    private int amountOnSale;
    /**
     * Null when the response has no attributes key.
     */
    private List<addsSkuInfosBean.AttributesBean> attributes;
    private String salePrice;
    private String specId;
    private int stock;

    public String getActivity_goods_id() {
        return activity_goods_id;
    }

    public int getAmountOnSale() {
        return amountOnSale;
    }

    public List<addsSkuInfosBean.AttributesBean> getAttributes() {
        return attributes;
    }

    public String getSalePrice() {
        return salePrice;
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

    /** Ordered by value, so a spec group's values can be kept in a sorted set. */
    public static class AttributesBean implements java.io.Serializable, Comparable<AttributesBean> {
        private String attributeName;
        private String attributeValue;
        private String skuImageUrl;

        public String getAttributeName() {
            return attributeName;
        }

        public String getAttributeValue() {
            return attributeValue;
        }

        public String getSkuImageUrl() {
            return skuImageUrl;
        }

        @Override
        public int compareTo(AttributesBean other) {
            // Ordering is by String.compareTo, so "10" sorts before "9". In a sorted set, two
            // attributes with equal values count as one entry even if their names differ. other
            // must not be null.
            return StringUtils.nullToEmpty(attributeValue).compareTo(StringUtils.nullToEmpty(other.attributeValue));
        }
    }
}
