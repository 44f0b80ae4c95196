/*
 * Wraps a list of shop item entities in a single field. The getter returns the stored list itself,
 * which is null until set.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsMyShopEntity extends BaseEntity {

    private List<addsMyShopItemEntity> data;

    public List<addsMyShopItemEntity> getData() {
        return data;
    }

    public void setData(List<addsMyShopItemEntity> data) {
        this.data = data;
    }
}
