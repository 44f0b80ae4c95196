/*
 * Holds three text values, account, name and id_card, and makes them Parcelable so an instance can
 * be passed between Android components. writeToParcel and both readers use the same field order,
 * which is what lets a parcel round-trip; the no-arg constructor leaves all three null.
 */
package com.norviro.app.entity.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class addsZFBInfoBean implements Parcelable {

    private String account;

    private String name;

    private String id_card;

    public addsZFBInfoBean(String account, String name, String id_card) {
        this.account = account;
        this.name = name;
        this.id_card = id_card;
    }

    public addsZFBInfoBean() {

    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes account, name, then id_card; readFromParcel and the Parcel constructor read them in
     * that same order, so an added field must sit at the same position in all three.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
        dest.writeString(this.name);
        dest.writeString(this.id_card);
    }

    public void readFromParcel(Parcel source) {
        this.account = source.readString();
        this.name = source.readString();
        this.id_card = source.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected constructor, and
     * newArray to make an array of the given size with null slots.
     */
    public static final Parcelable.Creator<addsZFBInfoBean> CREATOR = new Parcelable.Creator<addsZFBInfoBean>() {
        @Override
        public addsZFBInfoBean createFromParcel(Parcel source) {
            return new addsZFBInfoBean(source);
        }

        @Override
        public addsZFBInfoBean[] newArray(int size) {
            return new addsZFBInfoBean[size];
        }
    };

    protected addsZFBInfoBean(Parcel in) {
        this.account = in.readString();
        this.name = in.readString();
        this.id_card = in.readString();
    }
}
