package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsDuoMaiShopListEntity extends BaseEntity {
    private List<addsDuoMaiShopListEntity.ListBeanX> list;

    public List<addsDuoMaiShopListEntity.ListBeanX> getList() {
        return list;
    }

    /**
     * Each entry pairs a first string with its own list of shops. The outer list and the inner
     * lists may each be null.
     */
    public static class ListBeanX {
        private String first;
        private List<addsShopRebaseEntity> list;

        public String getFirst() {
            return first;
        }

        public List<addsShopRebaseEntity> getList() {
            return list;
        }
    }
}
