package com.commonlib.entity;

public class ReYunH5Entity {

    public static class ListBean {
        private String pageName;

        public String getPageName() {
            return pageName;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }
    }
}
