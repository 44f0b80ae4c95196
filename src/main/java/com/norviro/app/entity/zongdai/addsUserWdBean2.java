/*
 * Holds one is_effective value as a String and, unlike the other entities, extends no BaseEntity.
 */
package com.norviro.app.entity.zongdai;

public class addsUserWdBean2 {

    private String is_effective;

    public String getIs_effective() {
        return is_effective;
    }

    public void setIs_effective(String is_effective) {
        this.is_effective = is_effective;
    }
}
