package com.norviro.app.entity.liveOrder;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsPayInfoBean;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a serialVersionUID, so Java derives the id from the class shape, and any
 * change to the members breaks reading copies written earlier. Every non-transient field is
 * written too, so the goods_list elements, payObj and user_address must be serializable as well.
 */
public class addsAliOrderInfoEntity extends BaseEntity implements Serializable {
    private String ali_sub_order_id;
    private String anchor_id;
    private String createtime;
    private String goods_amount;
    private List<addsOrderGoodsInfoEntity> goods_list;
    private String id;
    private String message;
    private String order_amount;
    private String order_id;
    private String order_sn;
    private int order_status;
    private addsPayInfoBean payObj;
    private String payStr;
    /**
     * Held as a long, unlike the int counters; receiveTimeOut is the same.
     */
    private long payTimeout;
    private String paytime;
    private String post_fee;
    private String previewOrderId;
    private long receiveTimeOut;
    /**
     * The only counter held as a String. refundNum, waitPayNum, waitReceiveNum and waitSendNum are
     * ints that read 0 when unset.
     */
    private String receivedNum;
    private int refundNum;
    private int refund_status;
    private int refund_type;
    private String sendtime;
    private int source;
    private addsAliOrderInfoEntity.LogisticsBean user_address;
    private int waitPayNum;
    private int waitReceiveNum;
    private int waitSendNum;

    public String getAli_sub_order_id() {
        return ali_sub_order_id;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public List<addsOrderGoodsInfoEntity> getGoods_list() {
        return goods_list;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrder_status() {
        return order_status;
    }

    public addsPayInfoBean getPayObj() {
        return payObj;
    }

    public String getPayStr() {
        return payStr;
    }

    public long getPayTimeout() {
        return payTimeout;
    }

    public String getPaytime() {
        return paytime;
    }

    public String getPost_fee() {
        return post_fee;
    }

    public String getPreviewOrderId() {
        return previewOrderId;
    }

    public long getReceiveTimeOut() {
        return receiveTimeOut;
    }

    public String getReceivedNum() {
        return receivedNum;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public String getSendtime() {
        return sendtime;
    }

    public int getSource() {
        return source;
    }

    public addsAliOrderInfoEntity.LogisticsBean getUser_address() {
        return user_address;
    }

    public int getWaitPayNum() {
        return waitPayNum;
    }

    public int getWaitReceiveNum() {
        return waitReceiveNum;
    }

    public int getWaitSendNum() {
        return waitSendNum;
    }

    /**
     * Only goods_amount, goods_list and id can be changed through methods, because the other
     * fields have no setter.
     */
    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public void setGoods_list(List<addsOrderGoodsInfoEntity> goods_list) {
        this.goods_list = goods_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Serializable so that it can be written as part of the enclosing order object.
     */
    public static class LogisticsBean implements Serializable {
        private String address;
        private String city;
        private String consigner;
        private String district;
        private String id;
        private int is_default;
        private String mobile;
        private String province;
        private String tag;
        private String town;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getConsigner() {
            return consigner;
        }

        public String getDistrict() {
            return district;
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

        public String getTag() {
            return tag;
        }

        public String getTown() {
            return town;
        }
    }
}
