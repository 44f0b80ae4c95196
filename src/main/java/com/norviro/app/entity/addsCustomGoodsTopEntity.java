package com.norviro.app.entity;

import com.commonlib.entity.addsBaseModuleEntity;

public class addsCustomGoodsTopEntity extends addsBaseModuleEntity {
    private String img;

    public addsCustomGoodsTopEntity(int viewType, String img) {
        // The view type is stored by the base class. Only img is kept here.
        setView_type(viewType);
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
