package com.commonlib.entity;

/**
 * Backend data addsSelectMonthEntity; fields are named as the JSON the server sends.
 */
public class addsSelectMonthEntity implements java.io.Serializable {
    /**
     * type is a String here, so compare it as text. It is null when absent.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
