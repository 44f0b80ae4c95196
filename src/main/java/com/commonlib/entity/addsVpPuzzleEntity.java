package com.commonlib.entity;

import com.commonlib.entity.common.addsRouteInfoBean;
import java.util.List;

public class addsVpPuzzleEntity {
    private List<addsRouteInfoBean> list;

    public List<addsRouteInfoBean> getList() {
        return list;
    }

    public void setList(List<addsRouteInfoBean> list) {
        this.list = list;
    }
}
