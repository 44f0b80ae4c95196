package com.norviro.app.entity.commodity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsCommodityBulletScreenEntity extends BaseEntity {
    private List<addsCommodityBulletScreenEntity.BulletScreenInfo> data;

    public List<addsCommodityBulletScreenEntity.BulletScreenInfo> getData() {
        return data;
    }

    /**
     * As a MultiItemEntity, a multi-type adapter picks each row's layout from getItemType, which
     * returns type.
     */
    public static class BulletScreenInfo implements MultiItemEntity {
        private String avatar;
        private String content;
        private String msg;
        private String nickname;
        private int type;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        /** The row type the callers set with setType: 0 plain, 1 a like. */
        @Override
        public int getItemType() {
            return type;
        }

        public String getMsg() {
            return msg;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Changing type changes which layout the adapter picks. An instance never given a type
         * reads 0.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}
