/*
 * Holds one agent alliance detail summary: amounts, commissions, fans_money, chou_money and total
 * income, each kept three times under the suffixes tb, jd and pdd, plus an id and msg. Every value
 * is a String passed through its getter and setter unchanged, and nothing here sums or converts
 * them. The groups are parallel, so code choosing a source reads the same suffix from each family.
 */
package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;

public class addsAgentAllianceDetailEntity extends BaseEntity {
    /**
     * Fields come in tb, jd, pdd triples; supporting another source means one new field with
     * getter and setter in each of the five families.
     */
    private String  amount_tb;
    private String amount_jd;
    private String amount_pdd;
    private String commission_tb;
    private String commission_jd;
    private String commission_pdd;
    private String fans_money_tb;
    private String fans_money_jd;
    private String fans_money_pdd;
    private String chou_money_tb;
    private String chou_money_jd;
    private String chou_money_pdd;
    /**
     * Identifier as a string; no format is checked here.
     */
    private String id;
    private String msg;
    private String total_income_tb; //淘宝总收入
    private String total_income_jd; //京东总收入
    private String total_income_pdd; //拼多多总收入

    /**
     * total_income values are stored, not computed from amount, commission, fans_money or
     * chou_money, so they match those only if the source made them match.
     */
    public String getTotal_income_tb() {
        return total_income_tb;
    }

    public void setTotal_income_tb(String total_income_tb) {
        this.total_income_tb = total_income_tb;
    }

    public String getTotal_income_jd() {
        return total_income_jd;
    }

    public void setTotal_income_jd(String total_income_jd) {
        this.total_income_jd = total_income_jd;
    }

    public String getTotal_income_pdd() {
        return total_income_pdd;
    }

    public void setTotal_income_pdd(String total_income_pdd) {
        this.total_income_pdd = total_income_pdd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A plain string set and read like the amounts; nothing here reacts to its content.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Amount getters return raw strings or null; parse before arithmetic, since for example
     * "12.50" plus "3" as text gives "12.503".
     */
    public String getAmount_tb() {
        return amount_tb;
    }

    public void setAmount_tb(String amount_tb) {
        this.amount_tb = amount_tb;
    }

    public String getAmount_jd() {
        return amount_jd;
    }

    public void setAmount_jd(String amount_jd) {
        this.amount_jd = amount_jd;
    }

    public String getAmount_pdd() {
        return amount_pdd;
    }

    public void setAmount_pdd(String amount_pdd) {
        this.amount_pdd = amount_pdd;
    }

    public String getCommission_tb() {
        return commission_tb;
    }

    public void setCommission_tb(String commission_tb) {
        this.commission_tb = commission_tb;
    }

    public String getCommission_jd() {
        return commission_jd;
    }

    public void setCommission_jd(String commission_jd) {
        this.commission_jd = commission_jd;
    }

    public String getCommission_pdd() {
        return commission_pdd;
    }

    public void setCommission_pdd(String commission_pdd) {
        this.commission_pdd = commission_pdd;
    }

    public String getFans_money_tb() {
        return fans_money_tb;
    }

    public void setFans_money_tb(String fans_money_tb) {
        this.fans_money_tb = fans_money_tb;
    }

    public String getFans_money_jd() {
        return fans_money_jd;
    }

    public void setFans_money_jd(String fans_money_jd) {
        this.fans_money_jd = fans_money_jd;
    }

    public String getFans_money_pdd() {
        return fans_money_pdd;
    }

    public void setFans_money_pdd(String fans_money_pdd) {
        this.fans_money_pdd = fans_money_pdd;
    }

    /**
     * Returns the stored chou_money string unchanged, null if never set.
     */
    public String getChou_money_tb() {
        return chou_money_tb;
    }

    public void setChou_money_tb(String chou_money_tb) {
        this.chou_money_tb = chou_money_tb;
    }

    public String getChou_money_jd() {
        return chou_money_jd;
    }

    public void setChou_money_jd(String chou_money_jd) {
        this.chou_money_jd = chou_money_jd;
    }

    public String getChou_money_pdd() {
        return chou_money_pdd;
    }

    public void setChou_money_pdd(String chou_money_pdd) {
        this.chou_money_pdd = chou_money_pdd;
    }
}
