package com.norviro.app.entity.meituan;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsCityCategoryListEntity extends BaseEntity {
    private List<addsCityCategoryListEntity.CategoriesBean> list;

    public List<addsCityCategoryListEntity.CategoriesBean> getList() {
        return list;
    }

    /**
     * checked is the only field with a setter, so it is the one value that changes after
     * construction; it is false until set.
     */
    public static class CategoriesBean {
        private String id;
        private String name;
        private boolean checked;

        public CategoriesBean() {
        }

        public CategoriesBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
