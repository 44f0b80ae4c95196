package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsDouQuanTagBean extends BaseEntity {
    private List<addsDouQuanTagBean.ListBean> list;

    public List<addsDouQuanTagBean.ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * cat_id is an int here, while DYHotEntity keeps its cat_id as a String.
         */
        private int cat_id;
        private String name;

        public int getCat_id() {
            return cat_id;
        }

        public String getName() {
            return name;
        }
    }
}
