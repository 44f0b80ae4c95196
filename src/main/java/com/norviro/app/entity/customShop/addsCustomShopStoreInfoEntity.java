package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import com.norviro.app.entity.addsMyShopItemEntity;
import java.util.List;

/**
 * getList returns the stored list itself, not a copy. Edits made through it change this entity,
 * and it is null until filled.
 */
public class addsCustomShopStoreInfoEntity extends BaseEntity {
    private List<addsMyShopItemEntity> list;
    private String shop_bg;
    private String shop_chat_url;
    private String shop_desc;
    private String shop_logo;
    private String shop_name;

    public List<addsMyShopItemEntity> getList() {
        return list;
    }

    public String getShop_bg() {
        return shop_bg;
    }

    public String getShop_chat_url() {
        return shop_chat_url;
    }

    public String getShop_desc() {
        return shop_desc;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }
}
