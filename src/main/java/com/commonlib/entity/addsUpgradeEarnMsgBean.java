package com.commonlib.entity;

/**
 * Backend data addsUpgradeEarnMsgBean; fields are named as the JSON the server sends.
 */
public class addsUpgradeEarnMsgBean implements java.io.Serializable {
    /**
     * Reads 0 when absent. money is kept as the string sent, so any arithmetic needs parsing.
     */
    private int go;
    private String money;
    private String msg;
    private String native_url;

    public int getGo() {
        return go;
    }

    public String getMoney() {
        return money;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNative_url() {
        return native_url;
    }

    public void setNative_url(String native_url) {
        this.native_url = native_url;
    }
}
