package com.norviro.app.entity.home;

import android.os.Parcel;
import android.os.Parcelable;
import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsBandInfoEntity extends BaseEntity {
    private List<addsBandInfoEntity.ListBean> list;

    public List<addsBandInfoEntity.ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String brand_logo;
        private String brandcat;
        private String fq_brand_name;
        private String id;
        private String inside_logo;
        private String introduce;

        /**
         * The read order must match writeToParcel: id, brand_logo, fq_brand_name, introduce,
         * inside_logo, brandcat. Any mismatch shifts values into the wrong fields.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                ListBean bean = new ListBean();
                bean.id = in.readString();
                bean.brand_logo = in.readString();
                bean.fq_brand_name = in.readString();
                bean.introduce = in.readString();
                bean.inside_logo = in.readString();
                bean.brandcat = in.readString();
                return bean;
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six strings are written in a fixed order, and createFromParcel reads them back in
            // that same order.
            dest.writeString(id);
            dest.writeString(brand_logo);
            dest.writeString(fq_brand_name);
            dest.writeString(introduce);
            dest.writeString(inside_logo);
            dest.writeString(brandcat);
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getFq_brand_name() {
            return fq_brand_name;
        }

        public String getId() {
            return id;
        }

        /**
         * inside_logo has no setter. Within this class it is written only by createFromParcel.
         */
        public String getInside_logo() {
            return inside_logo;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }

        public String getBrandcat() {
            return brandcat;
        }

        public void setBrandcat(String brandcat) {
            this.brandcat = brandcat;
        }

        public void setFq_brand_name(String fq_brand_name) {
            this.fq_brand_name = fq_brand_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }
}
