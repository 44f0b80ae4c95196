package com.commonlib.entity;

public class addsEarningTypeEntity {
    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
