package com.commonlib.entity.live;

import com.commonlib.entity.BaseEntity;

/**
 * Backend data addsLiveRoomInfoEntity; fields are named as the JSON the server sends.
 */
public class addsLiveRoomInfoEntity extends BaseEntity {
    /**
     * Every top-level field is read-only, so the room info is used exactly as received.
     */
    private String account_id;
    private String gen_sig;
    private String group_id;
    private String live_bulletin;
    /**
     * An int flag, not a boolean. Compare it with the values the server sends.
     */
    private int live_record_switch;
    /**
     * A nested object that may be null. Check it before reading rtmp.
     */
    private addsLiveRoomInfoEntity.playUrlInfo play_urls;
    private String push_url;
    private String room_nid;

    public String getAccount_id() {
        return account_id;
    }

    public String getGen_sig() {
        return gen_sig;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getLive_bulletin() {
        return live_bulletin;
    }

    public int getLive_record_switch() {
        return live_record_switch;
    }

    public addsLiveRoomInfoEntity.playUrlInfo getPlay_urls() {
        return play_urls;
    }

    public String getPush_url() {
        return push_url;
    }

    public String getRoom_nid() {
        return room_nid;
    }

    public static class playUrlInfo implements java.io.Serializable {
        private String rtmp;

        public String getRtmp() {
            return rtmp;
        }
    }
}
