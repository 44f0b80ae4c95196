package com.norviro.app.entity;

import com.commonlib.entity.addsCommodityTbCommentBean;

public class addsDetaiCommentModuleEntity {
    private String commodityId;
    private addsCommodityTbCommentBean tbCommentBean;
    private int view_state;

    public String getCommodityId() {
        return commodityId;
    }

    public addsCommodityTbCommentBean getTbCommentBean() {
        return tbCommentBean;
    }

    public int getView_state() {
        return view_state;
    }
}
