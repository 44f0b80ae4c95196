/*
 * Extends addsCommodityInfoBean with one addsGoodsHistoryEntity. The constructor passes itemType
 * and spanSize up, and m_entity stays null until setM_entity supplies it.
 */
package com.norviro.app.entity;

import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsGoodsHistoryEntity;

public class addsDetailChartModuleEntity extends addsCommodityInfoBean {

    private addsGoodsHistoryEntity m_entity;

    public addsDetailChartModuleEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

    public addsGoodsHistoryEntity getM_entity() {
        return m_entity;
    }

    public void setM_entity(addsGoodsHistoryEntity m_entity) {
        this.m_entity = m_entity;
    }
}
