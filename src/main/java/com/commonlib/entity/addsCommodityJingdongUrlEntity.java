package com.commonlib.entity;

/**
 * Backend data addsCommodityJingdongUrlEntity; fields are named as the JSON the server sends.
 */
public class addsCommodityJingdongUrlEntity extends BaseEntity {
    /**
     * rsp_data is null when the response leaves it out. No parsing is done here.
     */
    private String rsp_data;

    public String getRsp_data() {
        return rsp_data;
    }
}
