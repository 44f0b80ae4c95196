/*
 * Carries two lists of city records, a top list and a full list, and moves them between Android
 * components through Parcel. writeToParcel writes topCitys then citys, and the Parcel constructor
 * reads them back in that same order through CountryInfo.CREATOR. CountryInfo in turn writes and
 * reads its five strings in a fixed order. Each write and read pair must stay in step, because a
 * Parcel is read sequentially and holds no field names.
 */
package com.norviro.app.entity.comm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class addsCountryEntity implements Parcelable {

    private List<CountryInfo> topCitys;
    private List<CountryInfo> citys;

    public addsCountryEntity() {
    }

    protected addsCountryEntity(Parcel in) {
        // The order must match writeToParcel; a list written as null comes back as null, and an
        // empty list comes back empty.
        topCitys = in.createTypedArrayList(CountryInfo.CREATOR);
        citys = in.createTypedArrayList(CountryInfo.CREATOR);
    }

    /**
     * The framework looks up this public static field by the name CREATOR; newArray only allocates
     * a null-filled array of the given size.
     */
    public static final Creator<addsCountryEntity> CREATOR = new Creator<addsCountryEntity>() {
        @Override
        public addsCountryEntity createFromParcel(Parcel in) {
            return new addsCountryEntity(in);
        }

        @Override
        public addsCountryEntity[] newArray(int size) {
            return new addsCountryEntity[size];
        }
    };

    public List<CountryInfo> getTopCitys() {
        return topCitys;
    }

    public void setTopCitys(List<CountryInfo> topCitys) {
        this.topCitys = topCitys;
    }

    public List<CountryInfo> getCitys() {
        return citys;
    }

    public void setCitys(List<CountryInfo> citys) {
        this.citys = citys;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(topCitys);
        dest.writeTypedList(citys);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public static final class CountryInfo implements Parcelable {

        private String id;
        private String pinyin;
        private String city;
        // "short" is a Java keyword, so the JSON key is mapped onto this field
        @SerializedName("short")
        private String shor;
        private String regionid;

        public CountryInfo() {
        }

        /**
         * Reads id, pinyin, city, shor and regionid in exactly the order writeToParcel emits them;
         * since all five are strings, swapping two lines would silently put one value into the
         * other field instead of failing.
         */
        protected CountryInfo(Parcel in) {
            id = in.readString();
            pinyin = in.readString();
            city = in.readString();
            shor = in.readString();
            regionid = in.readString();
        }

        public static final Creator<CountryInfo> CREATOR = new Creator<CountryInfo>() {
            @Override
            public CountryInfo createFromParcel(Parcel in) {
                return new CountryInfo(in);
            }

            @Override
            public CountryInfo[] newArray(int size) {
                return new CountryInfo[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getShor() {
            return shor;
        }

        public void setShor(String shor) {
            this.shor = shor;
        }

        public String getRegionid() {
            return regionid;
        }

        public void setRegionid(String regionid) {
            this.regionid = regionid;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(pinyin);
            dest.writeString(city);
            dest.writeString(shor);
            dest.writeString(regionid);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
