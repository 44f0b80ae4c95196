/*
 * Extends addsCommodityInfoBean with what a header image block holds: a thumbnail url, a list of
 * image url strings, a show-first-picture flag and a video info bean.
 */
package com.norviro.app.entity;

import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsVideoInfoBean;

import java.util.ArrayList;

/**
 * 头部图片展示类
 */

public class addsDetailHeadImgModuleEntity extends addsCommodityInfoBean {
    private String m_thumUrl;
    private boolean m_isShowFirstPic;
    private ArrayList<String> m_list;

    private addsVideoInfoBean m_videoInfoBean;

    /**
     * Here m_thumUrl, m_list and m_videoInfoBean stay null and m_isShowFirstPic stays false until
     * their setters run.
     */
    public addsDetailHeadImgModuleEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

    /**
     * Seeds m_list with the thumbnail as its only entry, so building from one url gives a one-item
     * list. A null m_thumUrl gives a list holding one null.
     */
    public addsDetailHeadImgModuleEntity(int itemType, int spanSize, String m_thumUrl) {
        super(itemType, spanSize);
        this.m_thumUrl = m_thumUrl;
        ArrayList<String> list = new ArrayList<>();
        list.add(m_thumUrl);
        this.m_list = list;
    }

    public boolean isM_isShowFirstPic() {
        return m_isShowFirstPic;
    }

    public void setM_isShowFirstPic(boolean m_isShowFirstPic) {
        this.m_isShowFirstPic = m_isShowFirstPic;
    }

    public ArrayList<String> getM_list() {
        return m_list;
    }

    /**
     * Replaces the list without touching m_thumUrl, so after this call the list's first entry may
     * differ from the thumbnail.
     */
    public void setM_list(ArrayList<String> m_list) {
        this.m_list = m_list;
    }

    public String getM_thumUrl() {
        return m_thumUrl;
    }

    public void setM_thumUrl(String m_thumUrl) {
        this.m_thumUrl = m_thumUrl;
    }

    public addsVideoInfoBean getM_videoInfoBean() {
        return m_videoInfoBean;
    }

    public void setM_videoInfoBean(addsVideoInfoBean m_videoInfoBean) {
        this.m_videoInfoBean = m_videoInfoBean;
    }
}
