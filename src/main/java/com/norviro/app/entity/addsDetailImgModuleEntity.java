/*
 * Holds a single image string on an addsCommodityInfoBean. It is given at construction together
 * with itemType and spanSize and can be replaced later through setM_img.
 */
package com.norviro.app.entity;

import com.commonlib.entity.addsCommodityInfoBean;

public class addsDetailImgModuleEntity extends addsCommodityInfoBean {

    private String m_img;

    public addsDetailImgModuleEntity(int itemType, int spanSize, String m_img) {
        super(itemType, spanSize);
        this.m_img = m_img;
    }

    public String getM_img() {
        return m_img;
    }

    public void setM_img(String m_img) {
        this.m_img = m_img;
    }
}
