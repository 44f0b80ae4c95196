/*
 * Holds three result values, a timeout, a reward id and a step count, as plain stored fields with
 * getters and setters and no checks.
 */
package com.norviro.app.entity.activities;

import com.commonlib.entity.BaseEntity;

public class addsWalkAwardResultEntity extends BaseEntity {

    private int timeout;
    private String reward_id;
    /**
     * step_nums is kept as text, not as an int. A caller that needs a number must parse it and
     * handle text that is not numeric.
     */
    private String step_nums;

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getReward_id() {
        return reward_id;
    }

    public void setReward_id(String reward_id) {
        this.reward_id = reward_id;
    }

    public String getStep_nums() {
        return step_nums;
    }

    public void setStep_nums(String step_nums) {
        this.step_nums = step_nums;
    }
}
