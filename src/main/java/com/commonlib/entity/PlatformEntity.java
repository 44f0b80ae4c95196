package com.commonlib.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend data PlatformEntity; fields are named as the JSON the server sends.
 */
public class PlatformEntity implements java.io.Serializable {
    private List<PlatformEntity.LmTabBean> lm_tab;

    /** The platform tabs; empty when the config has none. */
    public List<PlatformEntity.LmTabBean> getLm_tab() {
        // When lm_tab is null, each call returns a new empty list, so additions to it are not
        // kept. When lm_tab is non-null, the stored list itself is returned and changes stick.
        return lm_tab == null ? new ArrayList<PlatformEntity.LmTabBean>() : lm_tab;
    }

    public static class LmTabBean implements java.io.Serializable {
        private String name;
        private String status;
        /**
         * This is boxed and null when absent, so unboxing it to an int throws.
         */
        private Integer type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
