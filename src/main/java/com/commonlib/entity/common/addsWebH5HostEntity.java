package com.commonlib.entity.common;

import com.commonlib.entity.BaseEntity;

public class addsWebH5HostEntity extends BaseEntity {
    private addsWebH5HostEntity.HostCfg cfg;

    public addsWebH5HostEntity.HostCfg getCfg() {
        return cfg;
    }

    public void setCfg(addsWebH5HostEntity.HostCfg cfg) {
        this.cfg = cfg;
    }

    public static class HostCfg {
        private String alipay_text_switch;
        private String alipay_text_tips;

        public String getAlipay_text_switch() {
            return alipay_text_switch;
        }

        public void setAlipay_text_switch(String alipay_text_switch) {
            this.alipay_text_switch = alipay_text_switch;
        }

        public String getAlipay_text_tips() {
            return alipay_text_tips;
        }

        public void setAlipay_text_tips(String alipay_text_tips) {
            this.alipay_text_tips = alipay_text_tips;
        }
    }
}
