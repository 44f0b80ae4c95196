package com.norviro.app.entity.user;

import com.commonlib.entity.BaseEntity;

public class addsRegisterConfigEntity extends BaseEntity {
    private addsRegisterConfigEntity.Cfg cfg;

    public addsRegisterConfigEntity.Cfg getCfg() {
        return cfg;
    }

    /**
     * Both registration settings stay strings as sent and are not interpreted here.
     */
    public static class Cfg {
        private String invite_method;
        private String invite_require_code;

        public String getInvite_method() {
            return invite_method;
        }

        public String getInvite_require_code() {
            return invite_require_code;
        }
    }
}
