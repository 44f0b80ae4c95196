package com.commonlib.entity;

import java.util.List;

/**
 * Backend data addsOrderIconEntity; fields are named as the JSON the server sends.
 */
public class addsOrderIconEntity extends BaseEntity {
    /**
     * Null when the response has no icons key, since Gson leaves absent fields at their Java
     * default.
     */
    private List<addsOrderIconEntity.IconsBean> icons;

    public List<addsOrderIconEntity.IconsBean> getIcons() {
        return icons;
    }

    /**
     * Only type has a setter, so it is the one field this class lets callers change after parsing.
     */
    public static class IconsBean implements java.io.Serializable {
        private String icon;
        private String label;
        private int type;

        public String getIcon() {
            return icon;
        }

        public String getLabel() {
            return label;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
