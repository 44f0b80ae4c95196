package com.norviro.app.entity.live;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsLiveFansListEntity extends BaseEntity {
    private FansNumBean extend;
    /**
     * The getter returns this same list, not a copy, so edits to it change the entity.
     */
    private List<addsLiveFansListEntity.FansInfoBean> list;

    public FansNumBean getExtend() {
        return extend;
    }

    public List<addsLiveFansListEntity.FansInfoBean> getList() {
        return list;
    }

    public static class FansInfoBean {
        private String avatar;
        private String nickname;
        private String user_id;
        private boolean is_mutual_follow;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_id() {
            return user_id;
        }

        public boolean isIs_mutual_follow() {
            return is_mutual_follow;
        }

        /**
         * This is the only setter in the bean, and it changes only this in-memory copy.
         */
        public void setIs_mutual_follow(boolean is_mutual_follow) {
            this.is_mutual_follow = is_mutual_follow;
        }
    }

    public static class FansNumBean {
        /**
         * Both counts are Strings, not numbers, so parse them before comparing or adding.
         */
        private String fans_count;
        private String follow_count;

        public String getFans_count() {
            return fans_count;
        }

        public String getFollow_count() {
            return follow_count;
        }
    }
}
