/*
 * Keeps income, credit and last-month figures as Strings exactly as they were set, with plain
 * getters and setters and no arithmetic or formatting. Because every value is a String, callers
 * must parse before comparing or summing, and an absent value is null rather than zero.
 */
package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;

public class addsAgentUserIncomeEntity extends BaseEntity {

    /**
     * None of these figures is derived from another here. For example, month_income is never
     * recomputed from today_income or yesterday_income, so each must be set on its own.
     */
    private String last_month_receipt;
    private String credit_total;
    private String credit;
    private String today_income;
    private String month_income;
    private String last_month_income;
    private String last_month_balance;
    private String last_month_rights;
    private String last_month_fee;

    /**
     * total_income and yesterday_income follow the same String convention as the fields above.
     */
    private String total_income;

    private String yesterday_income;

    /**
     * Returns null when never set. An empty or non-numeric String would make Double.parseDouble
     * throw, so callers parsing it need to handle that case.
     */
    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getYesterday_income() {
        return yesterday_income;
    }

    public void setYesterday_income(String yesterday_income) {
        this.yesterday_income = yesterday_income;
    }

    public String getLast_month_receipt() {
        return last_month_receipt;
    }

    public void setLast_month_receipt(String last_month_receipt) {
        this.last_month_receipt = last_month_receipt;
    }

    public String getCredit_total() {
        return credit_total;
    }

    public void setCredit_total(String credit_total) {
        this.credit_total = credit_total;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getToday_income() {
        return today_income;
    }

    public void setToday_income(String today_income) {
        this.today_income = today_income;
    }

    public String getMonth_income() {
        return month_income;
    }

    public void setMonth_income(String month_income) {
        this.month_income = month_income;
    }

    public String getLast_month_income() {
        return last_month_income;
    }

    public void setLast_month_income(String last_month_income) {
        this.last_month_income = last_month_income;
    }

    public String getLast_month_balance() {
        return last_month_balance;
    }

    public void setLast_month_balance(String last_month_balance) {
        this.last_month_balance = last_month_balance;
    }

    public String getLast_month_rights() {
        return last_month_rights;
    }

    public void setLast_month_rights(String last_month_rights) {
        this.last_month_rights = last_month_rights;
    }

    public String getLast_month_fee() {
        return last_month_fee;
    }

    public void setLast_month_fee(String last_month_fee) {
        this.last_month_fee = last_month_fee;
    }
}
