/*
 * Wraps a single addsLevelBean with a getter and setter; the field is null until set.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class addsNewFansLevelEntity extends BaseEntity {

    private addsLevelBean level;

    public addsLevelBean getLevel() {
        return level;
    }

    public void setLevel(addsLevelBean level) {
        this.level = level;
    }



}
