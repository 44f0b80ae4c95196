package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

/**
 * All four fields are text that stays null when absent; nothing here checks page or
 * small_original_id.
 */
public class addsXcxGoodsDetailBean extends BaseEntity {
    private String image;
    private String page;
    private String small_original_id;
    private String title;

    public String getImage() {
        return image;
    }

    public String getPage() {
        return page;
    }

    public String getSmall_original_id() {
        return small_original_id;
    }

    public String getTitle() {
        return title;
    }
}
