package com.commonlib.entity;

public class addsCommodityJingdongUrlEntity extends BaseEntity {
    private String rsp_data;

    public String getRsp_data() {
        return rsp_data;
    }

    public void setRsp_data(String rsp_data) {
        this.rsp_data = rsp_data;
    }
}
