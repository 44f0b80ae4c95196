package com.commonlib.entity.eventbus;

public class addsCheckedLocation {
    private boolean hasChecked;

    public addsCheckedLocation() {
    }

    public addsCheckedLocation(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }

    public boolean isHasChecked() {
        return hasChecked;
    }

    public void setHasChecked(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }
}
