package com.commonlib.entity;

import java.util.List;

/**
 * Backend data addsCustomCouponListEntity; fields are named as the JSON the server sends.
 */
public class addsCustomCouponListEntity extends BaseEntity {
    private List<addsCustomCouponListEntity.CouponInfoBean> list;

    public List<addsCustomCouponListEntity.CouponInfoBean> getList() {
        return list;
    }

    public void setList(List<addsCustomCouponListEntity.CouponInfoBean> list) {
        this.list = list;
    }

    public static class CouponInfoBean implements java.io.Serializable {
        /**
         * Spelled complated; keep the spelling so it matches the key. It has a getter but no
         * setter, while has_selected has a setter but no getter.
         */
        private boolean complated;
        private boolean has_selected;
        private String id;
        /**
         * money is text; parse it before arithmetic.
         */
        private String money;

        public boolean isComplated() {
            return complated;
        }

        public void setHas_selected(boolean has_selected) {
            this.has_selected = has_selected;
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
    }
}
