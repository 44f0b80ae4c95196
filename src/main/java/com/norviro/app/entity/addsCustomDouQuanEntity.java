/*
 * Extends addsBaseModuleEntity with a list of addsDouQuanBean.ListBean items. The getter returns
 * the stored list itself, so edits made through it change this entity.
 */
package com.norviro.app.entity;

import com.commonlib.entity.addsBaseModuleEntity;

import java.util.ArrayList;

public class addsCustomDouQuanEntity extends addsBaseModuleEntity {

    private ArrayList<addsDouQuanBean.ListBean> list;

    public ArrayList<addsDouQuanBean.ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<addsDouQuanBean.ListBean> list) {
        this.list = list;
    }
}
