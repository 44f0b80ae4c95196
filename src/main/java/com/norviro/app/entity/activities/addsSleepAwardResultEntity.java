package com.norviro.app.entity.activities;

import com.commonlib.entity.BaseEntity;

/**
 * Both scores are ints and read 0 when unset.
 */
public class addsSleepAwardResultEntity extends BaseEntity {
    private int reward_score;
    private int score;

    public int getReward_score() {
        return reward_score;
    }

    public int getScore() {
        return score;
    }
}
