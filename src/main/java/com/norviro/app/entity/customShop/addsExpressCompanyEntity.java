package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsExpressCompanyEntity extends BaseEntity {
    private List<addsExpressCompanyEntity.ListBean> list;

    public List<addsExpressCompanyEntity.ListBean> getList() {
        return list;
    }

    /**
     * Each entry pairs an int id with a name. An unset id reads as 0, which cannot be told apart
     * from a real 0.
     */
    public static class ListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
