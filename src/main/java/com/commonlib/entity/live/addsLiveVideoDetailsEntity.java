package com.commonlib.entity.live;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * Backend data addsLiveVideoDetailsEntity; fields are named as the JSON the server sends.
 */
public class addsLiveVideoDetailsEntity extends BaseEntity {
    /**
     * Reuses the live goods bean, so this list can be handed to the room goods adapter unchanged.
     */
    private List<LiveGoodsTypeListEntity.GoodsInfoBean> goods_list;
    private addsLiveVideoDetailsEntity.OriginalVodInfo original_vod_info;
    private addsLiveVideoDetailsEntity.VodInfoBean vod_info;

    public List<LiveGoodsTypeListEntity.GoodsInfoBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<LiveGoodsTypeListEntity.GoodsInfoBean> goods_list) {
        this.goods_list = goods_list;
    }

    public addsLiveVideoDetailsEntity.OriginalVodInfo getOriginal_vod_info() {
        return original_vod_info;
    }

    public addsLiveVideoDetailsEntity.VodInfoBean getVod_info() {
        return vod_info;
    }

    /**
     * Width and height arrive as strings. Parse them before working out an aspect ratio, and allow
     * for null or non-numeric values.
     */
    public static class OriginalVodInfo implements java.io.Serializable {
        private String height;
        private String width;

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * name and url can be replaced after loading. cover_image cannot.
     */
    public static class VodInfoBean implements java.io.Serializable {
        private String cover_image;
        private String name;
        private String url;

        public String getCover_image() {
            return cover_image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
