package com.norviro.app.entity.newHomePage;

import com.commonlib.entity.addsBaseModuleEntity;

/**
 * Home module whose only value is a height, 0 when unset.
 */
public class addsCustomHeadEmptyEntity extends addsBaseModuleEntity {
    private int height;

    public int getHeight() {
        return height;
    }
}
