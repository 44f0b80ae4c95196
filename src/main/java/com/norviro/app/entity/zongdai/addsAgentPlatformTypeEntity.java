package com.norviro.app.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outer class has no fields; only DataBean is used.
 */
public class addsAgentPlatformTypeEntity {
    /** A platform to pick; parcelable, as the picker page gets the list and returns the choice in intents. */
    public static class DataBean implements Parcelable {
        private String goods_id;
        private String id;
        private String name;
        private String seller_id;

        public DataBean() {
        }

        /**
         * Reads in the order writeToParcel writes: goods_id, id, name, seller_id. Changing one
         * order without the other swaps values.
         */
        protected DataBean(Parcel in) {
            goods_id = in.readString();
            id = in.readString();
            name = in.readString();
            seller_id = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // The contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(goods_id);
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(seller_id);
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSeller_id() {
            return seller_id;
        }
    }
}
