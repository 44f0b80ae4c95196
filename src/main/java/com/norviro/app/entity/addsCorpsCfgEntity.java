/*
 * Holds corps display settings on a BaseEntity with plain accessors and no logic: a name, two
 * image strings and an int corps_remind.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class addsCorpsCfgEntity extends BaseEntity {
    private String corps_name;
    private String corps_top_bg;
    private String corps_alert_img;
    /**
     * Unlike the string fields, corps_remind is a primitive int. It reads 0 rather than null when
     * never set, so it cannot show that it is absent.
     */
    private int corps_remind;

    public String getCorps_name() {
        return corps_name;
    }

    public void setCorps_name(String corps_name) {
        this.corps_name = corps_name;
    }

    public String getCorps_top_bg() {
        return corps_top_bg;
    }

    public void setCorps_top_bg(String corps_top_bg) {
        this.corps_top_bg = corps_top_bg;
    }

    public String getCorps_alert_img() {
        return corps_alert_img;
    }

    public void setCorps_alert_img(String corps_alert_img) {
        this.corps_alert_img = corps_alert_img;
    }

    public int getCorps_remind() {
        return corps_remind;
    }

    public void setCorps_remind(int corps_remind) {
        this.corps_remind = corps_remind;
    }
}
