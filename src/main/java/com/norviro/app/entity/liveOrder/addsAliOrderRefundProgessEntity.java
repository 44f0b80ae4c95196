/*
 * Carries the progress of a refund: payment method and its text, refund status and text, amount,
 * order number, a timeout, and a list of progress steps. Each ProgressInfoBean step holds a
 * description, a remark and a creation time. Values are set and read only through plain accessors,
 * with no checks.
 */
package com.norviro.app.entity.liveOrder;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsAliOrderRefundProgessEntity extends BaseEntity {

    private int pay_method;  //支付方式
    private String pay_method_text;
    private int refund_status;
    private String refund_text;//提示文字
    private String refund_money;  //'退款金额',
    private String order_sn;  //'订单编号'
    /**
     * Stored as a long. Both setters below write into this one field.
     */
    private long refund_timeout;  //退款过期时间

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public String getRefund_text() {
        return refund_text;
    }

    public void setRefund_text(String refund_text) {
        this.refund_text = refund_text;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getPay_method() {
        return pay_method;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public String getPay_method_text() {
        return pay_method_text;
    }

    public void setPay_method_text(String pay_method_text) {
        this.pay_method_text = pay_method_text;
    }

    public long getRefund_timeout() {
        return refund_timeout;
    }

    public void setRefund_timeout(long refund_timeout) {
        this.refund_timeout = refund_timeout;
    }

    /**
     * Overload for int input, widening the value to long with no loss. For example,
     * setRefund_timeout(1800) picks this method over the long overload and stores 1800L.
     */
    public void setRefund_timeout(int refund_timeout) {
        this.refund_timeout = refund_timeout;
    }

    /**
     * Null until setList is called. getList returns this same list, not a copy.
     */
    private List<ProgressInfoBean> list;


    public List<ProgressInfoBean> getList() {
        return list;
    }

    public void setList(List<ProgressInfoBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it needs no enclosing instance. Unlike the outer class, it does not extend
     * BaseEntity.
     */
    public static class ProgressInfoBean{

        private String discription;
        private String operateRemark;
        /**
         * A long that reads 0 when never set, which cannot be told apart from a real zero time.
         */
        private long createtime;

        public String getDiscription() {
            return discription;
        }

        public void setDiscription(String discription) {
            this.discription = discription;
        }

        public String getOperateRemark() {
            return operateRemark;
        }

        public void setOperateRemark(String operateRemark) {
            this.operateRemark = operateRemark;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }
    }
}
