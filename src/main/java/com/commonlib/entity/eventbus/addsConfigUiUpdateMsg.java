package com.commonlib.entity.eventbus;

/**
 * Backend data addsConfigUiUpdateMsg; fields are named as the JSON the server sends.
 */
public class addsConfigUiUpdateMsg implements java.io.Serializable {
    private int type;

    /**
     * Without an argument, type reads 0 until setType is called.
     */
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
