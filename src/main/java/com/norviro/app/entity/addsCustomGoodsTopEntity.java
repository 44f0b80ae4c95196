package com.norviro.app.entity;

public class addsCustomGoodsTopEntity {
    private String img;
    private int view_type;

    public String getImg() {
        return img;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }
}
