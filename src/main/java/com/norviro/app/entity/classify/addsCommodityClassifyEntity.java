package com.norviro.app.entity.classify;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * list and theme_list are null, not empty, when absent.
 */
public class addsCommodityClassifyEntity extends BaseEntity {
    private List<addsCommodityClassifyEntity.BigCommodityInfo> list;
    private List<addsHomeThemeClassicEntity> theme_list;

    public List<addsCommodityClassifyEntity.BigCommodityInfo> getList() {
        return list;
    }

    public List<addsHomeThemeClassicEntity> getTheme_list() {
        return theme_list;
    }

    /**
     * A top category holding its subcategories in category.
     */
    public static class BigCommodityInfo {
        private List<addsCommodityClassifyEntity.CommodityInfo> category;
        private String id;
        private String image;
        private String title;

        /**
         * Leaves every field null.
         */
        public BigCommodityInfo() {
        }

        /**
         * Sets only id and title; category and image stay null, so code reading getCategory on
         * such an instance must handle null.
         */
        public BigCommodityInfo(String id, String title) {
            this.id = id;
            this.title = title;
        }

        public List<addsCommodityClassifyEntity.CommodityInfo> getCategory() {
            return category;
        }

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

    public static class CommodityInfo {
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
