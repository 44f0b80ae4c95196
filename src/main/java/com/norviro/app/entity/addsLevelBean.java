package com.norviro.app.entity;

public class addsLevelBean {
    /**
     * All three totals are ints and read 0 when unset.
     */
    private int activeTot;
    private int effectiveTot;
    private int tot;

    public int getActiveTot() {
        return activeTot;
    }

    public int getEffectiveTot() {
        return effectiveTot;
    }

    public int getTot() {
        return tot;
    }
}
