package com.commonlib.entity;

import java.util.List;

public class addsMeituanProvinceCityListEntity extends BaseEntity {
    private List<addsMeituanProvinceCityListEntity.ProvinceBean> list;

    public List<addsMeituanProvinceCityListEntity.ProvinceBean> getList() {
        return list;
    }

    public void setList(List<addsMeituanProvinceCityListEntity.ProvinceBean> list) {
        this.list = list;
    }

    public static class CityBean {
    }

    public static class ProvinceBean {
    }
}
