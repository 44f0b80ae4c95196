package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import com.norviro.app.entity.addsMyShopItemEntity;
import java.util.List;

public class addsCustomShopStoreInfoEntity extends BaseEntity {
    private List<addsMyShopItemEntity> list;

    public List<addsMyShopItemEntity> getList() {
        return list;
    }
}
