/*
 * Holds two lists of addsZDDataFilterBean items, one under full_union_type_app and one under
 * union_type_app, with accessors that return the stored references.
 */
package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsZDDataFilterBean;

import java.util.List;

public class addsUnionPlatformEntity extends BaseEntity {

    /**
     * Both lists are null until set and are independent; nothing here keeps one a subset of the
     * other.
     */
    private List<addsZDDataFilterBean> full_union_type_app;
    private List<addsZDDataFilterBean> union_type_app;

    public List<addsZDDataFilterBean> getFull_union_type_app() {
        return full_union_type_app;
    }

    public void setFull_union_type_app(List<addsZDDataFilterBean> full_union_type_app) {
        this.full_union_type_app = full_union_type_app;
    }

    public List<addsZDDataFilterBean> getUnion_type_app() {
        return union_type_app;
    }

    public void setUnion_type_app(List<addsZDDataFilterBean> union_type_app) {
        this.union_type_app = union_type_app;
    }
}
