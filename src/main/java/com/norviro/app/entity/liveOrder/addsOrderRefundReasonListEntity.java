/*
 * Holds refund reasons in two separate lists, list and reasons, both of ReasonsInfo. Each list is
 * set and read through its own accessors, and filling one does not fill the other. Each
 * ReasonsInfo carries an id, a name, a tip, a refund amount as a String and two flags.
 */
package com.norviro.app.entity.liveOrder;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsOrderRefundReasonListEntity extends BaseEntity {

    private List<ReasonsInfo> list;

    public List<ReasonsInfo> getList() {
        return list;
    }

    public void setList(List<ReasonsInfo> list) {
        this.list = list;
    }

    public List<ReasonsInfo> getReasons() {
        return reasons;
    }

    public void setReasons(List<ReasonsInfo> reasons) {
        this.reasons = reasons;
    }

    private List<ReasonsInfo> reasons;

    /**
     * Static nested, so instances need no outer object. Its two boolean flags read false when
     * never set.
     */
    public static class ReasonsInfo {
        private String id;
        private String name;
        private boolean needVoucher;
        private boolean noRefundCarriage;
        private String tip;

        public String getRefund_money() {
            return refund_money;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        /**
         * A String, so the caller must parse it before any arithmetic. It is null when unset.
         */
        private String refund_money;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isNeedVoucher() {
            return needVoucher;
        }

        public void setNeedVoucher(boolean needVoucher) {
            this.needVoucher = needVoucher;
        }

        public boolean isNoRefundCarriage() {
            return noRefundCarriage;
        }

        public void setNoRefundCarriage(boolean noRefundCarriage) {
            this.noRefundCarriage = noRefundCarriage;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
