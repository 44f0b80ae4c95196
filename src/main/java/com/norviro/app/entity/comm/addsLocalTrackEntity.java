package com.norviro.app.entity.comm;

import com.commonlib.entity.BaseEntity;

/**
 * data is one string kept as loaded; nothing here parses it.
 */
public class addsLocalTrackEntity extends BaseEntity {
    private String data;

    public String getData() {
        return data;
    }
}
