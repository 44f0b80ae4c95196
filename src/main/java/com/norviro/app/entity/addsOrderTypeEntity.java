package com.norviro.app.entity;

/**
 * type reads 0 when absent, so 0 cannot be told from a missing value.
 */
public class addsOrderTypeEntity {
    private int type;

    public int getType() {
        return type;
    }
}
