/*
 * Holds a single config block with an int switch value and two key and secret string pairs, one
 * for Android and one for iOS. The outer class only stores the block. The nested bean stores and
 * returns each value with no checks or defaults.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class addsOneKeyConfigEntity extends BaseEntity {
    /**
     * This is null until setCfg is called, so callers need a null check before reading any field
     * of the block.
     */
    private CfgBean cfg;

    public CfgBean getCfg() {
        return cfg;
    }

    public void setCfg(CfgBean cfg) {
        this.cfg = cfg;
    }

    public static class CfgBean {
        /**
         * An int switch that reads 0 when the block was never filled. The class gives no meaning
         * to any value, so callers decide which numbers turn the feature on.
         */
        private int direct_login_switch;
        /**
         * The iOS and Android string pairs are stored the same way and returned unchanged. Nothing
         * links a key to its matching secret.
         */
        private String direct_ios_appkey;
        private String direct_ios_appsecret;
        private String direct_android_appkey;
        private String direct_android_appsecret;

        public int getDirect_login_switch() {
            return direct_login_switch;
        }

        public void setDirect_login_switch(int direct_login_switch) {
            this.direct_login_switch = direct_login_switch;
        }

        public String getDirect_ios_appkey() {
            return direct_ios_appkey;
        }

        public void setDirect_ios_appkey(String direct_ios_appkey) {
            this.direct_ios_appkey = direct_ios_appkey;
        }

        public String getDirect_ios_appsecret() {
            return direct_ios_appsecret;
        }

        public void setDirect_ios_appsecret(String direct_ios_appsecret) {
            this.direct_ios_appsecret = direct_ios_appsecret;
        }

        public String getDirect_android_appkey() {
            return direct_android_appkey;
        }

        public void setDirect_android_appkey(String direct_android_appkey) {
            this.direct_android_appkey = direct_android_appkey;
        }

        public String getDirect_android_appsecret() {
            return direct_android_appsecret;
        }

        public void setDirect_android_appsecret(String direct_android_appsecret) {
            this.direct_android_appsecret = direct_android_appsecret;
        }
    }
}
