package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * getData stays null until the field is filled. Check it before iterating over the categories.
 */
public class DYHotEntity extends BaseEntity {
    private List<DYHotEntity.DYHotItemEntity> data;

    public List<DYHotEntity.DYHotItemEntity> getData() {
        return data;
    }

    public static class DYHotItemEntity {
        private String cat_id;
        private String cat_name;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }
    }
}
