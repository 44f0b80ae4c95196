package com.commonlib.entity.live;

import com.commonlib.entity.BaseEntity;

public class addsLiveRoomInfoEntity extends BaseEntity {
    private String account_id;
    private String gen_sig;
    private String group_id;
    private String live_bulletin;
    private int live_record_switch;
    private addsLiveRoomInfoEntity.playUrlInfo play_urls;
    private String push_url;
    private String room_nid;

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getGen_sig() {
        return gen_sig;
    }

    public void setGen_sig(String gen_sig) {
        this.gen_sig = gen_sig;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getLive_bulletin() {
        return live_bulletin;
    }

    public void setLive_bulletin(String live_bulletin) {
        this.live_bulletin = live_bulletin;
    }

    public int getLive_record_switch() {
        return live_record_switch;
    }

    public void setLive_record_switch(int live_record_switch) {
        this.live_record_switch = live_record_switch;
    }

    public addsLiveRoomInfoEntity.playUrlInfo getPlay_urls() {
        return play_urls;
    }

    public void setPlay_urls(addsLiveRoomInfoEntity.playUrlInfo play_urls) {
        this.play_urls = play_urls;
    }

    public String getPush_url() {
        return push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public String getRoom_nid() {
        return room_nid;
    }

    public void setRoom_nid(String room_nid) {
        this.room_nid = room_nid;
    }

    public static class playUrlInfo {
        private String rtmp;

        public String getRtmp() {
            return rtmp;
        }

        public void setRtmp(String rtmp) {
            this.rtmp = rtmp;
        }
    }
}
