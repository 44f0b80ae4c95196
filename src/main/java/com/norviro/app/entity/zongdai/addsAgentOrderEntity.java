/*
 * Carries a list of order records, each a bean that implements Android's Parcelable so it can be
 * written to and rebuilt from a Parcel. A bean is filled either through its setters or through its
 * Parcel constructor. That constructor reads the fields in exactly the sequence writeToParcel
 * writes them, and CREATOR calls it, so these three pieces make one round trip and must be changed
 * together. Amounts are split between double fields and String fields, so callers must check each
 * field's type before doing arithmetic.
 */
package com.norviro.app.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;

import com.commonlib.entity.BaseEntity;

import java.util.List;

/**
 * The outer entity is not itself Parcelable. Only its ListBean items can go into a Parcel, so a
 * whole response cannot be parcelled as one object but its items can.
 */
public class addsAgentOrderEntity extends BaseEntity {

    /**
     * Null until set. getList returns this same reference, so changes made to the returned list
     * show up in this entity.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Mutable bean whose setters do no validation. Unset int fields stay 0, double fields 0.0 and
     * String fields null.
     */
    public static class ListBean implements Parcelable {

        /**
         * Int fields are paired with writeInt and readInt. Changing one to a long or a String
         * means changing the matching Parcel calls in both directions.
         */
        private int aid;
        private int type;
        private String order_sn;
        private int user_id;
        private String createtime;
        private String settlement_at;
        /**
         * payment_price is a double while price and deposit_price are Strings, so code comparing
         * them has to parse the Strings first.
         */
        private double payment_price;
        private String title;
        private String picUrl;
        private String order_status;
        private int order_type_new;
        /**
         * is_lock, is_deposit and is_from_partner are ints, not booleans, so callers compare them
         * with numbers rather than testing them directly.
         */
        private int is_lock;
        private String product_id;
        private String order_id;
        private String order_type;
        private String price;
        private int status;
        /**
         * tk_deposit_time is an int with a separate String tk_deposit_time_text beside it, and
         * lock_time has lock_time_text the same way. Setting one of a pair never updates the
         * other.
         */
        private int tk_deposit_time;
        private String deposit_price;
        private int is_deposit;
        private int failuretime;
        private String lock_time;
        private String seller_id;
        private int is_from_partner;
        private String amount_partner_fa;
        private String partner_fa_percent;
        private String amount_partner_jiao;
        private String partner_jiao_percent;
        /**
         * real_money, chou_money and fans_money are independent doubles. None is computed from the
         * others here, so any relation between them is left to whoever sets them.
         */
        private double real_money;
        private double chou_money;
        private double fans_money;
        private String full_title;
        private String status_label;
        private String tk_deposit_time_text;
        private String score;
        private String own_shop;
        private String nickname;
        /**
         * estimated_income and income are likewise stored separately; neither is derived from the
         * other.
         */
        private double estimated_income;
        private double income;
        private String order_receive_time_text;
        private String lock_time_text;

        /**
         * Needed because declaring the Parcel constructor removes Java's implicit no-argument
         * constructor. It leaves every field at its default.
         */
        public ListBean() {
        }

        /**
         * CREATOR calls this to rebuild a bean. It reads all 41 fields in the exact order
         * writeToParcel writes them. Parcel data carries no field names, so adding, removing or
         * reordering one read without the matching write shifts every later value, for example
         * making a readInt consume string data.
         */
        protected ListBean(Parcel in) {
            aid = in.readInt();
            type = in.readInt();
            order_sn = in.readString();
            user_id = in.readInt();
            createtime = in.readString();
            settlement_at = in.readString();
            // Double fields use readDouble to match writeDouble. Reading one with readInt would
            // consume the wrong number of bytes and misalign everything after it.
            payment_price = in.readDouble();
            title = in.readString();
            picUrl = in.readString();
            order_status = in.readString();
            order_type_new = in.readInt();
            is_lock = in.readInt();
            product_id = in.readString();
            order_id = in.readString();
            order_type = in.readString();
            price = in.readString();
            status = in.readInt();
            tk_deposit_time = in.readInt();
            deposit_price = in.readString();
            is_deposit = in.readInt();
            failuretime = in.readInt();
            lock_time = in.readString();
            seller_id = in.readString();
            is_from_partner = in.readInt();
            amount_partner_fa = in.readString();
            partner_fa_percent = in.readString();
            amount_partner_jiao = in.readString();
            partner_jiao_percent = in.readString();
            real_money = in.readDouble();
            chou_money = in.readDouble();
            fans_money = in.readDouble();
            full_title = in.readString();
            status_label = in.readString();
            tk_deposit_time_text = in.readString();
            score = in.readString();
            own_shop = in.readString();
            nickname = in.readString();
            estimated_income = in.readDouble();
            income = in.readDouble();
            order_receive_time_text = in.readString();
            // lock_time_text is the last value read. A new field should be read after this line
            // and written after the last write, keeping both sides in step.
            lock_time_text = in.readString();
        }


        public String getLock_time_text() {
            return lock_time_text;
        }

        public void setLock_time_text(String lock_time_text) {
            this.lock_time_text = lock_time_text;
        }

        public String getOrder_receive_time_text() {
            return order_receive_time_text;
        }

        public void setOrder_receive_time_text(String order_receive_time_text) {
            this.order_receive_time_text = order_receive_time_text;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public double getEstimated_income() {
            return estimated_income;
        }

        public void setEstimated_income(double estimated_income) {
            this.estimated_income = estimated_income;
        }

        public String getOwn_shop() {
            return own_shop;
        }

        public void setOwn_shop(String own_shop) {
            this.own_shop = own_shop;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getSettlement_at() {
            return settlement_at;
        }

        public void setSettlement_at(String settlement_at) {
            this.settlement_at = settlement_at;
        }

        public double getPayment_price() {
            return payment_price;
        }

        public void setPayment_price(double payment_price) {
            this.payment_price = payment_price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public int getOrder_type_new() {
            return order_type_new;
        }

        public void setOrder_type_new(int order_type_new) {
            this.order_type_new = order_type_new;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTk_deposit_time() {
            return tk_deposit_time;
        }

        public void setTk_deposit_time(int tk_deposit_time) {
            this.tk_deposit_time = tk_deposit_time;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public void setDeposit_price(String deposit_price) {
            this.deposit_price = deposit_price;
        }

        public int getIs_deposit() {
            return is_deposit;
        }

        public void setIs_deposit(int is_deposit) {
            this.is_deposit = is_deposit;
        }

        public int getFailuretime() {
            return failuretime;
        }

        public void setFailuretime(int failuretime) {
            this.failuretime = failuretime;
        }

        public String getLock_time() {
            return lock_time;
        }

        public void setLock_time(String lock_time) {
            this.lock_time = lock_time;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public int getIs_from_partner() {
            return is_from_partner;
        }

        public void setIs_from_partner(int is_from_partner) {
            this.is_from_partner = is_from_partner;
        }

        public String getAmount_partner_fa() {
            return amount_partner_fa;
        }

        public void setAmount_partner_fa(String amount_partner_fa) {
            this.amount_partner_fa = amount_partner_fa;
        }

        public String getPartner_fa_percent() {
            return partner_fa_percent;
        }

        public void setPartner_fa_percent(String partner_fa_percent) {
            this.partner_fa_percent = partner_fa_percent;
        }

        public String getAmount_partner_jiao() {
            return amount_partner_jiao;
        }

        public void setAmount_partner_jiao(String amount_partner_jiao) {
            this.amount_partner_jiao = amount_partner_jiao;
        }

        public String getPartner_jiao_percent() {
            return partner_jiao_percent;
        }

        public void setPartner_jiao_percent(String partner_jiao_percent) {
            this.partner_jiao_percent = partner_jiao_percent;
        }

        public double getReal_money() {
            return real_money;
        }

        public void setReal_money(double real_money) {
            this.real_money = real_money;
        }

        public double getChou_money() {
            return chou_money;
        }

        public void setChou_money(double chou_money) {
            this.chou_money = chou_money;
        }

        public double getFans_money() {
            return fans_money;
        }

        public void setFans_money(double fans_money) {
            this.fans_money = fans_money;
        }

        public String getFull_title() {
            return full_title;
        }

        public void setFull_title(String full_title) {
            this.full_title = full_title;
        }

        public String getStatus_label() {
            return status_label;
        }

        public void setStatus_label(String status_label) {
            this.status_label = status_label;
        }

        public String getTk_deposit_time_text() {
            return tk_deposit_time_text;
        }

        public void setTk_deposit_time_text(String tk_deposit_time_text) {
            this.tk_deposit_time_text = tk_deposit_time_text;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * Returns 0 because no field holds a file descriptor, the only special content this value
         * reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is ignored and every field is written unconditionally. writeString accepts null
         * and readString gives null back, so unset text fields survive the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes defines the Parcel layout the constructor reads back. For
            // example, aid and type go first as two ints, followed by order_sn as a String.
            dest.writeInt(aid);
            dest.writeInt(type);
            dest.writeString(order_sn);
            dest.writeInt(user_id);
            dest.writeString(createtime);
            dest.writeString(settlement_at);
            dest.writeDouble(payment_price);
            dest.writeString(title);
            dest.writeString(picUrl);
            dest.writeString(order_status);
            dest.writeInt(order_type_new);
            dest.writeInt(is_lock);
            dest.writeString(product_id);
            dest.writeString(order_id);
            dest.writeString(order_type);
            dest.writeString(price);
            dest.writeInt(status);
            dest.writeInt(tk_deposit_time);
            dest.writeString(deposit_price);
            dest.writeInt(is_deposit);
            dest.writeInt(failuretime);
            dest.writeString(lock_time);
            dest.writeString(seller_id);
            dest.writeInt(is_from_partner);
            dest.writeString(amount_partner_fa);
            dest.writeString(partner_fa_percent);
            dest.writeString(amount_partner_jiao);
            dest.writeString(partner_jiao_percent);
            dest.writeDouble(real_money);
            dest.writeDouble(chou_money);
            dest.writeDouble(fans_money);
            dest.writeString(full_title);
            dest.writeString(status_label);
            dest.writeString(tk_deposit_time_text);
            dest.writeString(score);
            dest.writeString(own_shop);
            dest.writeString(nickname);
            dest.writeDouble(estimated_income);
            dest.writeDouble(income);
            dest.writeString(order_receive_time_text);
            dest.writeString(lock_time_text);
        }

        /**
         * Android looks up a public static final field named CREATOR to rebuild Parcelable
         * objects, so its name and modifiers must stay as they are.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns a ListBean array of the requested length with every slot null.
                return new ListBean[size];
            }
        };
    }

}
