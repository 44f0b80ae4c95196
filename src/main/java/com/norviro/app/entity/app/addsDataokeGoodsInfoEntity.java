package com.norviro.app.entity.app;

import com.commonlib.entity.BaseEntity;

/**
 * Carries one goods_id, which is null when absent.
 */
public class addsDataokeGoodsInfoEntity extends BaseEntity {
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }
}
