package com.commonlib.entity;

import java.util.List;

public class addsOrderIconEntity extends BaseEntity {
    private List<addsOrderIconEntity.IconsBean> icons;

    public List<addsOrderIconEntity.IconsBean> getIcons() {
        return icons;
    }

    public void setIcons(List<addsOrderIconEntity.IconsBean> icons) {
        this.icons = icons;
    }

    public static class IconsBean {
    }
}
