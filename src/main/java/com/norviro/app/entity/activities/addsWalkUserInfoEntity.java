/*
 * Holds a user's walking figures, reward flags and two nested lists. One list holds per-weekday
 * sign-in entries and the other holds step-change entries. The outer class and the two static
 * nested classes are plain holders with getters and setters and no logic. A nested object is
 * reached only through the lists returned by getSignin_week_day and getWx_steps. Both lists are
 * null until set.
 */
package com.norviro.app.entity.activities;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsWalkUserInfoEntity extends BaseEntity {

    private int serial_days;
    /**
     * step_nums is an int here, while SigninWeekDay.step_nums is a String. Moving a value between
     * the two needs an explicit conversion.
     */
    private int step_nums;
    /**
     * last_signin_date is kept as a String. No date parsing or format check happens in this class.
     */
    private String last_signin_date;
    /**
     * hour_reward and ad_reward are separate flags, so setting one never changes the other.
     */
    private boolean hour_reward;
    private boolean ad_reward;
    private int ad_reward_time;
    private int score;
    /**
     * Both list getters return the stored list itself, not a copy, so edits through a returned
     * list change this object's contents.
     */
    private List<SigninWeekDay> signin_week_day;
    private List<WxStepInfoBean> wx_steps;

    public List<SigninWeekDay> getSignin_week_day() {
        return signin_week_day;
    }

    public void setSignin_week_day(List<SigninWeekDay> signin_week_day) {
        this.signin_week_day = signin_week_day;
    }

    public int getSerial_days() {
        return serial_days;
    }

    public void setSerial_days(int serial_days) {
        this.serial_days = serial_days;
    }

    public List<WxStepInfoBean> getWx_steps() {
        return wx_steps;
    }

    public void setWx_steps(List<WxStepInfoBean> wx_steps) {
        this.wx_steps = wx_steps;
    }

    public int getStep_nums() {
        return step_nums;
    }

    public void setStep_nums(int step_nums) {
        this.step_nums = step_nums;
    }

    public String getLast_signin_date() {
        return last_signin_date;
    }

    public void setLast_signin_date(String last_signin_date) {
        this.last_signin_date = last_signin_date;
    }

    public boolean isHour_reward() {
        return hour_reward;
    }

    public void setHour_reward(boolean hour_reward) {
        this.hour_reward = hour_reward;
    }

    public boolean isAd_reward() {
        return ad_reward;
    }

    public void setAd_reward(boolean ad_reward) {
        this.ad_reward = ad_reward;
    }

    public int getAd_reward_time() {
        return ad_reward_time;
    }

    public void setAd_reward_time(int ad_reward_time) {
        this.ad_reward_time = ad_reward_time;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Declared static, so instances can be created without an outer addsWalkUserInfoEntity. Only
     * the implicit no-arg constructor exists, and every field starts at its default.
     */
    public static class SigninWeekDay {

        private int weekday;
        private int status;
        /**
         * The flag is phrased in the negative: true means retroactive sign-in is not allowed. The
         * default of false therefore reads as allowed.
         */
        private boolean notAllowRetroactive;
        private String step_nums;

        public boolean isNotAllowRetroactive() {
            return notAllowRetroactive;
        }

        public void setNotAllowRetroactive(boolean notAllowRetroactive) {
            this.notAllowRetroactive = notAllowRetroactive;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getWeekday() {
            return weekday;
        }

        public void setWeekday(int weekday) {
            this.weekday = weekday;
        }

        public String getStep_nums() {
            return step_nums;
        }

        public void setStep_nums(String step_nums) {
            this.step_nums = step_nums;
        }
    }

    /**
     * Also a static nested holder with only the implicit constructor. type and id are stored
     * without any check on their values.
     */
    public static class WxStepInfoBean {

        private int type;
        private String id;
        /**
         * change_nums is text, like step_nums in SigninWeekDay. A caller that needs arithmetic
         * must parse it first.
         */
        private String change_nums;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChange_nums() {
            return change_nums;
        }

        public void setChange_nums(String change_nums) {
            this.change_nums = change_nums;
        }
    }
}
