package com.commonlib.entity.eventbus;

public class addsConfigUiUpdateMsg {
    private int type;

    public addsConfigUiUpdateMsg() {
    }

    public addsConfigUiUpdateMsg(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
