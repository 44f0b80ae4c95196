package com.norviro.app.entity.customShop;

import java.io.Serializable;

/**
 * Serializable, with only primitive and String fields. Adding a field of a non-serializable type
 * breaks Java serialization of this item.
 */
public class addsOrderGoodsInfoEntity implements Serializable {
    /**
     * anchor_id, cdk_id, commission and source have no setters. They keep whatever value they held
     * when the object was built.
     */
    private String anchor_id;
    private int buy_num;
    private int cdk_id;
    private String commission;
    private String delivery_id;
    private String goods_id;
    private String goods_img;
    private String goods_name;
    private int goods_type;
    private String id;
    private int refund_status;
    private int refund_type;
    private String sku_name;
    private int source;
    /**
     * unit_price is a string, so parse it before multiplying by buy_num.
     */
    private String unit_price;
    /**
     * checked and invalid are flags with setters and default to false.
     */
    private boolean checked;
    private boolean invalid;

    public String getAnchor_id() {
        return anchor_id;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public int getCdk_id() {
        return cdk_id;
    }

    public String getCommission() {
        return commission;
    }

    public String getDelivery_id() {
        return delivery_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public String getId() {
        return id;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public String getSku_name() {
        return sku_name;
    }

    public int getSource() {
        return source;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isInvalid() {
        return invalid;
    }

    /**
     * No range check is done, so a zero or negative count is stored as given.
     */
    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }
}
