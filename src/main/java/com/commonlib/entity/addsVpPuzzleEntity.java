package com.commonlib.entity;

import com.commonlib.entity.common.addsRouteInfoBean;
import java.util.List;

/**
 * Backend data addsVpPuzzleEntity; fields are named as the JSON the server sends.
 */
public class addsVpPuzzleEntity implements java.io.Serializable {
    /**
     * Each entry is a route bean. The list is null when absent, and setList stores the given list
     * as is.
     */
    private List<addsRouteInfoBean> list;

    public List<addsRouteInfoBean> getList() {
        return list;
    }

    public void setList(List<addsRouteInfoBean> list) {
        this.list = list;
    }
}
