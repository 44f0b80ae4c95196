package com.commonlib.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Backend data DirDialogEntity; fields are named as the JSON the server sends.
 */
public class DirDialogEntity extends BaseEntity {
    /**
     * This is null when the reply has no list, and the extends list inside may also be null, so
     * check both before iterating.
     */
    private DirDialogEntity.ListBean list;

    public DirDialogEntity.ListBean getList() {
        return list;
    }

    public void setList(DirDialogEntity.ListBean list) {
        this.list = list;
    }

    public static class ListBean implements java.io.Serializable {
        /**
         * extends is a Java keyword, so the field is named extendsX. This annotation is what ties
         * it to the JSON key; without it, "extends" is no longer read.
         */
        @SerializedName("extends")
        private List<DirDialogEntity.ListBean.ExtendsBean> extendsX;

        public List<DirDialogEntity.ListBean.ExtendsBean> getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(List<DirDialogEntity.ListBean.ExtendsBean> extendsX) {
            this.extendsX = extendsX;
        }

        public static class ExtendsBean implements java.io.Serializable {
            /**
             * ext_array and ext_data are kept as raw strings; this class does not parse what is
             * inside them.
             */
            private String ext_array;
            private String ext_data;
            private String name;
            private String page;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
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
