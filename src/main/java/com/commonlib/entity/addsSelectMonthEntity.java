package com.commonlib.entity;

public class addsSelectMonthEntity {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
