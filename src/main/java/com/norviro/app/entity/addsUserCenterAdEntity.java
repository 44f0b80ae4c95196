package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.common.addsRouteInfoBean;

/**
 * advert_status is text, not a flag, so checks against it must compare strings. image and extendsX
 * may be null.
 */
public class addsUserCenterAdEntity extends BaseEntity {
    private String advert_status;
    private addsRouteInfoBean extendsX;
    private String image;

    public String getAdvert_status() {
        return advert_status;
    }

    public addsRouteInfoBean getExtendsX() {
        return extendsX;
    }

    public String getImage() {
        return image;
    }
}
