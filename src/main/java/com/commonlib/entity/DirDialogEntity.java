package com.commonlib.entity;

import java.util.List;

public class DirDialogEntity extends BaseEntity {
    private DirDialogEntity.ListBean list;

    public DirDialogEntity.ListBean getList() {
        return list;
    }

    public void setList(DirDialogEntity.ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<DirDialogEntity.ListBean.ExtendsBean> extendsX;

        public List<DirDialogEntity.ListBean.ExtendsBean> getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(List<DirDialogEntity.ListBean.ExtendsBean> extendsX) {
            this.extendsX = extendsX;
        }

        public static class ExtendsBean {
        }
    }
}
