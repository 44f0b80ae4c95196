package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * Refund view of an order. goods reuses addsCustomOrderDetailsEntity.CustomGoodsBean rather than a
 * type of its own.
 */
public class addsCustomOrderRefundDetailsEntity extends BaseEntity {
    private List<addsCustomOrderDetailsEntity.CustomGoodsBean> goods;
    /**
     * lasttime is a long and reads 0 when absent. No unit is fixed here.
     */
    private long lasttime;
    private String order_money;
    private String order_no;
    private int order_status;
    private String out_trade_no;
    private addsCustomOrderRefundDetailsEntity.RefundBean refund;
    private List<addsCustomOrderRefundDetailsEntity.RefundLogBean> refund_log;
    private int refund_status;
    /**
     * Carries both a numeric refund_status and a ready-made refund_status_text. Nothing here
     * derives one from the other.
     */
    private String refund_status_text;
    private int refund_type;
    private String reject_reason;
    private addsCustomOrderRefundDetailsEntity.ShopBean shop;
    private String shop_chat_url;
    private int third_in;

    public List<addsCustomOrderDetailsEntity.CustomGoodsBean> getGoods() {
        return goods;
    }

    public long getLasttime() {
        return lasttime;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public addsCustomOrderRefundDetailsEntity.RefundBean getRefund() {
        return refund;
    }

    public List<addsCustomOrderRefundDetailsEntity.RefundLogBean> getRefund_log() {
        return refund_log;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public String getRefund_status_text() {
        return refund_status_text;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public addsCustomOrderRefundDetailsEntity.ShopBean getShop() {
        return shop;
    }

    public String getShop_chat_url() {
        return shop_chat_url;
    }

    public int getThird_in() {
        return third_in;
    }

    public static class RefundBean {
        private String cargo_desc;
        private String cargo_status;
        private String createtime;
        private String describe;
        private String reason_desc;
        private String reason_id;
        private String refund_money;
        private String refund_tips;
        private int type;
        /**
         * A list of strings, null when absent. getVouchers returns it as is.
         */
        private List<String> vouchers;

        public String getCargo_desc() {
            return cargo_desc;
        }

        public String getCargo_status() {
            return cargo_status;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDescribe() {
            return describe;
        }

        public String getReason_desc() {
            return reason_desc;
        }

        public String getReason_id() {
            return reason_id;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getRefund_tips() {
            return refund_tips;
        }

        public int getType() {
            return type;
        }

        public List<String> getVouchers() {
            return vouchers;
        }
    }

    /**
     * Nothing here sorts the log entries by createtime.
     */
    public static class RefundLogBean {
        private String createtime;
        private String status_text;

        public String getCreatetime() {
            return createtime;
        }

        public String getStatus_text() {
            return status_text;
        }
    }

    /**
     * Differs from addsCSActOrderInfoEntity.ShopBean despite the same simple name: this one holds
     * contact and address fields.
     */
    public static class ShopBean {
        private String shop_address;
        private String shop_city;
        private String shop_man;
        private String shop_tel;

        public String getShop_address() {
            return shop_address;
        }

        public String getShop_city() {
            return shop_city;
        }

        public String getShop_man() {
            return shop_man;
        }

        public String getShop_tel() {
            return shop_tel;
        }
    }
}
