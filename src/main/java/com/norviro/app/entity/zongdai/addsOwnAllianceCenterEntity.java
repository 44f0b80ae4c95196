/*
 * Holds one amount plus a list of entries, where the amount can be filled from JSON under either
 * of two keys. The entries are Parcelable beans that rebuild themselves from a Parcel by reading
 * fields in the same order writeToParcel writes them. CREATOR links the two, so all three must
 * change together.
 */
package com.norviro.app.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;

import com.commonlib.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class addsOwnAllianceCenterEntity extends BaseEntity {

    /**
     * Gson fills money from the "total_amount" key or from "credit". If both appear, the one
     * processed last wins, and if neither appears money stays 0.0. Serializing writes it back only
     * as "total_amount". This top-level credit is separate from the credit field inside each
     * ListBean.
     */
    @SerializedName(value = "total_amount", alternate = {"credit"})
    private double money;
    /**
     * Null until set or deserialized. getList hands out this same reference, so changes to the
     * returned list show up here.
     */
    private List<ListBean> list;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Mutable bean with unvalidated setters. Unset doubles stay 0.0, ints 0 and Strings null.
     * yearmonth is kept as a String and is never parsed here.
     */
    public static class ListBean implements Parcelable {

        private String id;
        private String yearmonth;
        private double amount;
        private double amount_pay;
        private int pay_status;
        private double commission;
        private double fans_money;
        private double chou_money;
        private double income;
        private int type;
        private int status;
        private String type_text;
        private double credit;
        private double refund_amount;

        /**
         * Kept because declaring the Parcel constructor removes the implicit no-argument
         * constructor.
         */
        public ListBean() {

        }


        /**
         * Reads 14 fields in writeToParcel's order: two Strings, two doubles, an int, four
         * doubles, two ints, a String and two doubles. Any change to that sequence must be
         * mirrored there, or later values are read from the wrong bytes.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            yearmonth = in.readString();
            amount = in.readDouble();
            amount_pay = in.readDouble();
            pay_status = in.readInt();
            commission = in.readDouble();
            fans_money = in.readDouble();
            chou_money = in.readDouble();
            income = in.readDouble();
            type = in.readInt();
            status = in.readInt();
            type_text = in.readString();
            credit = in.readDouble();
            refund_amount = in.readDouble();
        }

        /**
         * flags is unused. Null Strings are written and come back as null through readString.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(yearmonth);
            dest.writeDouble(amount);
            dest.writeDouble(amount_pay);
            dest.writeInt(pay_status);
            dest.writeDouble(commission);
            dest.writeDouble(fans_money);
            dest.writeDouble(chou_money);
            dest.writeDouble(income);
            dest.writeInt(type);
            dest.writeInt(status);
            dest.writeString(type_text);
            dest.writeDouble(credit);
            dest.writeDouble(refund_amount);
        }

        /**
         * 0 means the Parcel contents include no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android requires this public static final field named CREATOR to unparcel ListBean, so
         * its name and modifiers must not change.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the given length with every slot null.
                return new ListBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getYearmonth() {
            return yearmonth;
        }

        public void setYearmonth(String yearmonth) {
            this.yearmonth = yearmonth;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getAmount_pay() {
            return amount_pay;
        }

        public void setAmount_pay(double amount_pay) {
            this.amount_pay = amount_pay;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public double getFans_money() {
            return fans_money;
        }

        public void setFans_money(double fans_money) {
            this.fans_money = fans_money;
        }

        public double getChou_money() {
            return chou_money;
        }

        public void setChou_money(double chou_money) {
            this.chou_money = chou_money;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getType_text() {
            return type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        public double getCredit() {
            return credit;
        }

        public void setCredit(double credit) {
            this.credit = credit;
        }

        public double getRefund_amount() {
            return refund_amount;
        }

        public void setRefund_amount(double refund_amount) {
            this.refund_amount = refund_amount;
        }
    }
}
