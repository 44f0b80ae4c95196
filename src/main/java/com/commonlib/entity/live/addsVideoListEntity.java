package com.commonlib.entity.live;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * Backend data addsVideoListEntity; fields are named as the JSON the server sends.
 */
public class addsVideoListEntity extends BaseEntity {
    private List<addsVideoListEntity.VideoInfoBean> list;

    public List<addsVideoListEntity.VideoInfoBean> getList() {
        return list;
    }

    public void setList(List<addsVideoListEntity.VideoInfoBean> list) {
        this.list = list;
    }


    /**
     * One video. goods_list reuses the live goods bean, and vod_info carries the frame size.
     */
    public static class VideoInfoBean implements java.io.Serializable {
        private String avatar;
        private String cover_image;
        private String file_id;
        private List<LiveGoodsTypeListEntity.GoodsInfoBean> goods_list;
        /**
         * id and videoId are separate fields. Keep them apart when matching videos.
         */
        private String id;
        private boolean is_follow;
        private String name;
        private String nickname;
        /**
         * play_count is a string as sent, so parse it before counting.
         */
        private String play_count;
        private String user_id;
        private String videoId;
        private String video_url;
        private addsVideoListEntity.VideoInfoBean.VodInfo vod_info;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public List<LiveGoodsTypeListEntity.GoodsInfoBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<LiveGoodsTypeListEntity.GoodsInfoBean> goods_list) {
            this.goods_list = goods_list;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPlay_count() {
            return play_count;
        }

        public void setPlay_count(String play_count) {
            this.play_count = play_count;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getVideo_url() {
            return video_url;
        }

        /**
         * There is no setter, and the value may be null. Check it before reading width and height.
         */
        public addsVideoListEntity.VideoInfoBean.VodInfo getVod_info() {
            return vod_info;
        }

        /**
         * Width and height are strings, the same as in the video details' OriginalVodInfo.
         */
        public static class VodInfo implements java.io.Serializable {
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
    }
}
