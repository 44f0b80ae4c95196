/*
 * Holds a flat set of settings values (counts, second counts, hour numbers, on/off flags and
 * display strings), with one getter and one setter per field and no other logic. Each setter
 * stores its argument exactly as given, and each getter returns the stored value. Any relation
 * between the numbers, such as start_hour coming before end_hour or min_nums not exceeding
 * max_nums, is left entirely to the callers. A field that was never set keeps the Java default: 0
 * for an int, false for a boolean and null for a String.
 */
package com.norviro.app.entity.activities;

import com.commonlib.entity.BaseEntity;

public class addsSleepSettingEntity extends BaseEntity {

    private String title;
    /**
     * None of the int fields is range-checked. Zero and negative values are stored as passed, and
     * max_nums may be set lower than min_nums without any error.
     */
    private int tick_sec;
    private int tick_nums;
    private int max_nums;
    /**
     * The three hour fields are plain ints with no 0 to 23 check. Whether end_hour is meant to
     * wrap past midnight cannot be told from this class.
     */
    private int start_hour;
    private int end_hour;
    private int latest_hour;
    private int ad_tick_sec;
    private int ad_tick_nums;
    private int ad_tick_max_nums;
    /**
     * sleep_open, ad_open and act_open are independent flags, so setting one never changes
     * another.
     */
    private boolean sleep_open;
    private boolean ad_open;
    /**
     * title, act_rule, reward_name and custom_name stay null until set, so code that displays them
     * must allow for null.
     */
    private String act_rule;
    private int receive_ad_nums;
    private int min_nums;
    private String reward_name;
    private String custom_name;
    private boolean act_open;
    /**
     * ad_tick_remain_nums is stored on its own and is not computed from ad_tick_nums or
     * ad_tick_max_nums. Changing those leaves it unchanged.
     */
    private int ad_tick_remain_nums;

    public int getAd_tick_remain_nums() {
        return ad_tick_remain_nums;
    }

    public void setAd_tick_remain_nums(int ad_tick_remain_nums) {
        this.ad_tick_remain_nums = ad_tick_remain_nums;
    }

    public int getMin_nums() {
        return min_nums;
    }

    public void setMin_nums(int min_nums) {
        this.min_nums = min_nums;
    }

    public String getReward_name() {
        return reward_name;
    }

    public void setReward_name(String reward_name) {
        this.reward_name = reward_name;
    }

    public String getCustom_name() {
        return custom_name;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    /**
     * Boolean fields use the is-prefixed accessor form (isAct_open, not getAct_open). Any code
     * that looks accessors up by name depends on this.
     */
    public boolean isAct_open() {
        return act_open;
    }

    public void setAct_open(boolean act_open) {
        this.act_open = act_open;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTick_sec() {
        return tick_sec;
    }

    public void setTick_sec(int tick_sec) {
        this.tick_sec = tick_sec;
    }

    public int getTick_nums() {
        return tick_nums;
    }

    public void setTick_nums(int tick_nums) {
        this.tick_nums = tick_nums;
    }

    public int getMax_nums() {
        return max_nums;
    }

    public void setMax_nums(int max_nums) {
        this.max_nums = max_nums;
    }

    public int getStart_hour() {
        return start_hour;
    }

    public void setStart_hour(int start_hour) {
        this.start_hour = start_hour;
    }

    public int getEnd_hour() {
        return end_hour;
    }

    public void setEnd_hour(int end_hour) {
        this.end_hour = end_hour;
    }

    public int getLatest_hour() {
        return latest_hour;
    }

    public void setLatest_hour(int latest_hour) {
        this.latest_hour = latest_hour;
    }

    public int getAd_tick_sec() {
        return ad_tick_sec;
    }

    public void setAd_tick_sec(int ad_tick_sec) {
        this.ad_tick_sec = ad_tick_sec;
    }

    public int getAd_tick_nums() {
        return ad_tick_nums;
    }

    public void setAd_tick_nums(int ad_tick_nums) {
        this.ad_tick_nums = ad_tick_nums;
    }

    public int getAd_tick_max_nums() {
        return ad_tick_max_nums;
    }

    public void setAd_tick_max_nums(int ad_tick_max_nums) {
        this.ad_tick_max_nums = ad_tick_max_nums;
    }

    public String getAct_rule() {
        return act_rule;
    }

    public void setAct_rule(String act_rule) {
        this.act_rule = act_rule;
    }

    public int getReceive_ad_nums() {
        return receive_ad_nums;
    }

    public void setReceive_ad_nums(int receive_ad_nums) {
        this.receive_ad_nums = receive_ad_nums;
    }

    public boolean isSleep_open() {
        return sleep_open;
    }

    public void setSleep_open(boolean sleep_open) {
        this.sleep_open = sleep_open;
    }

    public boolean isAd_open() {
        return ad_open;
    }

    public void setAd_open(boolean ad_open) {
        this.ad_open = ad_open;
    }
}
