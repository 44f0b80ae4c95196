/*
 * Holds four configuration values, two boolean switches and two int settings, each accessed only
 * through its plain getter and setter.
 */
package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;

public class addsAgentPayCfgEntity extends BaseEntity {

    /**
     * Unset switches read as false.
     */
    private boolean wxpay_switch;
    private boolean alipay_switch;
    private int partner_modify_level;
    /**
     * partner_teacher_wechat is typed int, so it can only hold a number; text would need a
     * different type here.
     */
    private int partner_teacher_wechat;

    public boolean isWxpay_switch() {
        return wxpay_switch;
    }

    public void setWxpay_switch(boolean wxpay_switch) {
        this.wxpay_switch = wxpay_switch;
    }

    public boolean isAlipay_switch() {
        return alipay_switch;
    }

    public void setAlipay_switch(boolean alipay_switch) {
        this.alipay_switch = alipay_switch;
    }

    public int getPartner_modify_level() {
        return partner_modify_level;
    }

    public void setPartner_modify_level(int partner_modify_level) {
        this.partner_modify_level = partner_modify_level;
    }

    public int getPartner_teacher_wechat() {
        return partner_teacher_wechat;
    }

    public void setPartner_teacher_wechat(int partner_teacher_wechat) {
        this.partner_teacher_wechat = partner_teacher_wechat;
    }
}
