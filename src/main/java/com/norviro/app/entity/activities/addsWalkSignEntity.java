/*
 * Describes one sign-in day with a day count, a title, a weekday number and a sign status. The
 * only constructor requires the first three values; the status starts at 0 and changes only
 * through its setter.
 */
package com.norviro.app.entity.activities;

import com.commonlib.entity.BaseEntity;

public class addsWalkSignEntity extends BaseEntity {

    /**
     * The arguments arrive in the order day_nums, title, week_day, which differs from the field
     * order below. day_nums and week_day are both ints, so swapping them compiles without error.
     * With no no-arg constructor, every instance must be built through this one.
     */
    public addsWalkSignEntity(int day_nums, String title, int week_day) {
        this.day_nums = day_nums;
        this.title = title;
        this.week_day = week_day;
    }

    private int week_day;
    /**
     * sign_status is not set by the constructor, so it stays 0 until setSign_status is called.
     */
    private int sign_status;
    private int day_nums;
    private String title;

    public int getWeek_day() {
        return week_day;
    }

    public void setWeek_day(int week_day) {
        this.week_day = week_day;
    }

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public int getDay_nums() {
        return day_nums;
    }

    public void setDay_nums(int day_nums) {
        this.day_nums = day_nums;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
