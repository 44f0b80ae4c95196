package com.norviro.app.entity.integral;

import com.commonlib.entity.BaseEntity;

/**
 * The score is kept as text. Parse it before doing arithmetic, and expect null when it is absent.
 */
public class addsIntegralTaskEntity extends BaseEntity {
    private String custom_unit;
    /**
     * Held as an int, so it reads 0 when never set rather than null.
     */
    private int is_complete;
    private String score;
    private String title;

    public String getCustom_unit() {
        return custom_unit;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public String getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }
}
