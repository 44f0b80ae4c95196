package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

/**
 * Every field, advert_status included, is a String. ext_data and ext_array are kept as raw text,
 * not parsed objects.
 */
public class addsAdInfoEntity extends BaseEntity {
    private String advert_status;
    private String ext_array;
    private String ext_data;
    private String image;
    private String page;
    private String title;
    private String type;

    public String getAdvert_status() {
        return advert_status;
    }

    public String getExt_array() {
        return ext_array;
    }

    public String getExt_data() {
        return ext_data;
    }

    public String getImage() {
        return image;
    }

    public String getPage() {
        return page;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
