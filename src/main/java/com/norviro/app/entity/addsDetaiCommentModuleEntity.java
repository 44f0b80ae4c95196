package com.norviro.app.entity;

import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsCommodityTbCommentBean;

public class addsDetaiCommentModuleEntity extends addsCommodityInfoBean {
    private addsCommodityTbCommentBean tbCommentBean;

    public addsDetaiCommentModuleEntity(int itemType, int spanSize) {
        // itemType and spanSize go to the base bean. tbCommentBean starts null until the setter
        // runs.
        super(itemType, spanSize);
    }

    public addsCommodityTbCommentBean getTbCommentBean() {
        return tbCommentBean;
    }

    public void setTbCommentBean(addsCommodityTbCommentBean tbCommentBean) {
        this.tbCommentBean = tbCommentBean;
    }
}
