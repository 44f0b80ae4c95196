package com.commonlib.entity;

import java.util.List;

public class addsAgentCfgEntity extends BaseEntity {
    private String hasdata;
    private String hash;
    private List<addsAgentCfgEntity.ListBean> list;

    public String getHasdata() {
        return hasdata;
    }

    public void setHasdata(String hasdata) {
        this.hasdata = hasdata;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public List<addsAgentCfgEntity.ListBean> getList() {
        return list;
    }

    public void setList(List<addsAgentCfgEntity.ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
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

        public void setModule_name(String module_name) {
            this.module_name = module_name;
        }

        public static class ExtendsBean {
        }
    }
}
