package com.commonlib.entity.eventbus;

/**
 * Backend data addsCheckedLocation; fields are named as the JSON the server sends.
 */
public class addsCheckedLocation implements java.io.Serializable {
    private boolean hasChecked;

    /**
     * The no-argument form leaves hasChecked false. No setter can change it later.
     */
    public addsCheckedLocation() {
    }

    public addsCheckedLocation(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }

    public boolean isHasChecked() {
        return hasChecked;
    }
}
