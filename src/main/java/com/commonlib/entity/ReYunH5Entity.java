package com.commonlib.entity;

/**
 * Backend data ReYunH5Entity; fields are named as the JSON the server sends.
 */
public class ReYunH5Entity implements java.io.Serializable {

    public static class ListBean implements java.io.Serializable {
        /**
         * pageName is camelCase and must match the JSON key exactly; a snake_case page_name is not
         * read.
         */
        private String pageName;

        public String getPageName() {
            return pageName;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }
    }
}
