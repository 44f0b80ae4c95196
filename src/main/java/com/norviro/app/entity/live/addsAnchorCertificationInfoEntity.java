package com.norviro.app.entity.live;

import com.commonlib.entity.BaseEntity;

public class addsAnchorCertificationInfoEntity extends BaseEntity {
    private String reason;
    /**
     * Reads 0 when unset, while reason stays null.
     */
    private int status;

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }
}
