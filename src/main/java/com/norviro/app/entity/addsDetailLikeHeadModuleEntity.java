/*
 * Adds nothing to addsCommodityInfoBean beyond a constructor that forwards itemType and spanSize.
 */
package com.norviro.app.entity;

import com.commonlib.entity.addsCommodityInfoBean;

public class addsDetailLikeHeadModuleEntity extends addsCommodityInfoBean {

    public addsDetailLikeHeadModuleEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }
}
