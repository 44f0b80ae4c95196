package com.commonlib.entity;

public class WithDrawEntity extends BaseEntity {
    private WithDrawCfgBean cfg;

    public WithDrawCfgBean getCfg() {
        return cfg;
    }

    public void setCfg(WithDrawCfgBean cfg) {
        this.cfg = cfg;
    }

    public static class WithDrawCfgBean {
    }
}
