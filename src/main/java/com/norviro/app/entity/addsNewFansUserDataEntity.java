/*
 * Holds four fan totals, each a plain int with its own getter and setter. Counts left unset read
 * as 0, and nothing relates them to each other, so a caller cannot tell a missing value from a
 * true zero.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class addsNewFansUserDataEntity extends BaseEntity {

    private int fansTot;
    private int effectiveTot;
    private int activeTot;
    private int newTot;

    public int getFansTot() {
        return fansTot;
    }

    public void setFansTot(int fansTot) {
        this.fansTot = fansTot;
    }

    public int getEffectiveTot() {
        return effectiveTot;
    }

    public void setEffectiveTot(int effectiveTot) {
        this.effectiveTot = effectiveTot;
    }

    public int getActiveTot() {
        return activeTot;
    }

    public void setActiveTot(int activeTot) {
        this.activeTot = activeTot;
    }

    public int getNewTot() {
        return newTot;
    }

    public void setNewTot(int newTot) {
        this.newTot = newTot;
    }
}
