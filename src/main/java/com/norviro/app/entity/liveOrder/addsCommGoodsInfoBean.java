/*
 * Carries one goods line for an order: anchor, goods and spec ids, quantity, title, picture, spec
 * text, price, stock, usable score with its money value, and an address id. It implements
 * Serializable directly rather than extending BaseEntity. Its accessors copy values in and out
 * without any checks.
 */
package com.norviro.app.entity.liveOrder;

import java.io.Serializable;

/**
 * Being Serializable, every field must itself be serializable; all fields here are Strings or an
 * int, which are.
 */
public class addsCommGoodsInfoBean implements Serializable {

    private String anchor_id;
    private String goods_id;
    private String specId;
    /**
     * A primitive int, so an unset quantity reads as 0. Nothing here stops zero or negative
     * values.
     */
    private int quantity;

    /**
     * score, score_money, goods_store and goods_price are all Strings, so any count or amount must
     * be parsed by the caller before use. Each one is null when unset.
     */
    private String score;//可用积分

    private String score_money;//可用积分抵用的钱

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScore_money() {
        return score_money;
    }

    public void setScore_money(String score_money) {
        this.score_money = score_money;
    }

    public String getGoods_store() {
        return goods_store;
    }

    public void setGoods_store(String goods_store) {
        this.goods_store = goods_store;
    }

    private String goods_store;//可购买库存
    private String goods_spec;

    public String getGoode_pic() {
        return goode_pic;
    }

    public void setGoode_pic(String goode_pic) {
        this.goode_pic = goode_pic;
    }

    private String goode_pic;
    private String goods_title;

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    private String goods_price;

    public String getAnchor_id() {
        return anchor_id;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    /**
     * Like the other String fields, this stays null until its setter is called. No format is
     * checked on it.
     */
    private String address_id;
    
    
}
