package com.commonlib.entity;

/**
 * Backend data addsEarningTypeEntity; fields are named as the JSON the server sends.
 */
public class addsEarningTypeEntity implements java.io.Serializable {
    /**
     * The only field; null until set.
     */
    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
