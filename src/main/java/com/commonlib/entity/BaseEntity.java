package com.commonlib.entity;

/**
 * Fields every backend reply carries: rsp_code (1 is success) and rsp_msg.
 */
public class BaseEntity implements java.io.Serializable {
    /**
     * This stays 0 if the reply lacks rsp_code, so such a reply does not count as success.
     */
    private int rsp_code;
    private String rsp_msg;

    public int getRsp_code() {
        return rsp_code;
    }

    public void setRsp_code(int rsp_code) {
        this.rsp_code = rsp_code;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }

    public void setRsp_msg(String rsp_msg) {
        this.rsp_msg = rsp_msg;
    }
}
