package com.commonlib.entity.eventbus;

/**
 * Backend data addsPayResultMsg; fields are named as the JSON the server sends.
 */
public class addsPayResultMsg implements java.io.Serializable {
    private int payResult;
    private String resultMsg;

    /**
     * This form leaves payResult 0 and resultMsg null. With no setters, neither can change
     * afterwards.
     */
    public addsPayResultMsg() {
    }

    public addsPayResultMsg(int payResult, String resultMsg) {
        this.payResult = payResult;
        this.resultMsg = resultMsg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
