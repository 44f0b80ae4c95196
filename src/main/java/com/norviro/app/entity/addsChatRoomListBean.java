package com.norviro.app.entity;

import java.util.List;

public class addsChatRoomListBean {
    private String content;
    private List<String> imgUrl;
    private int itemType;
    private ListBean productBean;

    public String getContent() {
        return content;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public int getItemType() {
        return itemType;
    }

    public ListBean getProductBean() {
        return productBean;
    }

    public static class ListBean {
        private String origin_id;

        public String getOrigin_id() {
            return origin_id;
        }
    }

    public static class ProductBean {
        private String origin_id;

        public String getOrigin_id() {
            return origin_id;
        }
    }
}
