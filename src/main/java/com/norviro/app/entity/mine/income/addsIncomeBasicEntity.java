/*
 * Holds four income balance figures, each stored as the String it was given with no parsing, so
 * formatting such as decimal places is kept as received. Unset fields return null, and the class
 * does not check that the figures are consistent with one another.
 */
package com.norviro.app.entity.mine.income;

import com.commonlib.entity.BaseEntity;

public class addsIncomeBasicEntity extends BaseEntity {

    private String credit;
    private String credit_total;
    private String withdraw_total;
    private String unsettlement;

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCredit_total() {
        return credit_total;
    }

    public void setCredit_total(String credit_total) {
        this.credit_total = credit_total;
    }

    public String getWithdraw_total() {
        return withdraw_total;
    }

    public void setWithdraw_total(String withdraw_total) {
        this.withdraw_total = withdraw_total;
    }

    public String getUnsettlement() {
        return unsettlement;
    }

    public void setUnsettlement(String unsettlement) {
        this.unsettlement = unsettlement;
    }
}
