package com.commonlib.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Backend data addsAgentCfgEntity; fields are named as the JSON the server sends.
 */
public class addsAgentCfgEntity extends BaseEntity {
    /**
     * hasdata is a String in this entity, so compare it as text, not as a number.
     */
    private String hasdata;
    private String hash;
    /**
     * This list is null when the key is missing. The setter lets callers replace the parsed list.
     */
    private List<addsAgentCfgEntity.ListBean> list;

    public String getHasdata() {
        return hasdata;
    }

    public String getHash() {
        return hash;
    }

    public List<addsAgentCfgEntity.ListBean> getList() {
        return list;
    }

    public void setList(List<addsAgentCfgEntity.ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements java.io.Serializable {
        /**
         * The JSON key extends is a Java keyword, so it maps to extendsX. Here it holds a list of
         * entries, not a single route.
         */
        @SerializedName("extends")
        private List<addsAgentCfgEntity.ListBean.ExtendsBean> extendsX;
        private String module_name;

        public List<addsAgentCfgEntity.ListBean.ExtendsBean> getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(List<addsAgentCfgEntity.ListBean.ExtendsBean> extendsX) {
            this.extendsX = extendsX;
        }

        public String getModule_name() {
            return module_name;
        }

        /**
         * Entries have setters, so code holding this list can change them in place. Everything
         * sharing the same list sees that change.
         */
        public static class ExtendsBean implements java.io.Serializable {
            private String image_full;
            private String page;
            private String page_name;
            private String type;

            public String getImage_full() {
                return image_full;
            }

            public void setImage_full(String image_full) {
                this.image_full = image_full;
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
