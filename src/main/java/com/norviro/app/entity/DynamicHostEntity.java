/*
 * Wraps a list of strings as an Android Parcelable: writeToParcel writes the one list, and the
 * Parcel constructor, reached through CREATOR, or readFromParcel reads it back in the same order.
 */
package com.norviro.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DynamicHostEntity implements Parcelable {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list comes back as null from createStringArrayList, so readers must handle null
        // as well as empty.
        dest.writeStringList(this.list);
    }

    /**
     * Refills an existing instance; it must mirror writeToParcel, as the Parcel constructor does.
     */
    public void readFromParcel(Parcel source) {
        this.list = source.createStringArrayList();
    }

    public DynamicHostEntity() {
    }

    protected DynamicHostEntity(Parcel in) {
        this.list = in.createStringArrayList();
    }

    public static final Parcelable.Creator<DynamicHostEntity> CREATOR = new Parcelable.Creator<DynamicHostEntity>() {
        @Override
        public DynamicHostEntity createFromParcel(Parcel source) {
            return new DynamicHostEntity(source);
        }

        @Override
        public DynamicHostEntity[] newArray(int size) {
            return new DynamicHostEntity[size];
        }
    };
}
