/*
 * Groups four metric series, each a list of PlatformNumBean name and value pairs. The lists are
 * stored and returned by reference, unsorted and without totals, and each stays null until set.
 */
package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsAgentDataPlatformEntity extends BaseEntity {
    private List<PlatformNumBean> estimated_effect;
    private List<PlatformNumBean> estimated_profit;
    private List<PlatformNumBean> order_num;
    private List<PlatformNumBean> pay_price;


    //    estimated_effect	预估效果 array[object]
//    estimated_profit	预估收益 array[object]
//    order_num	订单数量 array[object]
//    pay_price	付款金额 array[object]
//    name	名称	string
//    value	值	float


    public List<PlatformNumBean> getEstimated_effect() {
        return estimated_effect;
    }

    public void setEstimated_effect(List<PlatformNumBean> estimated_effect) {
        this.estimated_effect = estimated_effect;
    }

    public List<PlatformNumBean> getEstimated_profit() {
        return estimated_profit;
    }

    public void setEstimated_profit(List<PlatformNumBean> estimated_profit) {
        this.estimated_profit = estimated_profit;
    }

    public List<PlatformNumBean> getOrder_num() {
        return order_num;
    }

    public void setOrder_num(List<PlatformNumBean> order_num) {
        this.order_num = order_num;
    }

    public List<PlatformNumBean> getPay_price() {
        return pay_price;
    }

    public void setPay_price(List<PlatformNumBean> pay_price) {
        this.pay_price = pay_price;
    }

    /**
     * One named value in a series; the name is stored as given.
     */
    public static class PlatformNumBean {
        /**
         * float keeps about seven significant digits, so 123456.78 is stored as the nearest float,
         * 123456.78125; a missing value reads 0.
         */
        private float value;
        private String name;

        /**
         * Returns the stored float without rounding, so display code formats it as needed.
         */
        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }



}
