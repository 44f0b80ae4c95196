package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;

public class addsAgentFansDataEntity extends BaseEntity {
    private addsAgentFansDataEntity.BarBean bar;

    public addsAgentFansDataEntity.BarBean getBar() {
        return bar;
    }

    /**
     * Four float figures, each reading 0 when the response omits it.
     */
    public static class BarBean {
        private float active_user;
        private float buy_first;
        private float effective;
        private float team;

        public float getActive_user() {
            return active_user;
        }

        public float getBuy_first() {
            return buy_first;
        }

        public float getEffective() {
            return effective;
        }

        public float getTeam() {
            return team;
        }
    }
}
