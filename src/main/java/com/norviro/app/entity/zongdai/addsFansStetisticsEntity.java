/*
 * Holds five String values named for all-time, today, yesterday, 7-day and 30-day windows, each
 * with a plain getter and setter.
 */
package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;

public class addsFansStetisticsEntity extends BaseEntity {

    /**
     * Stored as Strings and never checked against each other. For example, last7day_add_num is not
     * required to be at least yesterday_add_num.
     */
    private String all_add_num;
    private String today_add_num;
    private String yesterday_add_num;
    private String last7day_add_num;
    private String last30day_add_num;

    public String getAll_add_num() {
        return all_add_num;
    }

    public void setAll_add_num(String all_add_num) {
        this.all_add_num = all_add_num;
    }

    public String getToday_add_num() {
        return today_add_num;
    }

    public void setToday_add_num(String today_add_num) {
        this.today_add_num = today_add_num;
    }

    public String getYesterday_add_num() {
        return yesterday_add_num;
    }

    public void setYesterday_add_num(String yesterday_add_num) {
        this.yesterday_add_num = yesterday_add_num;
    }

    public String getLast7day_add_num() {
        return last7day_add_num;
    }

    public void setLast7day_add_num(String last7day_add_num) {
        this.last7day_add_num = last7day_add_num;
    }

    public String getLast30day_add_num() {
        return last30day_add_num;
    }

    public void setLast30day_add_num(String last30day_add_num) {
        this.last30day_add_num = last30day_add_num;
    }
}
