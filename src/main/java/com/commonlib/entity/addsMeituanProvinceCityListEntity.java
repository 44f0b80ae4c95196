package com.commonlib.entity;

import java.util.List;

/**
 * Backend data addsMeituanProvinceCityListEntity; fields are named as the JSON the server sends.
 */
public class addsMeituanProvinceCityListEntity extends BaseEntity {
    /**
     * Two levels: a list of provinces, each with its own city list under the same name, list.
     * Either level may be null when never set.
     */
    private List<addsMeituanProvinceCityListEntity.ProvinceBean> list;

    public List<addsMeituanProvinceCityListEntity.ProvinceBean> getList() {
        return list;
    }

    public void setList(List<addsMeituanProvinceCityListEntity.ProvinceBean> list) {
        this.list = list;
    }

    /**
     * CityBean must stay Serializable so a ProvinceBean holding cities can be serialized.
     */
    public static class CityBean implements java.io.Serializable {
        /**
         * ids are text; compare them with equals, not ==.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class ProvinceBean implements java.io.Serializable {
        private String id;
        private List<addsMeituanProvinceCityListEntity.CityBean> list;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<addsMeituanProvinceCityListEntity.CityBean> getList() {
            return list;
        }

        public void setList(List<addsMeituanProvinceCityListEntity.CityBean> list) {
            this.list = list;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
