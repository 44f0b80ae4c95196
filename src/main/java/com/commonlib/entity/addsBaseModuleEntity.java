package com.commonlib.entity;

public class addsBaseModuleEntity {
    private int itemType;
    private int view_sideMargin;

    public addsBaseModuleEntity() {
    }

    public addsBaseModuleEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getView_sideMargin() {
        return view_sideMargin;
    }

    public void setView_sideMargin(int view_sideMargin) {
        this.view_sideMargin = view_sideMargin;
    }
}
