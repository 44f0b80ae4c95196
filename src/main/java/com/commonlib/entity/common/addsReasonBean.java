package com.commonlib.entity.common;

public class addsReasonBean {
    private String id;
    private String money;
    private boolean needVoucher;
    private String value;

    public addsReasonBean() {
    }

    public addsReasonBean(String id, String value) {
        this.id = id;
        this.value = value;
    }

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

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isNeedVoucher() {
        return needVoucher;
    }

    public void setNeedVoucher(boolean needVoucher) {
        this.needVoucher = needVoucher;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
