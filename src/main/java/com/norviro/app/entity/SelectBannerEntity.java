/*
 * Holds one list of addsRouteInfoBean entries, inherited from BaseEntity, with a plain getter and
 * setter and no checks.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.common.addsRouteInfoBean;

import java.util.List;

public class SelectBannerEntity extends BaseEntity {

    private List<addsRouteInfoBean>list;

    public List<addsRouteInfoBean> getList() {
        return list;
    }

    public void setList(List<addsRouteInfoBean> list) {
        this.list = list;
    }
}
