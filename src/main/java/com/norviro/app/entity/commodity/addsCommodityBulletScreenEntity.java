package com.norviro.app.entity.commodity;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsCommodityBulletScreenEntity extends BaseEntity {
    private List<addsCommodityBulletScreenEntity.BulletScreenInfo> data;

    public List<addsCommodityBulletScreenEntity.BulletScreenInfo> getData() {
        return data;
    }

    public static class BulletScreenInfo {
        private String avatar;
        private String content;
        private int itemType;
        private String msg;
        private String nickname;
        private int type;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public int getItemType() {
            return itemType;
        }

        public String getMsg() {
            return msg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
