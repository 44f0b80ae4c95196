package com.commonlib.entity;

/**
 * Backend data addsBaseModuleEntity; fields are named as the JSON the server sends.
 */
public class addsBaseModuleEntity extends BaseEntity implements com.chad.library.adapter.base.entity.MultiItemEntity {
    /**
     * itemType backs both getItemType, which the MultiItemEntity adapter reads, and
     * getView_type/setView_type. Changing one changes the other.
     */
    private int itemType;
    /**
     * spanSize has no setter. It is 0 unless passed to a constructor.
     */
    private int spanSize;
    private int view_sideMargin;

    public addsBaseModuleEntity() {
    }

    public addsBaseModuleEntity(int itemType) {
        this.itemType = itemType;
    }

    public addsBaseModuleEntity(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public int getItemType() {
        return itemType;
    }

    /** The module's view type, the same value as {@link #getItemType()}. */
    public int getView_type() {
        return itemType;
    }

    public void setView_type(int view_type) {
        this.itemType = view_type;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public int getView_sideMargin() {
        return view_sideMargin;
    }

    public void setView_sideMargin(int view_sideMargin) {
        this.view_sideMargin = view_sideMargin;
    }
}
