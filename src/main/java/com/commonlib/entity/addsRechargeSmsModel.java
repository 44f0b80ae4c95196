package com.commonlib.entity;

import java.util.List;

public class addsRechargeSmsModel extends BaseEntity {
    private int minnum;
    private List<addsRechargeSmsModel.PackgeBean> packge;
    private List<String> pay_type;
    private String price;
    private int smstotal;

    public int getMinnum() {
        return minnum;
    }

    public void setMinnum(int minnum) {
        this.minnum = minnum;
    }

    public List<addsRechargeSmsModel.PackgeBean> getPackge() {
        return packge;
    }

    public void setPackge(List<addsRechargeSmsModel.PackgeBean> packge) {
        this.packge = packge;
    }

    public List<String> getPay_type() {
        return pay_type;
    }

    public void setPay_type(List<String> pay_type) {
        this.pay_type = pay_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSmstotal() {
        return smstotal;
    }

    public void setSmstotal(int smstotal) {
        this.smstotal = smstotal;
    }

    public static class PackgeBean {
    }
}
