/*
 * Holds a commission summary of five metrics, each as a value string, an icon string, a double
 * rate and an int status. Values and icons stay as received strings, while rates and statuses are
 * primitives that read 0 when never set. All members are plain getters and setters; nothing here
 * formats a rate or picks an icon from a status.
 */
package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;

public class addsAgentDataOrderCommissionEntity extends BaseEntity {
    private String estimated_effect; //自己总订单提成金额
    /**
     * Each _icon string is stored beside its value; this class does not choose it from the
     * matching status.
     */
    private String estimated_effect_icon;
    private String estimated_profit; //预估总收益
    private String estimated_profit_icon;
    /**
     * A count kept as a String, so sorting or summing needs parsing; as text "9" sorts after "10".
     */
    private String order_num; //订单数量
    private String order_num_icon;
    private String pay_price; //订单总金额
    private String pay_price_icon;
    private String user_pay; //会员总收益
    private String user_pay_icon;
    /**
     * A double that reads 0.0 when never set, so a real zero rate looks the same as a missing one.
     */
    private double estimated_effect_rate; //下单为主的昨天百分比
    /**
     * Raw int code; this class defines no constants or mapping for its values.
     */
    private int estimated_effect_status; //下单为主的昨天状态 增长 降低
    /**
     * The rate and status pairs for the other metrics follow the same double and int pattern.
     */
    private double estimated_profit_rate;
    private int estimated_profit_status;
    private double order_num_rate;
    private int order_num_status;
    private double pay_price_rate;
    private int pay_price_status;
    private double user_pay_rate;
    private int user_pay_status;


    /**
     * 自己总订单提成金额
     */
    public String getEstimated_effect() {
        return estimated_effect;
    }

    public void setEstimated_effect(String estimated_effect) {
        this.estimated_effect = estimated_effect;
    }

    /**
     * Returns the icon string as stored; turning it into an image is up to the caller.
     */
    public String getEstimated_effect_icon() {
        return estimated_effect_icon;
    }

    public void setEstimated_effect_icon(String estimated_effect_icon) {
        this.estimated_effect_icon = estimated_effect_icon;
    }

    public String getEstimated_profit() {
        return estimated_profit;
    }

    public void setEstimated_profit(String estimated_profit) {
        this.estimated_profit = estimated_profit;
    }

    public String getEstimated_profit_icon() {
        return estimated_profit_icon;
    }

    public void setEstimated_profit_icon(String estimated_profit_icon) {
        this.estimated_profit_icon = estimated_profit_icon;
    }

    /**
     * Returns the count string as stored, possibly null.
     */
    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getOrder_num_icon() {
        return order_num_icon;
    }

    public void setOrder_num_icon(String order_num_icon) {
        this.order_num_icon = order_num_icon;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getPay_price_icon() {
        return pay_price_icon;
    }

    public void setPay_price_icon(String pay_price_icon) {
        this.pay_price_icon = pay_price_icon;
    }

    public String getUser_pay() {
        return user_pay;
    }

    public void setUser_pay(String user_pay) {
        this.user_pay = user_pay;
    }

    public String getUser_pay_icon() {
        return user_pay_icon;
    }

    public void setUser_pay_icon(String user_pay_icon) {
        this.user_pay_icon = user_pay_icon;
    }

    /**
     * Returns the rate unchanged; whether it is a fraction like 0.12 or a percentage like 12 is
     * not fixed here, so formatting must match the data's scale.
     */
    public double getEstimated_effect_rate() {
        return estimated_effect_rate;
    }

    public void setEstimated_effect_rate(double estimated_effect_rate) {
        this.estimated_effect_rate = estimated_effect_rate;
    }

    /**
     * Returns the raw status int, 0 if never set.
     */
    public int getEstimated_effect_status() {
        return estimated_effect_status;
    }

    public void setEstimated_effect_status(int estimated_effect_status) {
        this.estimated_effect_status = estimated_effect_status;
    }

    public double getEstimated_profit_rate() {
        return estimated_profit_rate;
    }

    public void setEstimated_profit_rate(double estimated_profit_rate) {
        this.estimated_profit_rate = estimated_profit_rate;
    }

    public int getEstimated_profit_status() {
        return estimated_profit_status;
    }

    public void setEstimated_profit_status(int estimated_profit_status) {
        this.estimated_profit_status = estimated_profit_status;
    }

    public double getOrder_num_rate() {
        return order_num_rate;
    }

    public void setOrder_num_rate(double order_num_rate) {
        this.order_num_rate = order_num_rate;
    }

    public int getOrder_num_status() {
        return order_num_status;
    }

    public void setOrder_num_status(int order_num_status) {
        this.order_num_status = order_num_status;
    }

    public double getPay_price_rate() {
        return pay_price_rate;
    }

    public void setPay_price_rate(double pay_price_rate) {
        this.pay_price_rate = pay_price_rate;
    }

    public int getPay_price_status() {
        return pay_price_status;
    }

    public void setPay_price_status(int pay_price_status) {
        this.pay_price_status = pay_price_status;
    }

    public double getUser_pay_rate() {
        return user_pay_rate;
    }

    public void setUser_pay_rate(double user_pay_rate) {
        this.user_pay_rate = user_pay_rate;
    }

    /**
     * Last of the rate and status accessors; all return the stored primitive without rounding or
     * checks.
     */
    public int getUser_pay_status() {
        return user_pay_status;
    }

    public void setUser_pay_status(int user_pay_status) {
        this.user_pay_status = user_pay_status;
    }
}
