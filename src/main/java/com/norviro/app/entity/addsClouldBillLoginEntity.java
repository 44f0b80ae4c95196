package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class addsClouldBillLoginEntity extends BaseEntity {
    private addsClouldBillLoginEntity.WechatBean wechat;

    public addsClouldBillLoginEntity.WechatBean getWechat() {
        return wechat;
    }

    public static class WechatBean {
        /**
         * is_login reads false both when logged out and when unset. wechat itself may be null.
         */
        private boolean is_login;

        public boolean isIs_login() {
            return is_login;
        }
    }
}
