package com.norviro.app.entity.liveOrder;

import com.commonlib.entity.BaseEntity;

public class addsAddressDefaultEntity extends BaseEntity {
    /**
     * A single text field that is null when no address was set.
     */
    private String address;

    public String getAddress() {
        return address;
    }
}
