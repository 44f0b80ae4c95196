package com.norviro.app.entity.live;

import com.commonlib.entity.BaseEntity;

public class addsLiveCfgEntity extends BaseEntity {
    private String live_im_sdk_appid;
    private String live_license_key;
    private String live_license_url;
    /**
     * An int switch that is 0 when never set. The three String fields are null in that case.
     */
    private int live_switch;

    public String getLive_im_sdk_appid() {
        return live_im_sdk_appid;
    }

    public String getLive_license_key() {
        return live_license_key;
    }

    public String getLive_license_url() {
        return live_license_url;
    }

    public int getLive_switch() {
        return live_switch;
    }
}
