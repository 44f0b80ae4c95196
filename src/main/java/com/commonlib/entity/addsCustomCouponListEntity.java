package com.commonlib.entity;

import java.util.List;

public class addsCustomCouponListEntity extends BaseEntity {
    private List<addsCustomCouponListEntity.CouponInfoBean> list;

    public List<addsCustomCouponListEntity.CouponInfoBean> getList() {
        return list;
    }

    public void setList(List<addsCustomCouponListEntity.CouponInfoBean> list) {
        this.list = list;
    }

    public static class CouponInfoBean {
        private boolean complated;
        private String id;
        private String money;

        public boolean isComplated() {
            return complated;
        }

        public void setComplated(boolean complated) {
            this.complated = complated;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
