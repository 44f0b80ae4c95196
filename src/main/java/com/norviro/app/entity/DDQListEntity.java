/*
 * Groups a currentIndex, a ddqTime string and a list of addsDDQEntity.RoundsListBean entries so
 * they travel as one object; nothing checks that currentIndex lies within timeTabList.
 */
package com.norviro.app.entity;

import com.norviro.app.entity.home.addsDDQEntity;

import java.util.List;

public class DDQListEntity {

    private int currentIndex;
    private String ddqTime;
    private List<addsDDQEntity.RoundsListBean> timeTabList;

    /**
     * The only constructor, so each instance starts with all three values; the list is kept by
     * reference, not copied.
     */
    public DDQListEntity(int currentIndex, String ddqTime, List<addsDDQEntity.RoundsListBean> timeTabList) {
        this.currentIndex = currentIndex;
        this.ddqTime = ddqTime;
        this.timeTabList = timeTabList;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String getDdqTime() {
        return ddqTime;
    }

    public void setDdqTime(String ddqTime) {
        this.ddqTime = ddqTime;
    }

    public List<addsDDQEntity.RoundsListBean> getTimeTabList() {
        return timeTabList;
    }

    public void setTimeTabList(List<addsDDQEntity.RoundsListBean> timeTabList) {
        this.timeTabList = timeTabList;
    }
}
