/*
 * Holds three income figures for a fan, each kept as the String it was given, with no rounding or
 * number parsing done here. Callers that need arithmetic must parse the values themselves and
 * handle null, which any unset field returns.
 */
package com.norviro.app.entity.mine.fans;

import com.commonlib.entity.BaseEntity;

public class addsFansIncomeEntity extends BaseEntity {
    // 预估收益
    private String predict_income;
    // 上月收益
    private String last_income;
    // 今日贡献
    private String today_commission;

    public String getPredict_income() {
        return predict_income;
    }

    public void setPredict_income(String predict_income) {
        this.predict_income = predict_income;
    }

    public String getLast_income() {
        return last_income;
    }

    public void setLast_income(String last_income) {
        this.last_income = last_income;
    }

    public String getToday_commission() {
        return today_commission;
    }

    public void setToday_commission(String today_commission) {
        this.today_commission = today_commission;
    }
}
