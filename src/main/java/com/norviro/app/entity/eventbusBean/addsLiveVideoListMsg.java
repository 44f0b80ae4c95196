package com.norviro.app.entity.eventbusBean;

import java.util.List;

public class addsLiveVideoListMsg {
    private List<VideoInfoBean> list;
    private int pageNum;
    private boolean success;

    public void setList(List<VideoInfoBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class VideoInfoBean {
        public static class VodInfo {
            private String height;
            private String width;

            public String getHeight() {
                return height;
            }

            public String getWidth() {
                return width;
            }
        }
    }
}
