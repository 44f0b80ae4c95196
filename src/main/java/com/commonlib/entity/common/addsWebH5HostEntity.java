package com.commonlib.entity.common;

import com.commonlib.entity.BaseEntity;

/**
 * Backend data addsWebH5HostEntity; fields are named as the JSON the server sends.
 */
public class addsWebH5HostEntity extends BaseEntity {
    /**
     * Stays null unless the response carries a cfg object, so check it before reading the tip
     * fields.
     */
    private addsWebH5HostEntity.HostCfg cfg;

    public addsWebH5HostEntity.HostCfg getCfg() {
        return cfg;
    }

    public void setCfg(addsWebH5HostEntity.HostCfg cfg) {
        this.cfg = cfg;
    }

    /**
     * Both values are kept as the strings sent. The switch is not parsed to a boolean here.
     */
    public static class HostCfg implements java.io.Serializable {
        private String alipay_text_switch;
        private String alipay_text_tips;

        public String getAlipay_text_switch() {
            return alipay_text_switch;
        }

        public String getAlipay_text_tips() {
            return alipay_text_tips;
        }
    }
}
