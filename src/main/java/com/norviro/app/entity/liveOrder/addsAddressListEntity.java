package com.norviro.app.entity.liveOrder;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsAddressListEntity extends BaseEntity {
    private List<addsAddressListEntity.AddressInfoBean> list;

    public List<addsAddressListEntity.AddressInfoBean> getList() {
        return list;
    }

    public static class AddressInfoBean {
        private String address;
        private String city;
        private String city_id;
        private String consigner;
        private String district;
        private String district_id;
        private String id;
        private int is_default;
        private String mobile;
        private String province;
        private String province_id;
        private String tag;
        private String town;
        private String town_id;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getConsigner() {
            return consigner;
        }

        public String getDistrict() {
            return district;
        }

        public String getDistrict_id() {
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

        public String getProvince_id() {
            return province_id;
        }

        public String getTag() {
            return tag;
        }

        public String getTown() {
            return town;
        }

        public String getTown_id() {
            return town_id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setTown_id(String town_id) {
            this.town_id = town_id;
        }
    }
}
