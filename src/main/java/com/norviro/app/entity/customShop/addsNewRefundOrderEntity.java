package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * Holds order_goods, refund, refund_log and shop. Each getter returns null when that part was
 * never filled.
 */
public class addsNewRefundOrderEntity extends BaseEntity {
    private addsNewRefundOrderEntity.OrderGoodsBean order_goods;
    private addsNewRefundOrderEntity.RefundBean refund;
    private List<addsNewRefundOrderEntity.RefundLogBean> refund_log;
    private addsNewRefundOrderEntity.ShopBean shop;

    public addsNewRefundOrderEntity.OrderGoodsBean getOrder_goods() {
        return order_goods;
    }

    public addsNewRefundOrderEntity.RefundBean getRefund() {
        return refund;
    }

    public List<addsNewRefundOrderEntity.RefundLogBean> getRefund_log() {
        return refund_log;
    }

    public addsNewRefundOrderEntity.ShopBean getShop() {
        return shop;
    }

    /**
     * This class and its nested LastLogBean implement Serializable. Any new field type added here
     * must be serializable too, or Java serialization throws NotSerializableException.
     */
    public static class OrderGoodsBean implements java.io.Serializable {
        private String goods_name;
        private String goods_picture;
        private String id;
        private long lastTime;
        private addsNewRefundOrderEntity.OrderGoodsBean.LastLogBean last_log;
        /**
         * num, refund_status and refund_type are ints that default to 0. price and refund_shipping
         * are strings that need parsing.
         */
        private int num;
        private String price;
        private String refund_shipping;
        private int refund_status;
        private int refund_type;
        private String sku_name;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public String getId() {
            return id;
        }

        public long getLastTime() {
            return lastTime;
        }

        /**
         * last_log may be null, so check it before calling getMessage.
         */
        public addsNewRefundOrderEntity.OrderGoodsBean.LastLogBean getLast_log() {
            return last_log;
        }

        public int getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getRefund_shipping() {
            return refund_shipping;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public int getRefund_type() {
            return refund_type;
        }

        public String getSku_name() {
            return sku_name;
        }

        public static class LastLogBean implements java.io.Serializable {
            private String message;

            public String getMessage() {
                return message;
            }
        }
    }

    /**
     * Unlike OrderGoodsBean, this class is not Serializable. Java serialization of any object
     * graph that reaches it throws NotSerializableException.
     */
    public static class RefundBean {
        private String cargo_desc;
        private String cargo_status;
        private String createtime;
        private String describe;
        private String id;
        private String reason_desc;
        private String reason_id;
        /**
         * refund_money and createtime are strings. Parse them before doing arithmetic or date
         * comparisons.
         */
        private String refund_money;
        /**
         * vouchers is held as a single string, not as a list.
         */
        private String vouchers;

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

        public String getId() {
            return id;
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

        public String getVouchers() {
            return vouchers;
        }
    }

    /**
     * Not Serializable either. createtime and status_desc are plain strings, null until filled.
     */
    public static class RefundLogBean {
        private String createtime;
        private String status_desc;

        public String getCreatetime() {
            return createtime;
        }

        public String getStatus_desc() {
            return status_desc;
        }
    }

    /**
     * Not Serializable. All four shop fields are strings that may be null.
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
