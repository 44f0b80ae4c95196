package com.norviro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Each constructor fills one kind of message. Text messages leave productBean null, and goods
 * messages leave content and imgUrl null. The item type chooses the layout in the multi-type
 * adapter.
 */
public class addsChatRoomListBean implements MultiItemEntity {
    private String content;
    private List<String> imgUrl;
    private int itemType;
    private addsLiveRoomEntity.ListBean productBean;

    /** A plain chat message with its images. */
    public addsChatRoomListBean(int itemType, String content, List<String> imgUrl) {
        this.itemType = itemType;
        this.content = content;
        // The list is kept as passed, so later changes to it by the caller show here.
        this.imgUrl = imgUrl;
    }

    /** A goods message. */
    public addsChatRoomListBean(int itemType, addsLiveRoomEntity.ListBean productBean) {
        this.itemType = itemType;
        this.productBean = productBean;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public addsLiveRoomEntity.ListBean getProductBean() {
        return productBean;
    }
}
