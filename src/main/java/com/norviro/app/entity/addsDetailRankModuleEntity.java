/*
 * Attaches one addsRankGoodsDetailEntity to an addsCommodityInfoBean. The constructor only
 * forwards itemType and spanSize, so the rank detail stays null until setRankGoodsDetailEntity
 * supplies it.
 */
package com.norviro.app.entity;

import com.commonlib.entity.addsCommodityInfoBean;
import com.norviro.app.entity.goodsList.addsRankGoodsDetailEntity;

public class addsDetailRankModuleEntity extends addsCommodityInfoBean {
    private addsRankGoodsDetailEntity rankGoodsDetailEntity;

    public addsDetailRankModuleEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

    public addsRankGoodsDetailEntity getRankGoodsDetailEntity() {
        return rankGoodsDetailEntity;
    }

    public void setRankGoodsDetailEntity(addsRankGoodsDetailEntity rankGoodsDetailEntity) {
        this.rankGoodsDetailEntity = rankGoodsDetailEntity;
    }
}
