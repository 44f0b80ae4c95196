/*
 * Response wrapper whose data field holds a list of shop items, in addition to whatever BaseEntity
 * carries.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsShopListEntity extends BaseEntity {
    private List<addsShopItemEntity> data;

    public List<addsShopItemEntity> getData() {
        return data;
    }

    public void setData(List<addsShopItemEntity> data) {
        this.data = data;
    }
}
