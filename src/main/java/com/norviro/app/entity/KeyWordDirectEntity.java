package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.common.addsRouteInfoBean;

/**
 * status is an int, so it reads 0 when unset. extendsX may be null.
 */
public class KeyWordDirectEntity extends BaseEntity {
    private addsRouteInfoBean extendsX;
    private int status;

    public addsRouteInfoBean getExtendsX() {
        return extendsX;
    }

    public int getStatus() {
        return status;
    }
}
