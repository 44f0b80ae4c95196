package com.norviro.app.entity.liveOrder;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsAddressListEntity extends BaseEntity {
    private List<addsAddressListEntity.AddressInfoBean> list;

    public List<addsAddressListEntity.AddressInfoBean> getList() {
        return list;
    }

    /**
     * Serializable with no serialVersionUID, so Java derives one from the class shape. Adding or
     * removing members makes previously serialized copies unreadable.
     */
    public static class AddressInfoBean implements java.io.Serializable {
        private String address;
        private String city;
        private int city_id;
        private String consigner;
        private String district;
        private int district_id;
        private String id;
        /**
         * An int flag that reads 0 when unset.
         */
        private int is_default;
        private String mobile;
        private String province;
        private int province_id;
        private String tag;
        private String town;
        private int town_id;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public int getCity_id() {
            return city_id;
        }

        public String getConsigner() {
            return consigner;
        }

        public String getDistrict() {
            return district;
        }

        public int getDistrict_id() {
            return district_id;
        }

        public String getId() {
            return id;
        }

        public int getIs_default() {
            return is_default;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public int getProvince_id() {
            return province_id;
        }

        public String getTag() {
            return tag;
        }

        public String getTown() {
            return town;
        }

        public int getTown_id() {
            return town_id;
        }

        /**
         * Each region name and its id have separate setters. Set both of a pair together, or the
         * name and id will disagree.
         */
        public void setCity(String city) {
            this.city = city;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDistrict_id(int district_id) {
            this.district_id = district_id;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setTown_id(int town_id) {
            this.town_id = town_id;
        }
    }
}
