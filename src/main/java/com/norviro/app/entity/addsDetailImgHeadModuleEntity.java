/*
 * Adds one boolean, m_isShowImg, to addsCommodityInfoBean. The constructor forwards itemType and
 * spanSize and leaves the flag false until it is set.
 */
package com.norviro.app.entity;

import com.commonlib.entity.addsCommodityInfoBean;

public class addsDetailImgHeadModuleEntity extends addsCommodityInfoBean {
    private boolean m_isShowImg;

    public addsDetailImgHeadModuleEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

    public boolean isM_isShowImg() {
        return m_isShowImg;
    }

    public void setM_isShowImg(boolean m_isShowImg) {
        this.m_isShowImg = m_isShowImg;
    }
}
