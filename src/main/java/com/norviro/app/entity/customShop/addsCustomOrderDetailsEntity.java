package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * Order detail with two goods lists of different shapes: goods_list uses CustomGoodsNewBean and
 * info uses CustomGoodsBean.
 */
public class addsCustomOrderDetailsEntity extends BaseEntity {
    private String create_time;
    /**
     * deliverTime, payTime, payTimeout and receiveTimeOut are long and read 0 when absent. Their
     * unit is not fixed here.
     */
    private long deliverTime;
    private List<CustomGoodsNewBean> goods_list;
    private String goods_money;
    /**
     * CustomGoodsBean is also the goods type of addsCustomOrderRefundDetailsEntity, so changing it
     * changes that entity too.
     */
    private List<addsCustomOrderDetailsEntity.CustomGoodsBean> info;
    private int is_live;
    private String order_money;
    private String order_no;
    /**
     * order_status, refund_status, is_live, third_in and upgrade_goods are int and read 0 when
     * absent. An absent value cannot be told from 0.
     */
    private int order_status;
    private String out_trade_no;
    private long payTime;
    private long payTimeout;
    private String pay_money;
    private long receiveTimeOut;
    /**
     * The receiver parts are separate strings. No combined address is built here.
     */
    private String receiver_address;
    private String receiver_city;
    private String receiver_district;
    private String receiver_mobile;
    private String receiver_name;
    private String receiver_pro;
    private int refund_status;
    private String remarks;
    private String score_money;
    private String shipping_money;
    private String shop_chat_url;
    private String shop_coupon_money;
    private String shop_credit_money;
    private String shop_id;
    private String shop_name;
    private int third_in;
    private int upgrade_goods;

    public String getCreate_time() {
        return create_time;
    }

    public long getDeliverTime() {
        return deliverTime;
    }

    public List<CustomGoodsNewBean> getGoods_list() {
        return goods_list;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public List<addsCustomOrderDetailsEntity.CustomGoodsBean> getInfo() {
        return info;
    }

    public int getIs_live() {
        return is_live;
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

    public long getPayTime() {
        return payTime;
    }

    public long getPayTimeout() {
        return payTimeout;
    }

    public String getPay_money() {
        return pay_money;
    }

    public long getReceiveTimeOut() {
        return receiveTimeOut;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public String getReceiver_city() {
        return receiver_city;
    }

    public String getReceiver_district() {
        return receiver_district;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_pro() {
        return receiver_pro;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getScore_money() {
        return score_money;
    }

    public String getShipping_money() {
        return shipping_money;
    }

    public String getShop_chat_url() {
        return shop_chat_url;
    }

    public String getShop_coupon_money() {
        return shop_coupon_money;
    }

    public String getShop_credit_money() {
        return shop_credit_money;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public int getThird_in() {
        return third_in;
    }

    public int getUpgrade_goods() {
        return upgrade_goods;
    }

    /**
     * The only goods bean in this file with setters, so instances can be built or altered in code
     * as well as read.
     */
    public static class CustomGoodsBean {
        private String goods_id;
        private String goods_name;
        private String goods_picture;
        private int num;
        private String price;
        private String sku_name;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public int getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_picture(String goods_picture) {
            this.goods_picture = goods_picture;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }
    }

    /**
     * Read-only. Each line carries its own refund_status and refund_type, kept apart from the
     * order-level refund_status.
     */
    public static class CustomGoodsNewBean {
        private int buy_num;
        private String delivery_id;
        private String goods_id;
        private String goods_name;
        private String goods_picture;
        private String id;
        private int refund_status;
        private int refund_type;
        private String sku_name;
        private String unit_price;

        public int getBuy_num() {
            return buy_num;
        }

        public String getDelivery_id() {
            return delivery_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public String getId() {
            return id;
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

        public String getUnit_price() {
            return unit_price;
        }
    }
}
