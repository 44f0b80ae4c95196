package com.commonlib.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Backend data HotSearchEntity; fields are named as the JSON the server sends.
 */
public class HotSearchEntity extends BaseEntity {
    private List<ListBean> list;

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public static class ListBean implements java.io.Serializable {
        @SerializedName("extends")
        private HotSearchEntity.ListBean.ExtendsBean extendsX;
        private String label;
        private String label_color;
        private String title;
        private String title_color;

        public HotSearchEntity.ListBean.ExtendsBean getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(HotSearchEntity.ListBean.ExtendsBean extendsX) {
            this.extendsX = extendsX;
        }

        public String getLabel() {
            return label;
        }

        public String getLabel_color() {
            return label_color;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_color() {
            return title_color;
        }

        public static class ExtendsBean implements java.io.Serializable {
            private String ext_array;
            private String ext_data;
            private String page;
            private String page_name;
            private String type;

            public String getExt_array() {
                return ext_array;
            }

            public void setExt_array(String ext_array) {
                this.ext_array = ext_array;
            }

            public String getExt_data() {
                return ext_data;
            }

            public void setExt_data(String ext_data) {
                this.ext_data = ext_data;
            }

            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public String getPage_name() {
                return page_name;
            }

            public void setPage_name(String page_name) {
                this.page_name = page_name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
