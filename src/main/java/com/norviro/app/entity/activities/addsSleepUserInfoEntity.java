/*
 * Carries one user's score figures, status, timing values and a list of related entries as plain
 * stored fields with matching getters and setters. No value is derived from another. Unset ints
 * are 0, the long is 0, and the list is null.
 */
package com.norviro.app.entity.activities;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsSleepUserInfoEntity extends BaseEntity {

    /**
     * reward_score, score, sleep_score and extra_score are four separate stored numbers. For
     * example, score is not recomputed as sleep_score plus extra_score when either changes.
     */
    private int reward_score;
    /**
     * sleep_status is a bare int, and no set of allowed values is enforced here.
     */
    private int sleep_status;
    private int score;
    private int sleep_sec;
    private int sleep_score;
    private int extra_score;
    private int ad_reward_time;
    /**
     * last_sleep_time is the only long field, so it can hold values beyond int range that the
     * other time fields cannot.
     */
    private long last_sleep_time;
    /**
     * getUsers returns the very list passed to setUsers, not a copy. Changes made through either
     * reference show up in both, and the getter returns null until a list is set.
     */
    private List<addsSleepInviteEntity> users;

    public int getReward_score() {
        return reward_score;
    }

    public void setReward_score(int reward_score) {
        this.reward_score = reward_score;
    }

    public int getSleep_status() {
        return sleep_status;
    }

    public void setSleep_status(int sleep_status) {
        this.sleep_status = sleep_status;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getSleep_sec() {
        return sleep_sec;
    }

    public void setSleep_sec(int sleep_sec) {
        this.sleep_sec = sleep_sec;
    }

    public int getSleep_score() {
        return sleep_score;
    }

    public void setSleep_score(int sleep_score) {
        this.sleep_score = sleep_score;
    }

    public int getExtra_score() {
        return extra_score;
    }

    public void setExtra_score(int extra_score) {
        this.extra_score = extra_score;
    }

    public int getAd_reward_time() {
        return ad_reward_time;
    }

    public void setAd_reward_time(int ad_reward_time) {
        this.ad_reward_time = ad_reward_time;
    }

    public long getLast_sleep_time() {
        return last_sleep_time;
    }

    public void setLast_sleep_time(long last_sleep_time) {
        this.last_sleep_time = last_sleep_time;
    }

    public List<addsSleepInviteEntity> getUsers() {
        return users;
    }

    public void setUsers(List<addsSleepInviteEntity> users) {
        this.users = users;
    }
}
