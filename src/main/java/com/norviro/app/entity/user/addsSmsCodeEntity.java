/*
 * Carries two flags, exist and has_wx, beside the BaseEntity fields; both are kept as strings, so
 * compare them as text, not as numbers.
 */
package com.norviro.app.entity.user;

import com.commonlib.entity.BaseEntity;

public class addsSmsCodeEntity extends BaseEntity{


    /**
     * exist : 1001
     * has_wx : 0
     */

    private String exist;
    private String has_wx;

    public String getExist() {
        return exist;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }

    public String getHas_wx() {
        return has_wx;
    }

    public void setHas_wx(String has_wx) {
        this.has_wx = has_wx;
    }
}
