package com.commonlib.entity.live;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * Backend data addsLiveListEntity; fields are named as the JSON the server sends.
 */
public class addsLiveListEntity extends BaseEntity {
    private List<addsLiveListEntity.LiveInfoBean> list;
    /**
     * require_id has no setter and keeps the value the response carried.
     */
    private String require_id;

    public List<addsLiveListEntity.LiveInfoBean> getList() {
        return list;
    }

    public void setList(List<addsLiveListEntity.LiveInfoBean> list) {
        this.list = list;
    }

    public String getRequire_id() {
        return require_id;
    }


    /**
     * Room fields and vod fields share one class. The counts are strings as sent, so parse them
     * before comparing or adding.
     */
    public static class LiveInfoBean implements java.io.Serializable {
        private String anchor_avatar;
        private String anchor_nickname;
        private String anchor_user_id;
        private String fixedtime_text;
        private String room_cover_image;
        private String room_name;
        private String room_nid;
        private String room_online_count;
        private int status;
        private int type;
        private String vod_cover_image;
        private String vod_file_id;
        private String vod_id;
        private String vod_name;
        private String vod_play_count;

        public String getAnchor_avatar() {
            return anchor_avatar;
        }

        public String getAnchor_nickname() {
            return anchor_nickname;
        }

        public String getAnchor_user_id() {
            return anchor_user_id;
        }

        public String getFixedtime_text() {
            return fixedtime_text;
        }

        public String getRoom_cover_image() {
            return room_cover_image;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_nid() {
            return room_nid;
        }

        public String getRoom_online_count() {
            return room_online_count;
        }

        /**
         * Only status and type can be changed after loading. Every other field keeps the server's
         * value.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVod_cover_image() {
            return vod_cover_image;
        }

        public String getVod_file_id() {
            return vod_file_id;
        }

        public String getVod_id() {
            return vod_id;
        }

        public String getVod_name() {
            return vod_name;
        }

        public String getVod_play_count() {
            return vod_play_count;
        }
    }
}
