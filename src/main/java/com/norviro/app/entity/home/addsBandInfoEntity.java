package com.norviro.app.entity.home;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsBandInfoEntity extends BaseEntity {
    private List<addsBandInfoEntity.ListBean> list;

    public List<addsBandInfoEntity.ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String fq_brand_name;
        private String inside_logo;

        public String getFq_brand_name() {
            return fq_brand_name;
        }

        public String getInside_logo() {
            return inside_logo;
        }
    }
}
