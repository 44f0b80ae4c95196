/*
 * Parcelable row for an alliance detail list: an id, an int type with its text, a year-month label
 * and four money strings. Instances are built with the seven-argument constructor or rebuilt from
 * a Parcel through CREATOR, and writeToParcel writes the eight values in the same order the Parcel
 * constructor reads them, so a round trip through a Parcel restores every field.
 */
package com.norviro.app.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;

public class addsAgentAllianceDetailListBean implements Parcelable {
    private String id;
    private int type;
    private String type_text;
    private String yearmonth_text;
    private String amount; //订单金额
    private String commission; //	贡献收益
    private String fans_money; //兴趣任务佣金
    private String chou_money; //抽佣收益

    /**
     * Leaves yearmonth_text null; set it afterwards with setYearmonth_text if it is needed.
     */
    public addsAgentAllianceDetailListBean(String id, int type, String type_text, String amount, String commission, String fans_money, String chou_money) {
        this.id = id;
        this.type = type;
        this.type_text = type_text;
        this.amount = amount;
        this.commission = commission;
        this.fans_money = fans_money;
        this.chou_money = chou_money;
    }

    /**
     * Reads in exactly the order writeToParcel writes; moving one read without its write shifts
     * every later value, so type_text would land in amount and so on.
     */
    protected addsAgentAllianceDetailListBean(Parcel in) {
        id = in.readString();
        type = in.readInt();
        type_text = in.readString();
        amount = in.readString();
        commission = in.readString();
        fans_money = in.readString();
        chou_money = in.readString();
        yearmonth_text = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name to recreate instances; newArray gives typed
     * arrays for collections of them.
     */
    public static final Creator<addsAgentAllianceDetailListBean> CREATOR = new Creator<addsAgentAllianceDetailListBean>() {
        @Override
        public addsAgentAllianceDetailListBean createFromParcel(Parcel in) {
            return new addsAgentAllianceDetailListBean(in);
        }

        @Override
        public addsAgentAllianceDetailListBean[] newArray(int size) {
            return new addsAgentAllianceDetailListBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getYearmonth_text() {
        return yearmonth_text;
    }

    public void setYearmonth_text(String yearmonth_text) {
        this.yearmonth_text = yearmonth_text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getFans_money() {
        return fans_money;
    }

    public void setFans_money(String fans_money) {
        this.fans_money = fans_money;
    }

    public String getChou_money() {
        return chou_money;
    }

    public void setChou_money(String chou_money) {
        this.chou_money = chou_money;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must mirror the Parcel constructor; yearmonth_text is last in both, so a new field
        // is safest appended at the end of each.
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(type_text);
        dest.writeString(amount);
        dest.writeString(commission);
        dest.writeString(fans_money);
        dest.writeString(chou_money);
        dest.writeString(yearmonth_text);
    }
}
