/*
 * Response entity holding a list of withdrawal records. Each WithDrawEntity is a flat set of
 * fields with getters and setters and no logic, so any totals or status text must be computed by
 * the caller.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsWithDrawListEntity extends BaseEntity {
    /**
     * data stays null until setData runs, so callers should treat null and an empty list as
     * separate cases.
     */
    private List<WithDrawEntity> data;

    public List<WithDrawEntity> getData() {
        return data;
    }

    public void setData(List<WithDrawEntity> data) {
        this.data = data;
    }

    /**
     * Declared static, so instances need no enclosing addsWithDrawListEntity.
     */
    public static class WithDrawEntity {

        /**
         * id, uid, way, auto and apply_hour are ints and default to 0 when unset, so a missing
         * value reads as 0.
         */
        private int id;
        private int uid;
        private String pay_to;
        private String realname;
        private String trade_sn;
        /**
         * amount, amount_fee, amount_money, official_fee and official_amount are strings, not
         * numbers. Sums or comparisons need parsing first, which fails on null or non-numeric
         * text.
         */
        private String amount;
        private String amount_fee;
        private String amount_money;
        private String alipay_order_id;
        private String alipay_date;
        private String msg;
        /**
         * type and status are also strings, so checks against them must compare text, for example
         * with equals rather than ==.
         */
        private String type;
        private String status;
        /**
         * approve_at is the only long field, while createtime and updatetime are strings. Time
         * values therefore come in two forms and must be converted before they can be compared.
         */
        private long approve_at;
        private String createtime;
        private String updatetime;
        private String reason;
        /**
         * shen_id is a string although id and uid are ints, so matching it against those needs a
         * conversion.
         */
        private String shen_id;
        private String shen_nickname;
        private int way;
        private String official_fee;
        private String official_amount;
        private int auto;
        private int apply_hour;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getPay_to() {
            return pay_to;
        }

        public void setPay_to(String pay_to) {
            this.pay_to = pay_to;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getTrade_sn() {
            return trade_sn;
        }

        public void setTrade_sn(String trade_sn) {
            this.trade_sn = trade_sn;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String  amount) {
            this.amount = amount;
        }

        public String getAmount_fee() {
            return amount_fee;
        }

        public void setAmount_fee(String amount_fee) {
            this.amount_fee = amount_fee;
        }

        public String getAmount_money() {
            return amount_money;
        }

        public void setAmount_money(String amount_money) {
            this.amount_money = amount_money;
        }

        public String getAlipay_order_id() {
            return alipay_order_id;
        }

        public void setAlipay_order_id(String alipay_order_id) {
            this.alipay_order_id = alipay_order_id;
        }

        public String getAlipay_date() {
            return alipay_date;
        }

        public void setAlipay_date(String alipay_date) {
            this.alipay_date = alipay_date;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the raw long unchanged; no unit is fixed here, so the caller decides how to read
         * it.
         */
        public long getApprove_at() {
            return approve_at;
        }

        public void setApprove_at(long approve_at) {
            this.approve_at = approve_at;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getShen_id() {
            return shen_id;
        }

        public void setShen_id(String shen_id) {
            this.shen_id = shen_id;
        }

        public String getShen_nickname() {
            return shen_nickname;
        }

        public void setShen_nickname(String shen_nickname) {
            this.shen_nickname = shen_nickname;
        }

        /**
         * way is an int code whose values are not defined here; it is stored and returned as
         * given.
         */
        public int getWay() {
            return way;
        }

        public void setWay(int way) {
            this.way = way;
        }

        public String getOfficial_fee() {
            return official_fee;
        }

        public void setOfficial_fee(String official_fee) {
            this.official_fee = official_fee;
        }

        public String getOfficial_amount() {
            return official_amount;
        }

        public void setOfficial_amount(String official_amount) {
            this.official_amount = official_amount;
        }

        /**
         * auto and apply_hour carry no range checks either: their setters accept any int,
         * including negatives.
         */
        public int getAuto() {
            return auto;
        }

        public void setAuto(int auto) {
            this.auto = auto;
        }

        public int getApply_hour() {
            return apply_hour;
        }

        public void setApply_hour(int apply_hour) {
            this.apply_hour = apply_hour;
        }

}
}
