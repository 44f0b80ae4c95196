/*
 * Extends addsCommodityInfoBean with one addsPresellInfoEntity. The constructor only forwards
 * itemType and spanSize to the superclass, so m_presellInfo stays null until setM_presellInfo is
 * called.
 */
package com.norviro.app.entity;

import com.commonlib.entity.addsCommodityInfoBean;
import com.norviro.app.entity.commodity.addsPresellInfoEntity;

/**
 * 包装预售类
 */

public class addsDetaiPresellModuleEntity extends addsCommodityInfoBean {

    private addsPresellInfoEntity m_presellInfo;

    public addsDetaiPresellModuleEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

    public addsPresellInfoEntity getM_presellInfo() {
        return m_presellInfo;
    }

    public void setM_presellInfo(addsPresellInfoEntity m_presellInfo) {
        this.m_presellInfo = m_presellInfo;
    }
}
