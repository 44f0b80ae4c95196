package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;

/**
 * Every field is a string with a getter only. Each stays null until something fills it, so callers
 * must handle null before using it.
 */
public class addsCustomShareInfoEntity extends BaseEntity {
    private String desc;
    private String lists;
    private String miniId;
    private String miniPath;
    private String miniProgramType;
    private String thum;
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getLists() {
        return lists;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public String getThum() {
        return thum;
    }

    public String getTitle() {
        return title;
    }
}
