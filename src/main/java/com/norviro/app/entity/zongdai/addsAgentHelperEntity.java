/*
 * Wraps one String, partner_settle_rule_msg, with a getter and setter; it stays null until set and
 * the class adds no logic.
 */
package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;

public class addsAgentHelperEntity extends BaseEntity {
    private String partner_settle_rule_msg;

    public String getPartner_settle_rule_msg() {
        return partner_settle_rule_msg;
    }

    public void setPartner_settle_rule_msg(String partner_settle_rule_msg) {
        this.partner_settle_rule_msg = partner_settle_rule_msg;
    }
}
