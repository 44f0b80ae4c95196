package com.norviro.app.entity.liveOrder;

import com.commonlib.entity.BaseEntity;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import java.util.List;

public class addsAliOrderListEntity extends BaseEntity {
    private List<addsAliOrderListEntity.AliOrderInfoBean> list;

    public List<addsAliOrderListEntity.AliOrderInfoBean> getList() {
        return list;
    }

    /**
     * Unlike addsAliOrderInfoEntity, this row type is not Serializable and has no setters.
     */
    public static class AliOrderInfoBean {
        private String anchor_id;
        /**
         * Amounts are Strings. order_status, refund_status, goods_type, source and upgrade_goods
         * are ints that read 0 when unset.
         */
        private String commission;
        private String createtime;
        private String delivery_id;
        /**
         * The getter returns this list as it is, without copying.
         */
        private List<addsOrderGoodsInfoEntity> goods_list;
        private int goods_type;
        private String id;
        private String order_amount;
        private String order_sn;
        private int order_status;
        private int refund_status;
        private String shop_name;
        private int source;
        private int upgrade_goods;

        public String getAnchor_id() {
            return anchor_id;
        }

        public String getCommission() {
            return commission;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDelivery_id() {
            return delivery_id;
        }

        public List<addsOrderGoodsInfoEntity> getGoods_list() {
            return goods_list;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public String getId() {
            return id;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getOrder_status() {
            return order_status;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getSource() {
            return source;
        }

        public int getUpgrade_goods() {
            return upgrade_goods;
        }
    }
}
