package com.norviro.app.entity.eventbusBean;

import com.commonlib.entity.live.addsVideoListEntity;
import java.util.List;

/**
 * Holds a list, a page number and a success flag, and this class has setters only.
 */
public class addsLiveVideoListMsg {
    private List<addsVideoListEntity.VideoInfoBean> list;
    private int pageNum;
    private boolean success;

    public void setList(List<addsVideoListEntity.VideoInfoBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
