package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import java.util.ArrayList;
import java.util.List;

public class addsCustomShopCategory extends BaseEntity {
    private List<addsCustomShopCategory.CategoryBean> category;
    /**
     * Each entry of list is one group of categories, while category is a flat list. Either may be
     * null.
     */
    private List<ArrayList<addsCustomShopCategory.CategoryBean>> list;

    public List<addsCustomShopCategory.CategoryBean> getCategory() {
        return category;
    }

    public List<ArrayList<addsCustomShopCategory.CategoryBean>> getList() {
        return list;
    }

    public static class CategoryBean {
        private String id;
        private String image;
        private String title;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }
    }
}
