package com.commonlib.entity;

/**
 * Backend data WithDrawEntity; fields are named as the JSON the server sends.
 */
public class WithDrawEntity extends BaseEntity {
    /**
     * cfg is null when the response has no cfg object, so check it before reading its fields.
     */
    private WithDrawCfgBean cfg;

    public WithDrawCfgBean getCfg() {
        return cfg;
    }

    public void setCfg(WithDrawCfgBean cfg) {
        this.cfg = cfg;
    }

    public static class WithDrawCfgBean implements java.io.Serializable {
        private String agreement_text;
        private String agreement_url;
        private String withdraw_content;
        private int withdraw_money_tpl;
        private int withdraw_platform;

        public String getAgreement_text() {
            return agreement_text;
        }

        public String getAgreement_url() {
            return agreement_url;
        }

        public String getWithdraw_content() {
            return withdraw_content;
        }

        public int getWithdraw_money_tpl() {
            return withdraw_money_tpl;
        }

        public int getWithdraw_platform() {
            return withdraw_platform;
        }
    }
}
