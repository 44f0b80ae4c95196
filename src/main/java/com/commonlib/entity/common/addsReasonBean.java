package com.commonlib.entity.common;

/**
 * Backend data addsReasonBean; fields are named as the JSON the server sends.
 */
public class addsReasonBean implements java.io.Serializable {
    private String id;
    private String money;
    /**
     * false when absent, and false from the two-argument constructor.
     */
    private boolean needVoucher;
    private String value;

    public addsReasonBean() {
    }

    /**
     * needVoucher stays false and money null.
     */
    public addsReasonBean(String id, String value) {
        this.id = id;
        this.value = value;
    }

    /**
     * money stays null.
     */
    public addsReasonBean(String id, String value, boolean needVoucher) {
        this.id = id;
        this.value = value;
        this.needVoucher = needVoucher;
    }

    public addsReasonBean(String id, String value, boolean needVoucher, String money) {
        this.id = id;
        this.value = value;
        this.needVoucher = needVoucher;
        this.money = money;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public boolean isNeedVoucher() {
        return needVoucher;
    }

    public String getValue() {
        return value;
    }
}
