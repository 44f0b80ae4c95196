/*
 * Carries three income values as Strings, with get/set pairs and no other logic.
 */
package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;

public class addsAgentFansIncomeEntity extends BaseEntity {
    /**
     * All three fields stay as text and are null until set, so a caller needing arithmetic must
     * parse them and handle null first.
     */
    private String predict_income;
    private String last_income;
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
