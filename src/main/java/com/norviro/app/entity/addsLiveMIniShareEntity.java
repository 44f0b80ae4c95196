/*
 * Holds three string values for a mini-program share. Each one has a plain getter and setter pair
 * with no checks, so a field that was never set reads back as null.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class addsLiveMIniShareEntity extends BaseEntity {
    private String miniPath;
    private String miniId;
    private String miniProgramType;

    public String getMiniPath() {
        return miniPath;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }

    public String getMiniId() {
        return miniId;
    }

    public void setMiniId(String miniId) {
        this.miniId = miniId;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public void setMiniProgramType(String miniProgramType) {
        this.miniProgramType = miniProgramType;
    }
}
