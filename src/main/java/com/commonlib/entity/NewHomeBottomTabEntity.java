package com.commonlib.entity;

import java.util.List;

/**
 * Backend data NewHomeBottomTabEntity; fields are named as the JSON the server sends.
 */
public class NewHomeBottomTabEntity extends BaseEntity {
    /**
     * This is null, not an empty list, when the reply has no data, so check it before iterating.
     */
    private List<NewHomeBottomTabEntity.DataBean> data;

    public List<NewHomeBottomTabEntity.DataBean> getData() {
        return data;
    }

    public void setData(List<NewHomeBottomTabEntity.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        /**
         * cate_id has no setter, so only parsing fills it.
         */
        private String cate_id;
        private String name;

        public String getCate_id() {
            return cate_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
