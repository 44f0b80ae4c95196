package com.commonlib.entity;

import java.util.List;

public class PlatformEntity {
    private List<PlatformEntity.LmTabBean> lm_tab;

    public List<PlatformEntity.LmTabBean> getLm_tab() {
        return lm_tab;
    }

    public void setLm_tab(List<PlatformEntity.LmTabBean> lm_tab) {
        this.lm_tab = lm_tab;
    }

    public static class LmTabBean {
        private String name;
        private String status;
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
