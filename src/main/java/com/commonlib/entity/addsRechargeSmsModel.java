package com.commonlib.entity;

import java.util.List;

/**
 * Backend data addsRechargeSmsModel; fields are named as the JSON the server sends.
 */
public class addsRechargeSmsModel extends BaseEntity {
    /**
     * minnum and smstotal read 0 when the response leaves them out.
     */
    private int minnum;
    /**
     * Named after the JSON key "packge" as spelled. Renaming the field without a SerializedName
     * stops Gson filling it.
     */
    private List<addsRechargeSmsModel.PackgeBean> packge;
    private List<String> pay_type;
    private String price;
    private int smstotal;

    public int getMinnum() {
        return minnum;
    }

    public List<addsRechargeSmsModel.PackgeBean> getPackge() {
        return packge;
    }

    public List<String> getPay_type() {
        return pay_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSmstotal() {
        return smstotal;
    }

    /** A recharge package: num messages for price yuan. */
    public static class PackgeBean implements java.io.Serializable {
        private String id;
        private int num;
        private String price;

        public String getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }
    }
}
