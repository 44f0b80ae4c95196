package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * cart_ids and goods_type appear both at the top level and in each singleSubmitInfo. Nothing here
 * keeps the two in step.
 */
public class addsCartSubmitEntity extends BaseEntity {
    private String cart_ids;
    private int goods_type;
    private List<addsCartSubmitEntity.singleSubmitInfo> list;
    private int submit_status;

    public String getCart_ids() {
        return cart_ids;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public List<addsCartSubmitEntity.singleSubmitInfo> getList() {
        return list;
    }

    public int getSubmit_status() {
        return submit_status;
    }

    /**
     * The lower-case class name is used as it stands. goods_count and order_amount are text to be
     * parsed.
     */
    public static class singleSubmitInfo {
        private String cart_ids;
        private String goods_count;
        private int goods_type;
        private String group_name;
        private String order_amount;

        public String getCart_ids() {
            return cart_ids;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getOrder_amount() {
            return order_amount;
        }
    }
}
