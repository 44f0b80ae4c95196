package com.commonlib.entity;

/**
 * Backend data addsHotRecommendDetailEntity; fields are named as the JSON the server sends.
 */
public class addsHotRecommendDetailEntity implements java.io.Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {
    private String content;
    /**
     * The multi-item adapter reads this to pick the row layout. It has no setter and is 0 unless
     * the response supplies it.
     */
    private int itemType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
