/*
 * Carries a single int collect flag on a BaseEntity; the flag reads 0 when never set.
 */
package com.norviro.app.entity.commodity;

import com.commonlib.entity.BaseEntity;

public class addsCollectStateEntity extends BaseEntity {

    private int is_collect;

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }
}
